/*
 * Data-binding setters for TextViews: an int is shown as its decimal text, and a list of strings
 * as one entry a line.
 */
package com.evralio.library_base.widget.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.util.List;

/**
 * Binding adapters of the library's layouts (item_unmatch_product: barcode count and list).
 */
public class BindingAdapters {

    @BindingAdapter("countText")
    public static void setCountText(TextView view, int count) {
        view.setText(String.valueOf(count));
    }

    /** One barcode a line. */
    @BindingAdapter("listText")
    public static void setListText(TextView view, List<String> list) {
        // A null list clears the text, and an empty list also gives empty text.
        view.setText(list == null ? "" : TextUtils.join("\n", list));
    }
}
