/*
 * Writes the two text views of a DetailSpecViewHolder from the root view and clears them again on
 * unbind, which throws if called a second time.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class DetailSpecViewHolder_ViewBinding implements Unbinder {
    private DetailSpecViewHolder target;

    @UiThread
    public DetailSpecViewHolder_ViewBinding(DetailSpecViewHolder target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view is not a TextView, naming the field
        // in the message.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_lf_viewholder_detail_spec, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_rh_viewholder_detail_spec, "field 'tvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailSpecViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any repeated call.
        this.target = null;

        target.tvLeft = null;
        target.tvRight = null;
    }
}
