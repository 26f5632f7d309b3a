// Stand-in for BRV (com.github.liangjingkanji:BRV, com.drake.brv, not served): only the members this app calls.
package com.drake.brv.utils;

/** Global settings of BindingAdapter: the data-binding variable id the item model is bound to. */
public final class BRVConfig {
    private static int modelId = -1;

    private BRVConfig() { }

    public static int getModelId() {
        return modelId;
    }

    public static void setModelId(int id) {
        modelId = id;
    }
}
