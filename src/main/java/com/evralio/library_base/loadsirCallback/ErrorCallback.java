/*
 * LoadSir state callback for the error state; onCreateView returns only the layout resource id,
 * base_layout_error, which LoadSir inflates.
 */
package com.evralio.library_base.loadsirCallback;

import com.evralio.library_base.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
