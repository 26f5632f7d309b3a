/*
 * Binds each branch entry to a dispatch_list_item row. The name view shows the branch code and the
 * message view shows the branch name cut to 18 characters. A checked entry gets the highlight
 * colour resources on both texts and the only visible selected icon; an unchecked one gets the
 * plain colours and a hidden icon.
 */
package com.talveren.dispatch.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.dispatch.R;
import com.talveren.dispatch.bean.DispatchInfoModel;

/**
 * 描述 ：分部适配器
 * 构造DispatchAdapterBranch
 * data List<BranchBean>
 */
public class DispatchAdapterBranch extends BaseQuickAdapter<DispatchInfoModel.BranchBean, BaseViewHolder> {
    public DispatchAdapterBranch() {
        super(R.layout.dispatch_list_item);
    }


    /**
     * Called for every row shown, so the colours and the icon follow isChecked each time the list
     * is refreshed.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, DispatchInfoModel.BranchBean item) {
        holder.setText(R.id.tv_dispatch_name,item.getDispatchBranchCode())
                .setTextColorRes(R.id.tv_dispatch_name,item.isChecked()?R.color.dispatch_color_409eff:R.color.dispatch_color_222222)
                .setText(R.id.tv_dispatch_message,truncate(item.getDispatchBranchName(),18))
                .setTextColorRes(R.id.tv_dispatch_message,item.isChecked()?R.color.dispatch_color_409eff:R.color.dispatch_color_787e)
                .setGone(R.id.iv_dispatch_item_selected,!item.isChecked());
    }

    /**
     * Null or empty input gives "". A maxLength of 0 or less returns the text unchanged. Example:
     * ("ABCDEFGHIJ", 4) gives "ABCD...", and the added dots make the result longer than maxLength.
     */
    public final String truncate(String message, int maxLength) {
        if (TextUtils.isEmpty(message)) return "";
        if (message.length() > maxLength && maxLength > 0) {
            return message.substring(0, maxLength) + "...";
        }
        return message;
    }

}
