/*
 * Lists inventory counts requested with status 0 in a pull-to-refresh layout with paging. Each row
 * can start a scan, open details, or edit or delete the count from a bottom dialog. initView sets
 * up the list and wires refresh, load-more and row clicks, all of which load through loadList,
 * which saves its filters and page in fields for replay. Deleting goes from the bottom dialog to a
 * confirm dialog to deleteItem, which on success clears the saved filters and reloads page 1.
 * currentPage and totalPages gate load-more, and a failed page request rolls currentPage back.
 */
package com.talveren.salessystem.ui.inventory.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.DeleteInventoryApi;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.ui.inventory.activity.CheckInventoryActivity;
import com.talveren.salessystem.ui.inventory.activity.EditInventoryActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryDetailActivity;
import com.talveren.salessystem.ui.inventory.adapter.AdapterInventorystock;
import com.talveren.salessystem.utils.ConfirmDialogUtils;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpListData;
import com.evralio.library_base.utils.ToastUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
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

public class InventoryWaitStockFragment extends BaseFragment {

    /**
     * Created in initView; loadList and the row click handler read it, so initView must come
     * first.
     */
    private AdapterInventorystock adapter = null;

    @BindView(R.id.srl_instock_finish)
    public SmartRefreshLayout srl_instock_finish;

    @BindView(R.id.mrv_instock_finish)
    public RecyclerView mRv_instock_finish;

    private String listingNo="";
    private int currentPage=1;
    /**
     * Page count from the latest successful response; starting at 1 blocks load-more until a
     * response reports more pages.
     */
    private int totalPages=1;
    private String endTime="";
    private String createTime="";
    private int status=1;
    private String warehouseId="";
    private String listingType="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_stock;
    }
    public void initData() {
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        mRv_instock_finish.setLayoutManager(new LinearLayoutManager(activity));
        // Checking the count keeps a repeated initView on the same RecyclerView from stacking
        // spacing decorations.
        if (mRv_instock_finish.getItemDecorationCount() == 0) {
            mRv_instock_finish.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }
        adapter = new AdapterInventorystock(new ArrayList<>());
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_stock_empty, null));
        mRv_instock_finish.setAdapter(adapter);
        // The first load uses the field defaults: page 1 and empty filters.
        loadList(createTime,currentPage,endTime,listingNo,listingType,warehouseId);
        srl_instock_finish.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the filters saved by the last loadList call.
                currentPage=1;
                loadList(createTime,currentPage,endTime,listingNo,listingType,warehouseId);
            }
        });
        srl_instock_finish.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPages 2, load-more at page 1 requests page 2. At page 2 no
                // request is made, so the footer is closed here, since no onEnd will follow.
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
                // The parameter named adapter shadows the field, so the field is named explicitly;
                // the row's ItemWrapper carries the inventory bean.
                GetInventoryListApi.Bean inventoryBean = (GetInventoryListApi.Bean) ((ItemWrapper) InventoryWaitStockFragment.this.adapter.getData().get(position)).getData();
                switch (view.getId()){
                    case R.id.tv_scan:
                        // Scanning is started with this count's listing number, listing type and
                        // warehouse id.
                        CheckInventoryActivity.start(activity,inventoryBean.getListingNo(),inventoryBean.getListingType(),inventoryBean.getWarehouseId());
                        break;
                    case R.id.tv_more:
                        // The bottom dialog is built as not cancelable, so it closes through its
                        // buttons. Each button handler receives this dialog and, for edit and
                        // delete, the row's bean.
                        CustomDialog.build()
                                .setCancelable(false)
                                .setMaskColor(getResources().getColor(R.color.black40))
                                .setAlign(CustomDialog.ALIGN.BOTTOM)
                                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_bottom_inventory) {
                                    @Override
                                    public void onBind(CustomDialog dialog, View v) {
                                        ((TextView) v.findViewById(R.id.tv_cancle)).setOnClickListener(view1 -> customDialogCancelClick(dialog,view1));
                                        ((TextView) v.findViewById(R.id.tv_edit)).setOnClickListener(view1 -> customDialogEditClick(inventoryBean, dialog,view1));
                                        ((TextView) v.findViewById(R.id.tv_delete)).setOnClickListener(view1 -> customDialogDeleteClick(inventoryBean, view1,dialog));
                                    }
                                }).show();
                                break;
                    case R.id.cv_item_detail:
                        //进行中详情
                        InventoryDetailActivity.start(activity, inventoryBean.getListingNo());
                        break;
                }

            }
        });

    }
    private void customDialogCancelClick(CustomDialog dialog, View view){
        dialog.dismiss();
    }
    private void customDialogEditClick(GetInventoryListApi.Bean inventoryBean,CustomDialog dialog,View view){
        // Opens the edit screen with false and the listing number, then closes the bottom dialog.
        EditInventoryActivity.start(activity, false, inventoryBean.getListingNo());
        dialog.dismiss();
    }
    private void customDialogDeleteClick(GetInventoryListApi.Bean inventoryBean,View view,CustomDialog dialog){
        // The bottom dialog is dismissed right away while the confirm dialog stays up. deleteItem
        // runs only from the lambda handed to the confirm dialog.
        ConfirmDialogUtils.showConfirmDialog(activity, R.string.delete_receipt, R.string.tips_if_delete_receipt,vi->{
            deleteItem(inventoryBean.getListingNo());
        });
        dialog.dismiss();
    }
    private void deleteItem(String listingNo){
        // A wait dialog is shown from start to end of the request. Only success reloads: it clears
        // every saved filter and resets to page 1 before loadList, so the reload runs the
        // unfiltered first page.
        EasyHttp.post(this)
                .api(new DeleteInventoryApi()
                        .setListingNo(listingNo))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        super.onSucceed(result);
                        ToastUtils.show(R.string.delete_success);
                        clearFilters();
                        // deleteItem's own parameter listingNo shadows the field, so the field is
                        // named explicitly to send the cleared value rather than the deleted
                        // listing's number.
                        loadList(createTime,currentPage,endTime,InventoryWaitStockFragment.this.listingNo,listingType,warehouseId);
                    }
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        WaitDialog.show("");
                    }
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }
                });
    }
    private void clearFilters(){
        listingNo="";
        currentPage=1;
        endTime="";
        createTime="";
        warehouseId="";
        listingType="";
    }
    /**
     * Arguments are copied into fields before the request so refresh, load-more and deleteItem can
     * replay the query; the request always sends status 0.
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
                        .setCreateTime(createTime).setCurrentPage(currentPage)
                        .setEndTime(endTime).setListingNo(listingNo)
                        .setListingType("").setStatus(0)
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
                    // Undoes the load-more increment so the next load-more asks for the same page:
                    // a failed request for page 2 leaves currentPage at 1.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (currentPage > 1) {
                            InventoryWaitStockFragment.this.currentPage = currentPage - 1;
                        }
                    }
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }
                    // Closes both the refresh header and the load-more footer after success or
                    // failure.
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
     * adapter. Each bean is wrapped with 1, where the finished list uses 2.
     */
    public List<ItemWrapper<GetInventoryListApi.Bean>> toItems(List<GetInventoryListApi.Bean> dataBean){
        List<ItemWrapper<GetInventoryListApi.Bean>> itemWrappers=new ArrayList<>();
        if (dataBean!=null){
            for (GetInventoryListApi.Bean no:dataBean){
                itemWrappers.add(new ItemWrapper(1,no));
            }
        }
        return itemWrappers;
    }

    @Override
    public void onRetry() {
    }
}
