/*
 * Gives LoadSir the loading state, whose view comes from the base_layout_loading layout.
 */
package com.evralio.library_base.loadsirCallback;

import com.evralio.library_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * A LoadSir state that inflates the shared loading layout.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }
}
