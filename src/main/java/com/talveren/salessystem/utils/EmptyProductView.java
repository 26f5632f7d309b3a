package com.talveren.salessystem.utils;

import callback.StateCallback;

import com.talveren.salessystem.R;

/**
 * Empty-state view that inflates view_empty_product.
 */
public class EmptyProductView extends StateCallback {

    @Override
    public int onCreateView() {
        return R.layout.view_empty_product;
    }
}
