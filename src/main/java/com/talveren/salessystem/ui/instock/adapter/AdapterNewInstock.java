/*
 * Renders stock bill rows with the newer pending and finished layouts, chosen by the wrapper's
 * item type, 1 or 2. For pending rows, status 3 loads the bg_part_instock image and shows close
 * and confirm, while any other status loads bg_all_instock. Within each status, type 3 gets its
 * own set of action buttons. The rest of convert matches AdapterInstock: store name trimming,
 * project details for types 8 and 7, a status label per type and direction-dependent labels. It
 * also builds a nested product list with buildItemList and shows it through
 * AdapterNewInstockWaitItem.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.weight.MaxRecyclerView;
import com.evralio.library_base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterNewInstock extends BaseMultiItemQuickAdapter<ItemWrapper<StockBean>, BaseViewHolder> implements LoadMoreModule {

    public AdapterNewInstock(List<ItemWrapper<StockBean>> data) {
        super(data);
        addItemType(1, R.layout.adapter_instock_wait_new);
        addItemType(2, R.layout.adapter_instock_finish_new);
        // Unlike AdapterInstock, tv_close is registered for child clicks; tv_confirm again uses
        // the scanner library's id, matching the lookup in convert.
        addChildClickViewIds(R.id.tv_more, R.id.tv_edit, R.id.tv_close,
                R.id.tv_scan, R.id.tv_detail, com.maning.mlkitscanner.R.id.tv_confirm, R.id.cv_item_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemWrapper<StockBean> stockWrapper) {
        StockBean stockBean = stockWrapper.getData();
        TextView tv_code = baseViewHolder.getView(R.id.tv_code);
        tv_code.setText(stockBean.getCode());

        // The holder's view type is the item type that chose the layout, so this block runs only
        // for pending rows.
        if (1 == baseViewHolder.getItemViewType()) {
            ImageView iv_status = baseViewHolder.getView(R.id.iv_status);
            TextView tv_more = baseViewHolder.getView(R.id.tv_more);
            TextView tv_edit = baseViewHolder.getView(R.id.tv_edit);
            TextView tv_close = baseViewHolder.getView(R.id.tv_close);
            TextView tv_scan = baseViewHolder.getView(R.id.tv_scan);
            TextView tv_confirm = baseViewHolder.getView(com.maning.mlkitscanner.R.id.tv_confirm);
            // Status 3 keeps close and confirm visible in both type branches; the type only
            // decides scan, which is hidden for type 3 and shown otherwise.
            if ("3".equals(stockBean.getStatus())) {
                // Glide loads the drawable into iv_status on every bind, so a recycled row
                // switches image when the status differs.
                Glide.with(getContext()).load(R.mipmap.bg_part_instock).into(iv_status);
                if ("3".equals(stockBean.getType())) {
                    tv_close.setVisibility(View.VISIBLE);
                    tv_confirm.setVisibility(View.VISIBLE);
                    tv_edit.setVisibility(View.GONE);
                    tv_more.setVisibility(View.GONE);
                    tv_scan.setVisibility(View.GONE);

                } else {
                    tv_close.setVisibility(View.VISIBLE);
                    tv_confirm.setVisibility(View.VISIBLE);
                    tv_scan.setVisibility(View.VISIBLE);
                    tv_more.setVisibility(View.GONE);
                    tv_edit.setVisibility(View.GONE);
                }
            } else {
                Glide.with(getContext()).load(R.mipmap.bg_all_instock).into(iv_status);
                // With any other status, type 3 shows edit and confirm while other types show more
                // and scan; every branch sets all five views because recycled rows keep their
                // previous visibility.
                if ("3".equals(stockBean.getType())) {
                    tv_edit.setVisibility(View.VISIBLE);
                    tv_confirm.setVisibility(View.VISIBLE);
                    tv_close.setVisibility(View.GONE);
                    tv_more.setVisibility(View.GONE);
                    tv_scan.setVisibility(View.GONE);
                } else {
                    tv_more.setVisibility(View.VISIBLE);
                    tv_scan.setVisibility(View.VISIBLE);
                    tv_confirm.setVisibility(View.GONE);
                    tv_edit.setVisibility(View.GONE);
                    tv_close.setVisibility(View.GONE);
                }
            }
        }

        if (StringUtils.isEmpty(stockBean.getStoreName())) {
            baseViewHolder.setText(R.id.tv_storename, "");
        } else {
            // Names longer than 10 characters show their first 10 plus three_point, so a
            // 12-character name becomes 10 characters and the suffix.
            baseViewHolder.setText(R.id.tv_storename, stockBean.getStoreName().length() > 10 ? stockBean.getStoreName().substring(0, 10) + getContext().getResources().getString(R.string.three_point) : stockBean.getStoreName());
        }
        // Types 8 and 7 show the project code and name; other types hide the container so recycled
        // rows do not keep it.
        if ("8".equals(stockBean.getType())||"7".equals(stockBean.getType())) {
            baseViewHolder.setVisible(R.id.ll_project_container, true);
            baseViewHolder.setText(R.id.tv_project_code,stockBean.getProjectCode());
            baseViewHolder.setText(R.id.tv_project_name,stockBean.getProjectName());
        } else {
            baseViewHolder.setGone(R.id.ll_project_container, true);
        }
        baseViewHolder.setText(R.id.tv_create_time, stockBean.getCreateTimeSTR());
        // A null type throws NullPointerException in this switch; types outside 0 to 8 leave
        // tv_status as it was.
        switch (stockBean.getType()) {
            case "0" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_in_stock_purchase);
                break;
            case "2" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_in_stock_return);
                break;
            case "3" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_in_stock_surplus);
                break;
            case "8" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_in_stock_project);
                break;
            case "4" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_out_stock_retail);
                break;
            case "6" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_out_stock_loss);
                break;
            case "7" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_out_stock_project);
                break;
            case "5" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_out_stock_manual);
                break;
            case "1" :
                baseViewHolder.setText(R.id.tv_status, R.string.type_in_stock_manual);
                break;
        }
        // Inbound types are 0, 1, 2, 3 and 8, outbound types 4 to 7; a type in neither group sets
        // no scan text, time label or store label.
        if ("0".equals(stockBean.getType()) || "1".equals(stockBean.getType()) || "2".equals(stockBean.getType()) || "3".equals(stockBean.getType()) || "8".equals(stockBean.getType())) {
            if (stockWrapper.getItemType() == 1) {
                baseViewHolder.setText(R.id.tv_scan, R.string.scan_in_stock);
            }
            // Finished bills fill tv_in_time from the update time, for inbound and outbound types.
            if (stockWrapper.getItemType() == 2) {
                baseViewHolder.setText(R.id.tv_label_store_time, R.string.in_stock_time_colon);
                baseViewHolder.setText(R.id.tv_in_time, stockBean.getUpdateTimeSTR());
            }
            baseViewHolder.setText(R.id.tv_lable_storename, R.string.in_stock_storehouse_colon);
        } else if ("4".equals(stockBean.getType()) || "5".equals(stockBean.getType()) || "6".equals(stockBean.getType()) || "7".equals(stockBean.getType())) {
            if (stockWrapper.getItemType() == 1) {
                baseViewHolder.setText(R.id.tv_scan, R.string.scan_out_stock);
            }
            if (stockWrapper.getItemType() == 2) {
                baseViewHolder.setText(R.id.tv_label_store_time, R.string.out_stock_time_colon);
                baseViewHolder.setText(R.id.tv_in_time, stockBean.getUpdateTimeSTR());
            }
            baseViewHolder.setText(R.id.tv_lable_storename, R.string.out_stock_storehouse_colon);
        }
        // The nested list gets a new layout manager and adapter on every bind, fed with this
        // bill's wrapped product details.
        MaxRecyclerView mrv = baseViewHolder.getView(R.id.mrv_instock_item);
        mrv.setIntercept(true);
        mrv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        AdapterNewInstockWaitItem adapterInstockWaitItem = new AdapterNewInstockWaitItem(buildItemList(stockBean.getHistoryProductDetailVOList()));
        mrv.setAdapter(adapterInstockWaitItem);
    }

    /**
     * Works like AdapterInstock.buildItemList: every detail becomes item type 1 in order, and a
     * null list yields an empty one.
     */
    public List<ItemWrapper<HistoryProductDetailBean>> buildItemList(List<HistoryProductDetailBean> dataBean) {
        List<ItemWrapper<HistoryProductDetailBean>> result = new ArrayList<>();
        if (dataBean != null) {
            for (HistoryProductDetailBean s : dataBean) {
                result.add(new ItemWrapper<>(1, s));
            }
        }
        return result;
    }
}
