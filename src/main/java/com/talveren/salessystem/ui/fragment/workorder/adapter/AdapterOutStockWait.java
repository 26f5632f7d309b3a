/*
 * Binds stock receipt rows for a RecyclerView, choosing among three row layouts by the wrapper's
 * item type and filling each row from the wrapped StockBean. Type 1 rows use the waiting layout
 * with action buttons, while types 2 and 3 share the finished layout and show a time field. The
 * bean's type code picks the status label, the in-stock or out-stock captions, and whether the
 * project fields appear. Each row also gets a nested list of its product details, wrapped by
 * wrapProductDetails and shown through AdapterInstockWaitItem.
 */
package com.talveren.salessystem.ui.fragment.workorder.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.ui.instock.adapter.AdapterInstockWaitItem;
import com.talveren.salessystem.weight.MaxRecyclerView;
import com.evralio.library_base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterOutStockWait extends BaseMultiItemQuickAdapter<ItemWrapper<StockBean>, BaseViewHolder> implements LoadMoreModule {


    public AdapterOutStockWait(List<ItemWrapper<StockBean>> data) {
        super(data);
        // Item types 2 and 3 use the same layout; in convert they differ only in which time
        // caption is shown.
        addItemType(1, R.layout.adapter_outstock_wait_work);
        addItemType(2, R.layout.adapter_instock_finish);
        addItemType(3, R.layout.adapter_instock_finish);
        // Clicks on these child views go to whatever child-click listener the owner registers on
        // the adapter, so these ids must match the ones that listener handles.
        addChildClickViewIds(R.id.tv_more,
                R.id.tv_edit,
                R.id.tv_confirm,
                R.id.tv_scan,
                R.id.tv_detail,
                R.id.cv_item_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, ItemWrapper<StockBean> item) {
        StockBean stockBean = item.getData();
        TextView viewCode = (TextView) viewHolder.getView(R.id.tv_code);
        viewCode.setText(stockBean.getCode());
        viewCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        // Both branches set all four buttons because holders are recycled. A row with type code 6
        // shows edit and confirm, and any other code shows scan and more.
        if (item.getItemType() == 1) {
            TextView tv_scan = viewHolder.getView(R.id.tv_scan);
            TextView tv_edit = viewHolder.getView(R.id.tv_edit);
            TextView tv_confirm = viewHolder.getView(R.id.tv_confirm);
            TextView tv_more = viewHolder.getView(R.id.tv_more);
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
        // Only the finished layout has tv_in_time, so only types 2 and 3 show the update time
        // there.
        if (item.getItemType() == 2 || item.getItemType() == 3) {
            TextView textView = viewHolder.getView(R.id.tv_in_time);
            textView.setText(stockBean.getUpdateTimeSTR());
        }
        // Names longer than 10 characters are cut to their first 10 and followed by the
        // three_point string, so a 12-character name shows 10 characters plus that suffix. A name
        // of exactly 10 characters shows unchanged. An empty name clears the field so a recycled
        // row keeps no old name.
        if (StringUtils.isEmpty(stockBean.getStoreName())) {
            viewHolder.setText(R.id.tv_storename, "");
        } else {
            viewHolder.setText(R.id.tv_storename, (stockBean.getStoreName().length() > 10) ? (stockBean.getStoreName().substring(0, 10) + getContext().getResources().getString(R.string.three_point)) : stockBean.getStoreName());
        }

        // Project code and name are shown only for type codes 7 and 8. Other codes hide the
        // container so a recycled row does not keep it visible.
        if ("8".equals(stockBean.getType()) || "7".equals(stockBean.getType())) {
            viewHolder.setVisible(R.id.ll_project_container, true);
            viewHolder.setText(R.id.tv_project_code, stockBean.getProjectCode());
            viewHolder.setText(R.id.tv_project_name, stockBean.getProjectName());
        } else {
            viewHolder.setGone(R.id.ll_project_container, true);
        }

        viewHolder.setText(R.id.tv_create_time, stockBean.getCreateTimeSTR());

        // A type code outside 0 to 8 matches no case and leaves tv_status as it was.
        switch (stockBean.getType()) {
            case "0":
                viewHolder.setText(R.id.tv_status, R.string.type_in_stock_purchase);
                break;
            case "1":
                viewHolder.setText(R.id.tv_status, R.string.type_in_stock_manual);
                break;
            case "2":
                viewHolder.setText(R.id.tv_status, R.string.type_in_stock_return);
                break;
            case "3":
                viewHolder.setText(R.id.tv_status, R.string.type_in_stock_surplus);
                break;
            case "4":
                viewHolder.setText(R.id.tv_status, R.string.type_out_stock_retail);
                break;
            case "5":
                viewHolder.setText(R.id.tv_status, R.string.type_out_stock_manual);
                break;
            case "6":
                viewHolder.setText(R.id.tv_status, R.string.type_out_stock_loss);
                break;
            case "7":
                viewHolder.setText(R.id.tv_status, R.string.type_out_stock_project);
                break;
            case "8":
                viewHolder.setText(R.id.tv_status, R.string.type_in_stock_project);
                break;
        }
        String type = stockBean.getType();
        // Codes 0 to 3 and 8 take the in-stock captions, and codes 4 to 7 take the out-stock ones.
        // In both groups, type 3 rows use the cancel-time caption instead of the stock-time one.
        // Any other code changes none of these captions.
        if ("0".equals(type) || "1".equals(type)
                || "2".equals(type) || "3".equals(type) || "8"
                .equals(type)
        ) {
            //待入库
            if (item.getItemType() == 1) {
                viewHolder.setText(R.id.tv_scan, R.string.scan_in_stock);
            }
            if (item.getItemType() == 2) {
                viewHolder.setText(R.id.tv_label_store_time, R.string.in_stock_time_colon);
            }
            if (item.getItemType() == 3) {
                viewHolder.setText(R.id.tv_label_store_time, R.string.cancel_stock_time_colon);
            }
            viewHolder.setText(R.id.tv_lable_storename, R.string.in_stock_storehouse_colon);
        } else if ("4".equals(type) || "5".equals(type) || "6".equals(type)
                || "7".equals(type)
        ) {
            //待出库
            if (item.getItemType() == 1) {
                viewHolder.setText(R.id.tv_scan, R.string.scan_out_stock);
            }
            if (item.getItemType() == 2) {
                viewHolder.setText(R.id.tv_label_store_time, R.string.out_stock_time_colon);
            }
            if (item.getItemType() == 3) {
                viewHolder.setText(R.id.tv_label_store_time, R.string.cancel_stock_time_colon);
            }
            viewHolder.setText(R.id.tv_lable_storename, R.string.out_stock_storehouse_colon);
        }
        // A new LinearLayoutManager and a new nested adapter are built on every bind, so the
        // nested list always reflects the current bean's detail list.
        MaxRecyclerView mrvInstockItem = viewHolder.getView(R.id.mrv_instock_item);
        mrvInstockItem.setIntercept(true);
        mrvInstockItem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mrvInstockItem.setAdapter(new AdapterInstockWaitItem(wrapProductDetails(stockBean.getHistoryProductDetailVOList())));
    }

    /**
     * Wraps each detail in an ItemWrapper of item type 1, in list order. A null list yields an
     * empty list, so the nested adapter always receives a non-null list.
     */
    public List<ItemWrapper<HistoryProductDetailBean>> wrapProductDetails(List<HistoryProductDetailBean> dataBean) {
        List<ItemWrapper<HistoryProductDetailBean>> result = new ArrayList<>();
        if (dataBean != null) {
            for (HistoryProductDetailBean item : dataBean) {
                ItemWrapper<HistoryProductDetailBean> wrapper = new ItemWrapper<>(1, item);
                result.add(wrapper);
            }
        }
        return result;
    }

}
