/*
 * LoadSir callback whose view is the view_empty_product layout.
 */
package com.talveren.salessystem.utils;

import com.kingja.loadsir.callback.Callback;

import com.talveren.salessystem.R;

public class EmptyProductView extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.view_empty_product;
    }
}
