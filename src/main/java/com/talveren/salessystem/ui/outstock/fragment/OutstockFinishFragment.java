/*
 * Shows a paged, pull-to-refresh list of outbound orders requested with status 1; tapping an
 * order's card or detail label opens its detail screen. initView builds the list, requests page 1
 * and registers refresh and load-more listeners. Those listeners call requestList again with the
 * filters it saved in fields. Page 1 replaces the rows and later pages append. Each response sets
 * totalPages, which bounds load-more, and onEnd stops both indicators.
 */
package com.talveren.salessystem.ui.outstock.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.HttpStockData;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.getInstockWaitApi;
import com.talveren.salessystem.bean.api.instockWaitRequtstBean;
import com.talveren.salessystem.ui.instock.adapter.AdapterInstock;
import com.talveren.salessystem.ui.outstock.activity.OutStockOrderDetailActivity;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.base.BaseFragment;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import config.AppConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

public class OutstockFinishFragment extends BaseFragment {
    /**
     * Stays null until requestList is given a list, so the first request has no store filter.
     */
    private List<String> storeIdList;
    @BindView(R.id.mrv_instock_finish)
    public RecyclerView mRv_instock_finish;
    @BindView(R.id.srl_instock_finish)
    public SmartRefreshLayout srl_instock_finish;
    private AdapterInstock adapter = null;
    private ActionGuard helper = new ActionGuard();
    private String code = "";
    /**
     * Both start at 1, so no load-more request is made before a response reports more pages.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    private String type;
    private String endTime = "";
    private String startTime = "";
    /**
     * The status sent with each request. requestList does not assign it, so refresh and load-more
     * keep sending 1.
     */
    private int status = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finish_outstock;
    }

    @Override
    public void initView(View parent, Bundle savedInstanceState) {
        ButterKnife.bind(this, parent);
        mRv_instock_finish.setLayoutManager(new LinearLayoutManager(requireContext()));
        //网格布局副项
        if (mRv_instock_finish.getItemDecorationCount() == 0) {
            mRv_instock_finish.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }
        //创建适配器
        adapter = new AdapterInstock(new ArrayList<>());
        //添加空页面
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_stock_empty, null));
        mRv_instock_finish.setAdapter(adapter);

        // The first request is page 1 with an empty code, null store list and type, and empty
        // start and end times.
        requestList(code, storeIdList, status, type, startTime, endTime, currentPage);

        //刷新监听器
        srl_instock_finish.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                requestList(code, storeIdList, status, type, startTime, endTime, currentPage);

            }
        });
        //加载监听器
        srl_instock_finish.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, when page 2 of 2 is showing, 2 < 2 is false and the indicator just
                // stops; with 3 pages, page 3 would be requested.
                if (currentPage < totalPages) {
                    currentPage += 1;
                    requestList(code, storeIdList, status, type, startTime, endTime, currentPage);
                } else {
                    srl_instock_finish.finishLoadMore();
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The parameter named adapter hides the field, hence the qualified name. The item
                // at position is an ItemWrapper whose data is a StockBean.
                StockBean stockBean = (StockBean) ((ItemWrapper) OutstockFinishFragment.this.adapter.getData()
                        .get(position)).getData();
                helper.run(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        // Ids other than the card and the detail label fall through with no
                        // action.
                        switch (view.getId()) {
                            case R.id.cv_item_detail:
                            case R.id.tv_detail:
                                AppConfig.INSTANCE.setDetailMode(false);
                                OutStockOrderDetailActivity.start(requireContext(), stockBean.getId(), false);
                                break;
                        }
                    }
                });
            }

        });

    }

        public void initListener() {

    }

    /**
     * 请求列表
     */
    public void requestList(String code, List<String> storeIdList, int status, String type, String startTime, String endTime, int page) {
        // The saved filters and page are what the refresh and load-more listeners reuse. status is
        // only sent, never stored.
        this.code = code;
        this.storeIdList = storeIdList;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentPage = page;
        instockWaitRequtstBean body = new instockWaitRequtstBean();
        body.setCode(code);
        body.setStoreIdList(storeIdList);
        body.setStatus(status);
        body.setType(type);
        body.setStartTime(startTime);
        body.setEndTime(endTime);
        body.setCurrentPage(page);
        // OutOrIn is always 1 for this fragment's requests.
        body.setOutOrIn(1);

        EasyHttp.post(this)
                .api(new getInstockWaitApi())
                .json(JSON.toJSONString(body))
                .request(new HttpCallback<HttpStockData<StockBean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(HttpStockData<StockBean> result) {
                        super.onSucceed(result);
                        totalPages = result.getData().getTotalPages();
                        // page is captured from this call, so the response replaces or appends
                        // according to what it asked for.
                        if (page == 1) {
                            adapter.setList(toItemWrappers(result.getData().getItems()));
                        } else {
                            adapter.addData(toItemWrappers(result.getData().getItems()));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed later page is requested again on the next pull.
                        if (page > 1 && currentPage == page) {
                            currentPage = page - 1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Stops both the refresh and load-more indicators, since either could have
                        // started this request.
                        srl_instock_finish.finishRefresh(true);
                        srl_instock_finish.finishLoadMore();
                    }
                });
    }

    /**
     * Each order is wrapped with type value 2. A null list yields an empty list, so page 1 clears
     * the rows and the empty view can show.
     */
    public List<ItemWrapper<StockBean>> toItemWrappers(ArrayList<StockBean> dataBean) {
        List<ItemWrapper<StockBean>> items = new ArrayList<>();
        if (dataBean != null) {
            for (StockBean integral : dataBean) {
                items.add(new ItemWrapper<>(2, integral));
            }
        }
        return items;
    }
    @Override
    public void onRetry() {
    }
}
