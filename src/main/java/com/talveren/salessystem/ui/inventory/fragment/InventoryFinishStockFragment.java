/*
 * Lists inventory counts requested with status 1 in a pull-to-refresh layout with paging. initView
 * sets up the list and adapter, runs the first load and wires refresh, load-more and item clicks.
 * All of these go through loadList, which saves its filters and page in fields so later refreshes
 * and load-mores repeat the same query. toItems wraps each response, which replaces the adapter's
 * data for page 1 and is appended for later pages. currentPage and totalPages gate load-more, and
 * a failed page request rolls currentPage back.
 */
package com.talveren.salessystem.ui.inventory.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.ui.inventory.activity.InventoryDetailActivity;
import com.talveren.salessystem.ui.inventory.adapter.AdapterInventorystock;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpListData;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

public class InventoryFinishStockFragment extends BaseFragment {

    /**
     * Created in initView; loadList's success handler and the click listener use it, so loadList
     * must not run before initView.
     */
    private AdapterInventorystock adapter = null;
    private ActionGuard dialogHelper = new ActionGuard();


    @BindView(R.id.srl_instock_finish)
    public SmartRefreshLayout srl_instock_finish;

    @BindView(R.id.mrv_instock_finish)
    public RecyclerView mRv_instock_finish;

    private String listingNo="";
    private int currentPage=1;
    /**
     * Taken from the latest successful response; starting at 1 blocks load-more until a response
     * reports more pages.
     */
    private int totalPages=1;
    private String endTime="";
    private String createTime="";
    private int status=1;
    private String warehouseId="";
    private String listingType="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finish_outstock;
    }

    public void initData() {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        mRv_instock_finish.setLayoutManager(new LinearLayoutManager(activity));
        // Checking the count keeps a repeated initView on the same RecyclerView from stacking a
        // second spacing decoration.
        if (mRv_instock_finish.getItemDecorationCount() == 0) {
            mRv_instock_finish.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }
        adapter = new AdapterInventorystock(new ArrayList<>());
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_stock_empty, null));
        mRv_instock_finish.setAdapter(adapter);
        loadList(createTime,currentPage,endTime,listingNo,listingType,warehouseId);
        srl_instock_finish.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the filters saved by the last loadList call, so
                // the response replaces the list.
                currentPage=1;
                loadList(createTime,currentPage,endTime,listingNo,listingType,warehouseId);
            }
        });
        srl_instock_finish.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPages 3, load-more from page 1 or 2 requests the next page.
                // At page 3 no request is made, so the footer is closed here, since no onEnd will
                // follow.
                if (currentPage<totalPages){
                    currentPage++;
                    loadList(createTime,currentPage,endTime,listingNo,listingType,warehouseId);
                }else {
                    srl_instock_finish.finishLoadMore();
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The listener's parameter named adapter shadows the field, so the field is named
                // explicitly; each row holds an ItemWrapper whose payload is the inventory bean.
                GetInventoryListApi.Bean inventoryBean = (GetInventoryListApi.Bean) ((ItemWrapper) InventoryFinishStockFragment.this.adapter.getData().get(position)).getData();
                dialogHelper.run(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        switch (view.getId()){
                            case R.id.cv_item_detail:
                            case R.id.tv_detail:
                                //完成盘点详情
                                InventoryDetailActivity.start(activity, inventoryBean.getListingNo());
                                break;
                        }
                    }
                });
            }
        });

    }
    /**
     * Arguments are copied into fields before the request so refresh and load-more can replay the
     * query; the request always sends status 1.
     */
    public void loadList(String createTime,int currentPage,String endTime,String listingNo,String listingType,String warehouseId){
        this.createTime=createTime;
        this.currentPage=currentPage;
        this.endTime=endTime;
        this.listingNo=listingNo;
        this.listingType=listingType;
        this.warehouseId=warehouseId;
        EasyHttp.get(this)
                .api(new GetInventoryListApi()
                        .setCreateTime(createTime)
                        .setCurrentPage(currentPage)
                        .setEndTime(endTime)
                        .setListingNo(listingNo)
                        .setListingType("")
                        .setStatus(1)
                        .setWarehouseId(warehouseId)
                )
                .request(new HttpCallback<HttpListData<GetInventoryListApi.Bean>>(this) {
                    // Inside the callback, currentPage is the loadList parameter, so the branch
                    // follows the page this request asked for even if the field has changed since.
                    @Override
                    public void onSucceed(HttpListData<GetInventoryListApi.Bean> result) {
                        super.onSucceed(result);
                        totalPages=result.getData().getTotalPages();
                        // 如果是第一页数据，需要清空之前列表的数据
                        if (currentPage == 1) {
                            adapter.setList(toItems(result.getData().getItems()));
                        } else {
                            adapter.addData(toItems(result.getData().getItems()));
                        }
                    }
                    // Undoes the load-more increment so the same page is asked for again: a failed
                    // request for page 3 leaves currentPage at 2, and the next load-more requests
                    // 3 again.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (currentPage > 1) {
                            InventoryFinishStockFragment.this.currentPage = currentPage - 1;
                        }
                    }
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }
                    // Runs after success and failure alike, closing both the refresh header and
                    // the load-more footer.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        srl_instock_finish.finishRefresh(true);
                        srl_instock_finish.finishLoadMore();
                    }
                });
    }
    /**
     * A null item list gives an empty result, so a page-1 response without items clears the
     * adapter and shows the empty view. Each bean is wrapped with 2, where the wait-stock list
     * uses 1.
     */
    public List<ItemWrapper<GetInventoryListApi.Bean>> toItems(List<GetInventoryListApi.Bean> dataBean){
        List<ItemWrapper<GetInventoryListApi.Bean>> itemWrappers=new ArrayList<>();
        if (dataBean!=null){
            for (GetInventoryListApi.Bean no:dataBean){
                itemWrappers.add(new ItemWrapper(2,no));
            }
        }
        return itemWrappers;
    }

    @Override
    public void onRetry() {
    }
}
