/*
 * Shows the line items of an order in a RecyclerView, one row per ItemWrapper whose data is an
 * OrderItemVOSDTO. For each row, convert fills in the picture, name, two prices, quantity and any
 * partial refund count. It then switches on the item's status code to set the status text and to
 * decide whether the after-sale panel is shown. For the statuses that may show the panel, the
 * first SMS info record supplies the service point code, service point name and worker contact,
 * while the delivery and installation strings come from the item itself. Missing text in the panel
 * falls back to the text_empty string resource.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.QueryOrderDetailApi.Bean.OrderItemVOSDTO;
import com.evralio.library_base.utils.GlideImageLoader;
import com.evralio.library_base.utils.StringUtils;

import java.util.List;

/**
 * Only item type 1 is mapped to a layout, so every wrapped item is expected to report that type.
 */
public class AdapterOrderSHopDetail extends BaseMultiItemQuickAdapter<ItemWrapper<OrderItemVOSDTO>, BaseViewHolder> {
    public AdapterOrderSHopDetail(List<ItemWrapper<OrderItemVOSDTO>> data) {
        super(data);
        addItemType(1, R.layout.adapter_order_shop_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ItemWrapper<OrderItemVOSDTO> itemOrderShopDetail) {
        // Every field shown below is read from this one item; the wrapper itself adds nothing but
        // the item type.
        final OrderItemVOSDTO data = itemOrderShopDetail.getData();

        // The picture is loaded into the row's image view on every bind, which replaces whatever
        // image a recycled row showed before.
        GlideImageLoader.getInstance().loadImageSimple(data.getSkuPicture(), (ImageView)holder.findView(R.id.iv_shop));

        holder.setText(R.id.tv_shop_title, data.getSkuName());

        // tv_price shows the SKU bargain amount, formatted through StringUtils.getMoneyFormat and
        // then placed into the chinease_doler_s format string.
        holder.setText(R.id.tv_price, String.format(getContext().getResources().getString(R.string.chinease_doler_s), StringUtils.getMoneyFormat(data.getSkuBargain())));

        TextView tvBargain = holder.findView(R.id.tv_bargain);
        // The strike-through is applied on every bind, so each recycled row keeps it; the view
        // then shows the SKU price in the same money format.
        tvBargain.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        tvBargain.setText(String.format(getContext().getResources().getString(R.string.chinease_doler_s), StringUtils.getMoneyFormat(data.getSkuPrice())));

        // The quantity line is built by joining the text_total label, the raw num value and the
        // piece label, with no formatting of the number.
        holder.setText(R.id.tv_num, getContext().getResources().getString(R.string.text_total) + data.getNum() + getContext().getResources().getString(R.string.piece));

        TextView tvReturnGoods = holder.getView(R.id.tv_return_goods);
        RelativeLayout rlAfterInfo = holder.getView(R.id.rl_after_info);
        // The refund label is hidden when the refund count is empty, is "0", or equals the ordered
        // quantity; for example, num "3" with refundNum "1" shows the return_goods label followed
        // by 1, while refundNum "3" hides it.
        if (StringUtils.isEmpty(data.getRefundNum()) || "0".equals(data.getRefundNum()) || data.getRefundNum().equals(data.getNum())) {
            tvReturnGoods.setVisibility(View.GONE);
        } else {
            tvReturnGoods.setVisibility(View.VISIBLE);
            tvReturnGoods.setText(getContext().getResources().getString(R.string.return_goods) + data.getRefundNum());
        }
        // Status codes are compared as strings, so a null status throws NullPointerException from
        // this switch; codes not listed here leave the status text and panel unchanged.
        switch (data.getOrderItemStatus()) {
            case "500":
                holder.setText(R.id.tv_status, getContext().getResources().getString(R.string.installing));//安装中
                // The panel is shown only when there are SMS records to fill it.
                rlAfterInfo.setVisibility(data.getItemSmsInfoVOS() != null && data.getItemSmsInfoVOS().size() > 0 ? View.VISIBLE : View.GONE);
                if (data.getItemSmsInfoVOS() != null && data.getItemSmsInfoVOS().size() > 0) {
                    // Only the first SMS info record is shown, even when the list holds more than
                    // one.
                    OrderItemVOSDTO.ItemSmsInfoVOS bean = data.getItemSmsInfoVOS().get(0);
                    // Delivery and installation text come from the order item rather than from the
                    // SMS record; an empty value is replaced by the text_empty resource.
                    holder.setText(R.id.tv_apply_sent_date, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(data.getDeliveryStr(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_install_date, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(data.getInstallationStr(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_code, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(bean.getServiceWdNo(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_url_name, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(bean.getServiceWdName(), getContext().getResources().getString(R.string.text_empty)));
                    // Worker name and mobile are joined with a single space, and a null part
                    // becomes an empty string.
                    holder.setText(R.id.tv_info, (bean.getWorkerName() == null ? "" : bean.getWorkerName()) + " " + (bean.getWorkerMobile() == null ? "" : bean.getWorkerMobile()));
                    // The joined text is read back from the view and trimmed, so when both parts
                    // are null the text " " becomes "" and text_empty is shown instead.
                    holder.setText(R.id.tv_info, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(((TextView) holder.getView(R.id.tv_info)).getText().toString().trim(), getContext().getResources().getString(R.string.text_empty)));
                }
                break;
            // A returned item never shows the after-sale panel.
            case "8":
                holder.setText(R.id.tv_status, getContext().getResources().getString(R.string.already_return_goods));//已退货
                rlAfterInfo.setVisibility(View.GONE);
                break;
            // A shipped item fills the panel in the same way as the installing status when SMS
            // records exist.
            case "3":
                holder.setText(R.id.tv_status, getContext().getResources().getString(R.string.already_sent_goods));//已发货
                rlAfterInfo.setVisibility(data.getItemSmsInfoVOS() != null && data.getItemSmsInfoVOS().size() > 0 ? View.VISIBLE : View.GONE);
                if (data.getItemSmsInfoVOS() != null && data.getItemSmsInfoVOS().size() > 0) {
                    OrderItemVOSDTO.ItemSmsInfoVOS bean = data.getItemSmsInfoVOS().get(0);
                    holder.setText(R.id.tv_apply_sent_date, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(data.getDeliveryStr(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_install_date, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(data.getInstallationStr(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_code, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(bean.getServiceWdNo(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_url_name, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(bean.getServiceWdName(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_info, (bean.getWorkerName() == null ? "" : bean.getWorkerName()) + " " + (bean.getWorkerMobile() == null ? "" : bean.getWorkerMobile()));
                    holder.setText(R.id.tv_info, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(((TextView) holder.getView(R.id.tv_info)).getText().toString().trim(), getContext().getResources().getString(R.string.text_empty)));
                }
                break;
            // An item waiting for shipment has no after-sale panel.
            case "2":
                holder.setText(R.id.tv_status, getContext().getResources().getString(R.string.wait_sent_goods));//待发货
                rlAfterInfo.setVisibility(View.GONE);
                break;
            // A finished item fills the panel from the first SMS record, in the same way as the
            // shipped and installing statuses.
            case "6":
                holder.setText(R.id.tv_status, getContext().getResources().getString(R.string.already_finish));//已完成
                rlAfterInfo.setVisibility(data.getItemSmsInfoVOS() != null && data.getItemSmsInfoVOS().size() > 0 ? View.VISIBLE : View.GONE);
                if (data.getItemSmsInfoVOS() != null && data.getItemSmsInfoVOS().size() > 0) {
                    OrderItemVOSDTO.ItemSmsInfoVOS bean = data.getItemSmsInfoVOS().get(0);
                    holder.setText(R.id.tv_apply_sent_date, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(data.getDeliveryStr(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_install_date, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(data.getInstallationStr(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_code, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(bean.getServiceWdNo(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_url_name, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(bean.getServiceWdName(), getContext().getResources().getString(R.string.text_empty)));
                    holder.setText(R.id.tv_info, (bean.getWorkerName() == null ? "" : bean.getWorkerName()) + " " + (bean.getWorkerMobile() == null ? "" : bean.getWorkerMobile()));
                    holder.setText(R.id.tv_info, com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(((TextView) holder.getView(R.id.tv_info)).getText().toString().trim(), getContext().getResources().getString(R.string.text_empty)));
                }
                break;
        }
    }
}
