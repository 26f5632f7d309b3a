/*
 * Shows pending BaseProduct entries in a vertical RecyclerView through an
 * InStockGroupItemDetailAdapter built over the fragment's own dataList. initView must run before
 * addData, because addData appends rows and redraws through that adapter.
 */
package com.talveren.salessystem.ui.instock.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.ui.instock.adapter.InStockGroupItemDetailAdapter;
import com.evralio.library_base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InStockPendingDetailFragment extends BaseFragment {

    @BindView(R.id.rv_inStock_pending_detail)
    public RecyclerView mRv_inStock_pending;


    /**
     * The list passed to the adapter in initView; addData only appends to it, keeping duplicates.
     */
    private List<BaseProduct>
            dataList = new ArrayList<>();
    private InStockGroupItemDetailAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_instock_pending_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Unlike the finished-detail list, no empty view is set here; one is set only when a call
        // to addData leaves the list empty.
        adapter =
                new InStockGroupItemDetailAdapter(getDataList());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRv_inStock_pending.setLayoutManager(linearLayoutManager);
        mRv_inStock_pending.setAdapter(adapter);


    }

    public void initData() {

    }

    public List<BaseProduct> getDataList() {
        return dataList;
    }

    public InStockGroupItemDetailAdapter getAdapter() {
        return adapter;
    }



    /**
     * Appends every given product and redraws the whole list; a null argument fails in addAll.
     */
    public void addData(List<BaseProduct> dataBeans) {
        dataList.addAll(dataBeans);
        adapter.notifyDataSetChanged();
        if(dataList.isEmpty()){
            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_stock_empty, null));
        }
    }

    @Override
    public void onRetry() {
    }
}
