/*
 * Lists selectable type options, each one a ConfirmTypeBean name with a checked state taken from
 * its DataHolder. Only item type 1 is registered, and taps on the row container are reported as
 * child clicks. A checked item is drawn in the blue_9eff colour with its selection icon shown; any
 * other item uses color_333333 with the icon hidden.
 */
package com.talveren.salessystem.ui.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.DataHolder;
import com.talveren.salessystem.bean.ConfirmTypeBean;

import java.util.List;

public class AdapterConfirmType extends BaseMultiItemQuickAdapter<DataHolder, BaseViewHolder> {

    public AdapterConfirmType(List<DataHolder> data) {
        super(data);
        addItemType(1, R.layout.adapter_confirm_type);
        addChildClickViewIds(R.id.rl_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DataHolder tDataHolder) {
        baseViewHolder.setText(R.id.tv_name, ((ConfirmTypeBean) tDataHolder.getData()).getName());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_selected);
        View view= baseViewHolder.getView(R.id.v_line);
        // The position is looked up on every bind, so the divider shows for position 0 only and a
        // recycled row at any other position hides it again.
        if (getItemPosition(tDataHolder)==0){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
        if (tDataHolder.isCheck()) {
            textView.setTextColor(getContext().getResources().getColor(R.color.blue_9eff));
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            imageView.setVisibility(View.GONE);
        }
    }
}
