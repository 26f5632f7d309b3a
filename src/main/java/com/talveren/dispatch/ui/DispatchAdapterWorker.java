/*
 * Binds each worker entry to the same dispatch_list_item row used for branches. The name view
 * shows the worker name cut to 8 characters, or the not-assigned string when the name is empty.
 * The message view shows phone and code joined by one space. Checked state chooses the colours and
 * whether the selected icon shows.
 */
package com.talveren.dispatch.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.dispatch.R;
import com.talveren.dispatch.bean.DispatchInfoModel;

/**
 * 描述 ：师傅适配器
 * 构造DispatchAdapterWorker
 * data List<WorkerBean>
 */
public class DispatchAdapterWorker extends BaseQuickAdapter<DispatchInfoModel.WorkerBean, BaseViewHolder> {

    public DispatchAdapterWorker() {
        super(R.layout.dispatch_list_item);
    }

    /**
     * isEmpty is computed once and drives two things: the not-assigned text in the name view and
     * hiding the message view, so a worker with no name never shows phone or code.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, DispatchInfoModel.WorkerBean item) {
        boolean isEmpty = TextUtils.isEmpty(item.getDispatchWorkerName());
        // The not-assigned text comes from the adapter's context resources and is not truncated. A
        // real name such as "ABCDEFGHIJ" becomes "ABCDEFGH...".
        holder.setText(R.id.tv_dispatch_name,isEmpty?getContext().getResources().getString(R.string.dispatch_worker_not_assign):(truncate(item.getDispatchWorkerName(),8)))
                .setTextColorRes(R.id.tv_dispatch_name,item.isChecked()?R.color.dispatch_color_409eff:R.color.dispatch_color_222222)
                .setText(R.id.tv_dispatch_message,item.getDispatchWorkerPhone()+" "+item.getDispatchWorkerCode())
                .setTextColorRes(R.id.tv_dispatch_message,item.isChecked()?R.color.dispatch_color_409eff:R.color.dispatch_color_787e)
                .setGone(R.id.iv_dispatch_item_selected,!item.isChecked())
                .setGone(R.id.tv_dispatch_message,isEmpty);
    }

    /**
     * Same rule as the branch adapter: null or empty gives "", and a maxLength of 0 or less leaves
     * the text whole.
     */
    public final String truncate(String message, int maxLength) {
        if (TextUtils.isEmpty(message)) return "";
        if (message.length() > maxLength && maxLength > 0) {
            return message.substring(0, maxLength) + "...";
        }
        return message;
    }

}
