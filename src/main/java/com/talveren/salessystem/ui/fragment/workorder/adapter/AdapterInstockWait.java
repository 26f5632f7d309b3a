/*
 * Binds stock-document cards built from StockBean in two layouts: item type 1 uses
 * adapter_instock_wait_work and type 2 uses adapter_instock_finish_new. Every card shows the code,
 * a store name cut to ten characters, the creation time and a label chosen by the type code. Cards
 * of types 7 and 8 also show project fields, and every card has a nested vertical list of history
 * product details built by wrapHistoryDetails. Only type-1 cards get the status image and action
 * buttons, whose visibility depends on status and type. Type-2 cards get a labelled in- or
 * out-stock time, with codes 0, 1, 2, 3 and 8 treated as in-stock and 4 to 7 as out-stock.
 */
package com.talveren.salessystem.ui.fragment.workorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.ui.instock.adapter.AdapterNewInstockWaitItem;
import com.talveren.salessystem.weight.MaxRecyclerView;
import com.evralio.library_base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterInstockWait extends BaseMultiItemQuickAdapter<ItemWrapper<StockBean>, BaseViewHolder> implements LoadMoreModule {
    public AdapterInstockWait(List<ItemWrapper<StockBean>> data) {
        super(data);
        addItemType(1, R.layout.adapter_instock_wait_work);
        addItemType(2, R.layout.adapter_instock_finish_new);
        // These ids go to the adapter's child-click listener. tv_confirm is the id defined in the
        // mlkitscanner library's R class.
        addChildClickViewIds(R.id.tv_more, R.id.tv_edit, R.id.tv_close, R.id.tv_scan, R.id.tv_detail, com.maning.mlkitscanner.R.id.tv_confirm, R.id.cv_item_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper<StockBean> item) {
        StockBean data = item.getData();
        TextView codeView = helper.getView(R.id.tv_code);
        codeView.setText(data.getCode());

        // The status image and the five action views are looked up and set only for type-1 cards.
        if (1 == helper.getItemViewType()) {
            ImageView ivStatus = helper.getView(R.id.iv_status);
            TextView moreView = helper.getView(R.id.tv_more);
            TextView editView = helper.getView(R.id.tv_edit);
            TextView closeView = helper.getView(R.id.tv_close);
            TextView scanView = helper.getView(R.id.tv_scan);
            TextView btnView = helper.getView(com.maning.mlkitscanner.R.id.tv_confirm);

            // Each of the four branches sets all five action views, so a recycled card keeps no
            // old state. Status "3" with type "3" shows close and confirm, and status "3" with any
            // other type adds scan. Any other status with type "3" shows edit and confirm, and any
            // other status with any other type shows more and scan.
            if ("3".equals(data.getStatus())) {//部分出/入库
                Glide.with(getContext()).load(R.mipmap.bg_part_instock).into(ivStatus);
                if ("3".equals(data.getType())) {//盘盈入库
                    closeView.setVisibility(View.VISIBLE);
                    btnView.setVisibility(View.VISIBLE);

                    editView.setVisibility(View.GONE);
                    moreView.setVisibility(View.GONE);
                    scanView.setVisibility(View.GONE);
                } else {
                    closeView.setVisibility(View.VISIBLE);
                    btnView.setVisibility(View.VISIBLE);
                    scanView.setVisibility(View.VISIBLE);

                    moreView.setVisibility(View.GONE);
                    editView.setVisibility(View.GONE);
                }
            } else {
                // Every status other than "3", null included, gets the bg_all_instock image.
                Glide.with(getContext()).load(R.mipmap.bg_all_instock).into(ivStatus);
                if ("3".equals(data.getType())) {//盘盈入库
                    editView.setVisibility(View.VISIBLE);
                    btnView.setVisibility(View.VISIBLE);

                    closeView.setVisibility(View.GONE);
                    moreView.setVisibility(View.GONE);
                    scanView.setVisibility(View.GONE);
                } else {//其他入库
                    moreView.setVisibility(View.VISIBLE);
                    scanView.setVisibility(View.VISIBLE);

                    btnView.setVisibility(View.GONE);
                    editView.setVisibility(View.GONE);
                    closeView.setVisibility(View.GONE);
                }
            }
        }

        // An empty name clears the field so a recycled view shows no old name.
        if (StringUtils.isEmpty(data.getStoreName())) {
            helper.setText(R.id.tv_storename, "");
        } else{
            // Names longer than ten characters are cut to their first ten characters followed by
            // the three_point string. For example, a 12-character name shows 10 characters plus
            // the suffix, while a 10-character name is shown whole.
            helper.setText(R.id.tv_storename, data.getStoreName().length() > 10 ? data.getStoreName().substring(0, 10) + getContext().getResources().getString(R.string.three_point) : data.getStoreName());
        }

        // Only types "8" and "7", labelled as project in-stock and project out-stock below, show
        // the project code and name. setGone hides the container for every other type.
        if ("8".equals(data.getType())||"7".equals(data.getType())) {
            helper.setVisible(R.id.ll_project_container, true);
            helper.setText(R.id.tv_project_code, data.getProjectCode());
            helper.setText(R.id.tv_project_name, data.getProjectName());
        } else {
            helper.setGone(R.id.ll_project_container, true);
        }

        helper.setText(R.id.tv_create_time, data.getCreateTimeSTR());

        // Maps each type code from "0" to "8" to its label string. Any other code leaves tv_status
        // unchanged.
        switch (data.getType()) {
            case "0":
                helper.setText(R.id.tv_status, R.string.type_in_stock_purchase);
                break;
            case "1":
                helper.setText(R.id.tv_status, R.string.type_in_stock_manual);
                break;
            case "2":
                helper.setText(R.id.tv_status, R.string.type_in_stock_return);
                break;
            case "3":
                helper.setText(R.id.tv_status, R.string.type_in_stock_surplus);
                break;

            case "8":
                helper.setText(R.id.tv_status, R.string.type_in_stock_project);
                break;

            case "4":
                helper.setText(R.id.tv_status, R.string.type_out_stock_retail);
                break;
            case "5":
                helper.setText(R.id.tv_status, R.string.type_out_stock_manual);
                break;
            case "6":
                helper.setText(R.id.tv_status, R.string.type_out_stock_loss);
                break;
            case "7":
                helper.setText(R.id.tv_status, R.string.type_out_stock_project);
                break;
        }

        //区分当前单据具体是出/入库,
        final String stockType = data.getType();
        // These five codes are the in-stock types. Here tv_scan is set only on type-1 cards, and
        // the time label and value only on type-2 cards.
        if ("0".equals(stockType) || "1".equals(stockType) || "2".equals(stockType)|| "3".equals(stockType)|| "8".equals(stockType)) {
            if (item.getItemType() == 1) {
                // Type-1 in-stock cards label the scan button with scan_in_stock.
                helper.setText(R.id.tv_scan, R.string.scan_in_stock);
            }
            if (item.getItemType() == 2) {
                helper.setText(R.id.tv_label_store_time, R.string.in_stock_time_colon);//入库时间：
                helper.setText(R.id.tv_in_time, data.getUpdateTimeSTR());//入库时间
            }
            helper.setText(R.id.tv_lable_storename, R.string.in_stock_storehouse_colon);//入库仓库
        } else if ("4".equals(stockType) || "5".equals(stockType) || "6".equals(stockType) || "7".equals(stockType)) {
            // Type-1 out-stock cards label the scan button with scan_out_stock.
            if (item.getItemType() == 1) {
                helper.setText(R.id.tv_scan, R.string.scan_out_stock);
            }
            // Out-stock finished rows show the update time in tv_in_time as the out-stock
            // time.
            if (item.getItemType() == 2) {
                helper.setText(R.id.tv_label_store_time, R.string.out_stock_time_colon);//出库时间
                helper.setText(R.id.tv_in_time, data.getUpdateTimeSTR());//出库时间
            }
            helper.setText(R.id.tv_lable_storename, R.string.out_stock_storehouse_colon);//出库仓库
        }

        // A new vertical layout manager and a new AdapterNewInstockWaitItem are attached on every
        // bind, so the nested list shows only this document's details.
        MaxRecyclerView maxRecyclerView = helper.getView(R.id.mrv_instock_item);
        maxRecyclerView.setIntercept(true);
        maxRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        AdapterNewInstockWaitItem adapterItem = new AdapterNewInstockWaitItem(wrapHistoryDetails(data.getHistoryProductDetailVOList()));
        maxRecyclerView.setAdapter(adapterItem);
    }

    /**
     * A null list gives an empty list rather than null, so the nested adapter always receives a
     * list. Each detail is wrapped as item type 1.
     */
    public List<ItemWrapper<HistoryProductDetailBean>> wrapHistoryDetails(List<HistoryProductDetailBean> dataBean) {
        List<ItemWrapper<HistoryProductDetailBean>> list = new ArrayList<>();
        if (dataBean != null) {
            for (HistoryProductDetailBean bean : dataBean) {
                list.add(new ItemWrapper<>(1, bean));
            }
        }
        return list;
    }
}
