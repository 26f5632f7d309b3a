/*
 * Shows a list of ReceiptLog entries in a vertical RecyclerView. initView binds the view, builds
 * the adapter over the fragment's own dataList and sets an empty-state layout. Callers then push
 * rows with addData, which must come after initView because it uses the adapter.
 */
package com.talveren.salessystem.ui.instock.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.receiptorder.ReceiptLog;
import com.talveren.salessystem.ui.instock.adapter.InStockFinishDetailAdapter;
import com.evralio.library_base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InStockFinishDetailFragment extends BaseFragment {

    @BindView(R.id.rv_inStock_finish_detail)
    public RecyclerView mRv_inStock_finish;


    /**
     * The list handed to the adapter in initView and appended to by addData; it only grows, and
     * duplicate entries are kept.
     */
    private List<ReceiptLog>
            dataList = new ArrayList<>();
    private InStockFinishDetailAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_instock_finish_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        adapter =
                new InStockFinishDetailAdapter(getDataList());

        // The empty-state layout is set before the adapter is attached.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_stock_empty, null));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRv_inStock_finish.setLayoutManager(linearLayoutManager);
        mRv_inStock_finish.setAdapter(adapter);

    }

    public void initData() {

    }

    public List<ReceiptLog> getDataList() {
        return dataList;
    }

    public InStockFinishDetailAdapter getAdapter() {
        return adapter;
    }



    /**
     * Appends all given entries and asks the adapter to redraw everything; when an empty argument
     * leaves the list empty, the empty-state view is set again, and a null argument fails in
     * addAll.
     */
    public void addData(List<ReceiptLog> dataBeans) {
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
