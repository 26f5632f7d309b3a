/*
 * Renders stock bill rows for a paged list, with the wrapper's item type picking the layout: 1 for
 * pending bills, and 2 or 3 for one shared finished layout. convert fills in the bill code, store
 * name, project details and creation time, and maps the type string to a status label. It then
 * sets labels according to whether the type is inbound (0, 1, 2, 3, 8) or outbound (4, 5, 6, 7).
 * Each row ends with a nested list of the bill's product details, built by buildItemList and shown
 * through AdapterInstockWaitItem. Clicks on the registered child ids reach whatever child click
 * listener the host sets on the adapter.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class AdapterInstock extends BaseMultiItemQuickAdapter<ItemWrapper<StockBean>, BaseViewHolder> implements LoadMoreModule {
    public AdapterInstock(List<ItemWrapper<StockBean>> data) {
        super(data);
        // Types 2 and 3 inflate the same layout and differ only in the time label set further
        // down: in-stock or out-stock time for 2, cancel time for 3.
        addItemType(1, R.layout.adapter_instock_wait);
        addItemType(2, R.layout.adapter_instock_finish);
        addItemType(3, R.layout.adapter_instock_finish);
        // tv_confirm comes from the scanner library's R class; the lookup in convert uses the same
        // id, so both refer to the same view.
        addChildClickViewIds(R.id.tv_more, R.id.tv_edit, com.maning.mlkitscanner.R.id.tv_confirm,
                R.id.tv_scan, R.id.tv_detail, R.id.cv_item_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemWrapper<StockBean> stockWrapper) {
        StockBean stockBean = stockWrapper.getData();
        TextView tv_code = baseViewHolder.getView(R.id.tv_code);
        tv_code.setText(stockBean.getCode());
        // setFlags replaces the paint's flag set with the underline flag alone rather than adding
        // the underline to the existing flags.
        tv_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (stockWrapper.getItemType() == 1) {
            TextView tv_scan = baseViewHolder.getView(R.id.tv_scan);
            TextView tv_edit = baseViewHolder.getView(R.id.tv_edit);
            TextView tv_confirm = baseViewHolder.getView(com.maning.mlkitscanner.R.id.tv_confirm);
            TextView tv_more = baseViewHolder.getView(R.id.tv_more);
            // Only type 6 pending bills show edit and confirm instead of scan and more; both
            // branches set all four views because recycled rows keep the visibility from their
            // last bind.
            if ("6".equals(stockBean.getType())) {
                tv_scan.setVisibility(View.GONE);
                tv_more.setVisibility(View.GONE);
                tv_edit.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.VISIBLE);
            } else {
                tv_scan.setVisibility(View.VISIBLE);
                tv_more.setVisibility(View.VISIBLE);
                tv_edit.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
            }
        }
        if (stockWrapper.getItemType() == 2 || stockWrapper.getItemType() == 3) {
            // Only the finished layout has tv_in_time, hence the item type check.
            baseViewHolder.setText(R.id.tv_in_time, stockBean.getUpdateTimeSTR());
        }
        // Names over 10 characters are cut to their first 10 plus the three_point string, so a
        // 14-character name shows 10 characters and the suffix, while a 10-character name shows
        // whole.
        if (StringUtils.isEmpty(stockBean.getStoreName())) {
            baseViewHolder.setText(R.id.tv_storename, "");
        } else {
            baseViewHolder.setText(R.id.tv_storename, stockBean.getStoreName().length() > 10 ? stockBean.getStoreName().substring(0, 10) + getContext().getResources().getString(R.string.three_point) : stockBean.getStoreName());
        }
        // Project bills, types 8 and 7, show the project code and name; the else branch hides the
        // container so a recycled row does not keep it.
        if ("8".equals(stockBean.getType())||"7".equals(stockBean.getType())) {
            baseViewHolder.setVisible(R.id.ll_project_container, true);
            baseViewHolder.setText(R.id.tv_project_code,stockBean.getProjectCode());
            baseViewHolder.setText(R.id.tv_project_name,stockBean.getProjectName());
        } else {
            baseViewHolder.setGone(R.id.ll_project_container, true);
        }
        baseViewHolder.setText(R.id.tv_create_time, stockBean.getCreateTimeSTR());
        // The type must be non-null here, since switching on a null String throws
        // NullPointerException; a value outside these nine cases leaves tv_status unchanged.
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
        // Item type 3 gets the cancel time label whatever the direction; a type in neither group
        // sets none of these labels.
        if ("0".equals(stockBean.getType()) || "1".equals(stockBean.getType()) || "2".equals(stockBean.getType()) || "3".equals(stockBean.getType()) || "8".equals(stockBean.getType())) {
            if (stockWrapper.getItemType() == 1) {
                baseViewHolder.setText(R.id.tv_scan, R.string.scan_in_stock);
            }
            if (stockWrapper.getItemType() == 2) {
                baseViewHolder.setText(R.id.tv_label_store_time, R.string.in_stock_time_colon);
            }
            if (stockWrapper.getItemType() == 3) {
                baseViewHolder.setText(R.id.tv_label_store_time, R.string.cancel_stock_time_colon);
            }
            baseViewHolder.setText(R.id.tv_lable_storename, R.string.in_stock_storehouse_colon);
        } else if ("4".equals(stockBean.getType()) || "5".equals(stockBean.getType()) || "6".equals(stockBean.getType()) || "7".equals(stockBean.getType())) {
            if (stockWrapper.getItemType() == 1) {
                baseViewHolder.setText(R.id.tv_scan, R.string.scan_out_stock);
            }
            if (stockWrapper.getItemType() == 2) {
                baseViewHolder.setText(R.id.tv_label_store_time, R.string.out_stock_time_colon);
            }
            if (stockWrapper.getItemType() == 3) {
                baseViewHolder.setText(R.id.tv_label_store_time, R.string.cancel_stock_time_colon);
            }
            baseViewHolder.setText(R.id.tv_lable_storename, R.string.out_stock_storehouse_colon);
        }
        // A fresh layout manager and nested adapter are built on every bind, so nothing from the
        // previous bill carries over into the product list.
        MaxRecyclerView mrv = baseViewHolder.getView(R.id.mrv_instock_item);
        mrv.setIntercept(true);
        mrv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        AdapterInstockWaitItem adapterInstockWaitItem = new AdapterInstockWaitItem(buildItemList(stockBean.getHistoryProductDetailVOList()));
        mrv.setAdapter(adapterInstockWaitItem);
    }

    /**
     * Wraps each detail as item type 1, keeping the order; a null list gives an empty result
     * rather than null, and that result is what the nested adapter receives.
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
