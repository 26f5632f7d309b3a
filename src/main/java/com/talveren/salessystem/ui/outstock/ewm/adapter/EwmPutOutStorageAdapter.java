package com.talveren.salessystem.ui.outstock.ewm.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.List;

/**
 * Shows each scanned product as a success or failure line, coloured by the bean's type.
 */
public class EwmPutOutStorageAdapter extends BaseQuickAdapter<StockProductsBean, BaseViewHolder> {

    /**
     * Default failure text; it stays in use until a bound row replaces it.
     */
    private String resultTitle = "【识别失败】";
    private String notFoundReason = "失败原因：未找到商品条码";
    /**
     * Starts at 0, which is a fully transparent colour, until a bound row sets it.
     */
    private int resultColor;

    public EwmPutOutStorageAdapter(int layoutResId, @Nullable List<StockProductsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Context.getColor(int) needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, StockProductsBean ewmPutInStorageBean) {
        // The labelled block lets each type leave the switch. An unknown type gets the failure title
        // and colour, because these are fields shared across rows.
        part:
        {
            switch (ewmPutInStorageBean.getType()) {
                case 0:
                    resultTitle = baseViewHolder.itemView.getContext().getString(R.string.identify_the_successful);
                    resultColor = baseViewHolder.itemView.getContext().getColor(R.color.blue_9eff);
                    break part;
                case 1:
                // Types 1 and 2 share the same failure look.
                case 2:
                    resultTitle = baseViewHolder.itemView.getContext().getString(R.string.identify_the_err);
                    resultColor = baseViewHolder.itemView.getContext().getColor(R.color.color_e53037);
                    break part;
                default:
                    resultTitle = baseViewHolder.itemView.getContext().getString(R.string.identify_the_err);
                    resultColor = baseViewHolder.itemView.getContext().getColor(R.color.color_e53037);
                    break part;
            }
        }
        baseViewHolder.setTextColor(R.id.tv_title_ewm_put, resultColor);
        baseViewHolder.setTextColor(R.id.tv_content_ewm_put, resultColor);
        baseViewHolder.setText(R.id.tv_title_ewm_put, resultTitle);
        baseViewHolder.setText(R.id.tv_content_ewm_put, ewmPutInStorageBean.getName());
    }
}
