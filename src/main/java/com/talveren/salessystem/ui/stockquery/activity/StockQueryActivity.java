/*
 * Shows a paged, searchable inventory list that can be filtered by a set of chosen storehouses.
 * initView wires the views, and every refresh, search or filter confirmation goes through
 * reloadFirstPage. Scrolling down goes through loadNextPage. Both set pageNumber and call
 * requestInventory, which posts the page number, the search text and storeHouseIds as JSON, then
 * merges the returned rows into stockList. stockList is the list the adapter displays. The
 * storehouse dialog fetches storehouses, marks the current picks through buildSelectionItems, and
 * writes the checked rows back through applySelection. Filter changes take effect only on the next
 * reloadFirstPage.
 */
package com.talveren.salessystem.ui.stockquery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.InventoryListApi;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.talveren.salessystem.databinding.ActivityStockQueryBinding;
import com.talveren.salessystem.ui.instock.adapter.AdapterStockScreenItem;
import com.talveren.salessystem.ui.stockquery.adapter.StockQueryAdapter;
import com.evralio.library_base.base.BaseBindingActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;


public class StockQueryActivity extends BaseBindingActivity<ActivityStockQueryBinding> {


    /**
     * One-based page that was last requested. onSucceed reads it to decide between replacing and
     * appending rows, and onFail rolls it back.
     */
    private int pageNumber = 1;
    /**
     * Used both as the page size sent to the server and as the threshold for detecting the last
     * page.
     */
    private final int pageSize = 10;
    private StockQueryAdapter stockQueryAdapter;
    /**
     * Recreated each time the storehouse dialog binds; the confirm button reads the check states
     * from whichever instance is current.
     */
    private com.talveren.salessystem.ui.instock.adapter.AdapterStockScreenItem screenAdapter = null;
    /**
     * Kept index-aligned with storeHouseNames by applySelection. An empty list means no storehouse
     * filter, and requestInventory then leaves the field out.
     */
    private List<String> storeHouseIds = new ArrayList<>(); //选择的仓库id
    private List<String> storeHouseNames = new ArrayList<>(); //选择的仓库名称
    /**
     * This same list instance is handed to the adapter, so it must only be mutated in place
     * (clear/addAll) followed by a notify call, never reassigned.
     */
    private List<InventoryListApi.Bean> stockList = new ArrayList<>();

    public static void start(Context context) {

        context.startActivity(new Intent(context, StockQueryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_query;
    }

    private LinearLayoutManager layoutManager;

    @Override
    public void initView(Bundle savedInstanceState) {

        stockQueryAdapter = new StockQueryAdapter(stockList);
        layoutManager = new LinearLayoutManager(this);
        binding.list.setAdapter(stockQueryAdapter);
        binding.list.setLayoutManager(layoutManager);
        binding.titleBar.setOnLeftClickListener(new ImmerseTitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }
        });

        // Only opens the filter panel. Picking storehouses inside it changes nothing in the list
        // until the confirm button reloads.
        binding.stockSelectedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.screenLayout.setVisibility(View.VISIBLE);
            }
        });


        // Tapping the dimmed area closes the panel without reloading. Any storehouse choice
        // already made stays stored and is used by the next reload.
        binding.shadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.screenLayout.setVisibility(View.GONE);
            }
        });

        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText("");
            }
        });

        // Clears the stored storehouse filter and its label but neither reloads nor closes the
        // panel, and the search text is left as typed.
        binding.resetText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                resetSearchFilter();
            }
        });

        // Confirm applies the current search text and storehouse filter by restarting from page 1,
        // then hides the panel.
        binding.checkText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                reloadFirstPage();
                binding.screenLayout.setVisibility(View.GONE);
            }
        });

        binding.storeHouseText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                showStoreHouseDialog();
            }
        });

        // Typing does not search. The watcher only shows the clear icon while there is text, and a
        // search runs on the keyboard search action.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s)) {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.clearIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the system continue its default handling of the editor
                // action after the reload starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    reloadFirstPage();
                    KeyboardUtils2.hideKeyboard(StockQueryActivity.this);
                }
                return false;
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });

        // Initial load: page 1 with no storehouse filter and an empty search.
        reloadFirstPage();
    }

    /**
     * 加载下一页
     */

    private void loadNextPage() {
        // pageNumber is raised before the request and is rolled back in onFail, so a failed
        // load-more asks for the same page on the next attempt.
        pageNumber++;
        requestInventory();
    }

    /**
     * 重新加载第一页
     */
    private void reloadFirstPage() {
        // A previous short page may have switched load-more off, so a fresh first-page load turns
        // it back on before requesting.
        binding.refreshLayout.setEnableLoadMore(true);
        pageNumber = 1;
        requestInventory();
    }

    private void showStoreHouseDialog() {
        // The storehouse list is fetched again every time the dialog is opened. A wait dialog
        // covers the request, and the bottom sheet is built only once the fetch succeeds.
        EasyHttp.get(this)
                .api(new StoreHouseApi())
                .request(new HttpCallback<HttpData2<StoreHouseApi.DataBean>>(this) {
                    @Override
                    public void onSucceed(HttpData2<StoreHouseApi.DataBean> result) {
                        super.onSucceed(result);

                        CustomDialog.build()
                                .setAlign(CustomDialog.ALIGN.BOTTOM)
                                .setTheme(DialogX.THEME.LIGHT)
                                .setCustomView(new OnBindView<CustomDialog>(R.layout.botttom_dialog_stock) {
                                    @Override
                                    public void onBind(CustomDialog dialog, View v) {
                                        RecyclerView rvItem = v.findViewById(R.id.rv_stock_item);

                                        LinearLayoutManager layoutManager = new LinearLayoutManager(StockQueryActivity.this);
                                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                                        rvItem.setLayoutManager(layoutManager);

                                        screenAdapter = new AdapterStockScreenItem(new ArrayList<>());
                                        rvItem.setAdapter(screenAdapter);
                                        // Type 0 selects the storehouse branch of
                                        // buildSelectionItems, which pre-checks rows whose ids are
                                        // already in storeHouseIds.
                                        screenAdapter.setList(buildSelectionItems(result.getData(), 0));


                                        //取消
                                        TextView tvCancel = v.findViewById(R.id.tv_cancle);
                                        // Cancel closes the sheet without touching storeHouseIds,
                                        // so the previous selection stays in force. The sheet is
                                        // not cancelable, so only its two buttons close it.
                                        tvCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });

                                        TextView tvCheck = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                                        tvCheck.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Replaces the stored selection with exactly the
                                                // rows checked in the sheet and updates the label
                                                // text; the list itself reloads only on a later
                                                // confirm or search.
                                                applySelection(screenAdapter.getData());
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);

                        //显示加载
                        WaitDialog.show(getResources().getString(R.string.getting_data));
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        WaitDialog.dismiss();
                    }

                });
    }

    private void requestInventory() {

        // For example, with pageNumber 3 the body asks for currentPage 3 with pageSize 10.
        // storeHouseIds and skuName are set only when non-empty, so the server sees no filter for
        // them otherwise.
        InventoryListApi.InventorySearchRequestBean searchReqBean = new InventoryListApi.InventorySearchRequestBean();
        searchReqBean.setPageSize(pageSize);
        searchReqBean.setCurrentPage(pageNumber);
        if (storeHouseIds.size() > 0) {
            searchReqBean.setStoreHouseIds(storeHouseIds);
        }

        String searchName = binding.searchInput.getText().toString();
        if (!StringUtils.isEmpty(searchName)) {
            searchReqBean.setSkuName(searchName);
        }

        String paramJson = JSON.toJSONString(searchReqBean);

        EasyHttp.post(this)
                .api(new InventoryListApi())
                .json(paramJson)
                .request(new HttpCallback<HttpData<InventoryListApi.ResponseBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<InventoryListApi.ResponseBean> result) {
                        super.onSucceed(result);

                        InventoryListApi.ResponseBean data = result.getData();
                        // The total comes from the response rather than from stockList, and an
                        // empty or null value is shown as "0".
                        binding.countText.setText(String.format(getString(R.string.count_tao), StringUtils.isEmpty(data.getTotalInventoryNum()) ? "0" : data.getTotalInventoryNum()));
                        List<InventoryListApi.Bean> list = data.getList();

                        // A page shorter than pageSize rows is taken as the last page and switches
                        // off load-more; reloadFirstPage switches it back on.
                        if (list.size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        // Page 1 replaces the rows and later pages append. For example, a first
                        // page of 10 rows followed by a load-more returning 4 gives 14 rows, and
                        // load-more is then switched off.
                        if (pageNumber == 1) {
                            stockList.clear();
                        }
                        stockList.addAll(list);
                        stockQueryAdapter.notifyDataSetChanged();
                        refreshEmptyState();
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Undoes the increment made by loadNextPage, so the failed page is
                        // requested again next time; page 1 is never decremented. stockList is
                        // left as it was.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        refreshEmptyState();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        //关闭Loading
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    private void refreshEmptyState() {
        // When stockList is empty, the refresh layout is hidden entirely and only the empty view
        // is visible.
        if (stockList.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }

    private void resetSearchFilter() {
        storeHouseIds.clear();
        storeHouseNames.clear();
        binding.storeHouseText.setText("");
    }

    private void applySelection(List<ItemWrapper> data) {
        // The old selection is dropped first, so the result reflects only the rows passed in. Null
        // or empty data returns with both lists empty.
        storeHouseIds.clear();
        storeHouseNames.clear();

        StringBuffer sb = new StringBuffer();
        if (data == null || data.size() == 0) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            // Checked rows keep the dialog's order, and their id and name are added together so
            // both lists stay index-aligned.
            if (data.get(i).isCheck()) {
                StoreHouseApi.DataBean dataBean = (StoreHouseApi.DataBean) data.get(i).getData();
                storeHouseIds.add(dataBean.getId());
                storeHouseNames.add(dataBean.getName());
            }
        }

        // 选中的仓库名称以逗号拼接显示
        if (storeHouseNames != null && storeHouseNames.size() > 0) {
            // Names are joined with commas and no spaces, for example ["A", "B"] becomes "A,B"; a
            // single name is shown as is.
            for (int i = 0; i < storeHouseNames.size(); i++) {
                if (i == 0) {
                    sb.append(storeHouseNames.get(i));
                } else {
                    sb.append(",");
                    sb.append(storeHouseNames.get(i));
                }
            }
        }

        binding.storeHouseText.setText(sb.toString());

    }

    /**
     * 构建下拉选择数据
     *
     * @param sheetData 后台传递过来的数据
     * @param type      数据类型，0：仓库
     */
    public List<ItemWrapper> buildSelectionItems(Object sheetData, int type) {
        List<ItemWrapper> itemWrapperList = new ArrayList<>();

        // Only type 0 is handled; any other type returns an empty list.
        switch (type) {

            case 0:
                // sheetData is cast without a check, so it must be a list of storehouse beans, as
                // passed from showStoreHouseDialog.
                List<StoreHouseApi.DataBean> storeHouseDataList = (List<StoreHouseApi.DataBean>) sheetData;

                // With no prior selection, rows are wrapped as received and are not explicitly
                // checked. A null or empty server list yields no rows.
                if (storeHouseIds == null || storeHouseIds.size() == 0) { //说明未操作过选择仓库 直接添加到集合中
                    if (storeHouseDataList != null && storeHouseDataList.size() != 0) {
                        for (StoreHouseApi.DataBean dataBean : storeHouseDataList) {
                            ItemWrapper itemWrapper = new ItemWrapper(2, dataBean);
                            itemWrapperList.add(itemWrapper);
                        }
                    }
                } else { //操作过选择仓库
                    // Rows follow the server's order. Each storehouse is compared against every
                    // stored id, and a match produces a checked row.
                    for (int i = 0; i < storeHouseDataList.size(); i++) {
                        boolean selected = false;

                        for (int j = 0; j < storeHouseIds.size(); j++) {
                            String houseId = storeHouseIds.get(j);
                            if (houseId.equals(storeHouseDataList.get(i).getId())) {
                                selected = true;
                                ItemWrapper itemWrapper = new ItemWrapper(2, storeHouseDataList.get(i));
                                itemWrapper.setCheck(true);//设置选中
                                itemWrapperList.add(itemWrapper);

                            }
                        }

                        // Storehouses with no matching id are added unchecked. Stored ids that are
                        // missing from the fetched list produce no row, and they stay in
                        // storeHouseIds until the next confirm rewrites it.
                        if (!selected) {
                            ItemWrapper itemWrapper = new ItemWrapper(2, storeHouseDataList.get(i));
                            itemWrapper.setCheck(false);
                            itemWrapperList.add(itemWrapper);
                        }
                    }
                }
                break;
            default:
                break;
        }

        return itemWrapperList;
    }
}
