/*
 * Lists stock orders fetched page by page from the server in a pull-to-refresh list. loadData
 * stores its filter arguments in fields and posts them as JSON. On success it replaces the
 * adapter's rows for page 1 or appends them for later pages. Pull-to-refresh reloads page 1, and
 * load-more asks for the next page only while currentPage is below the totalPages from the last
 * response. Every request end closes both refresh indicators, and tapping an item's detail area
 * opens InStockOrderDetailActivity for that order with editing turned off.
 */
package com.talveren.salessystem.ui.instock.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.http.listener.HttpCallback;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.HttpStockData;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.getInstockWaitApi;
import com.talveren.salessystem.bean.api.instockWaitRequtstBean;
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity;
import com.talveren.salessystem.ui.instock.adapter.AdapterNewInstock;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.base.BaseFragment;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class InstockFinishFragment extends BaseFragment {
    @BindView(R.id.mrv_instock_finish)
    public RecyclerView mRv_instock_finish;

    @BindView(R.id.srl_instock_finish)
    public SmartRefreshLayout srl_instock_finish;

    private AdapterNewInstock adapter = null;
    private ActionGuard actionGuard = new ActionGuard();

    /**
     * code, storeIdList, status, type, startTime and endTime hold the filters of the last loadData
     * call, so refresh and load-more repeat the same query.
     */
    private String code = "";
    /**
     * Page of the most recent request; pages start at 1.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response; load-more stops once currentPage reaches it.
     */
    private int totalPages = 1;
    private String endTime = "";
    private String startTime = "";
    /**
     * Starts at 1 and is replaced by the status each loadData() call is given.
     */
    private int status = 1;
    private List<String> storeIdList = new ArrayList<>();
    private String type = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_finish_instock;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        mRv_instock_finish.setLayoutManager(new LinearLayoutManager(activity));
        // Adds the spacing decoration only when none exists, so running initView again on the same
        // RecyclerView does not stack spacing.
        if (mRv_instock_finish.getItemDecorationCount() == 0) {
            mRv_instock_finish.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }

        adapter = new AdapterNewInstock(new ArrayList<ItemWrapper<StockBean>>());

        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_stock_empty, null));


        mRv_instock_finish.setAdapter(adapter);


        // The first load uses the field defaults: empty code, type and times, an empty store list,
        // status 1 and page 1.
        loadData(code, storeIdList, status, type, startTime, endTime, currentPage);

        //下拉刷新
        srl_instock_finish.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Resetting to page 1 makes onSucceed replace the rows instead of appending to
                // them.
                currentPage = 1;
                loadData(code, storeIdList, status, type, startTime, endTime, currentPage);

            }
        });
        /**
         * 加载更多数据
         */
        srl_instock_finish.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with currentPage 2 and totalPages 3, page 3 is requested; at page 3 of
                // 3 the load-more indicator is closed at once and no request is sent.
                if (currentPage < totalPages) {
                    currentPage++;
                    loadData(code, storeIdList, status, type, startTime, endTime, currentPage);
                } else {
                    //没有下一页
                    srl_instock_finish.finishLoadMore();
                }

            }
        });


        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the row from the fragment's adapter field, which the outer class name
                // selects over the parameter of the same name, and unwraps its StockBean.
                StockBean stockBean = (StockBean) ((ItemWrapper) InstockFinishFragment.this.adapter.getData().get(position)).getData();

                actionGuard.execute(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        switch (view.getId()) {
                            case R.id.cv_item_detail:
                            case R.id.tv_detail:

                                // Editing is turned off in AppConfig before the detail screen
                                // opens, in line with the false passed to start.
                                AppConfig.INSTANCE.setEditable(false);
                                //查看详情
                                InStockOrderDetailActivity.start(activity, stockBean.getId(), false);
                                break;
                        }
                    }
                });
            }
        });
    }

    public void initData() {

    }


    /**
     * Every argument overwrites its field before the request, so later refresh and load-more calls
     * reuse these filters.
     */
    public void loadData(String code, List<String> storeIdList, int status, String type, String startTime, String endTime, int currentPage) {

        this.code = code;
        this.storeIdList = storeIdList;
        this.status = status;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentPage = currentPage;

        instockWaitRequtstBean instockWaitRequtstBean = new instockWaitRequtstBean();
        instockWaitRequtstBean.setCode(code);
        instockWaitRequtstBean.setStoreIdList(storeIdList);
        instockWaitRequtstBean.setStatus(status);
        instockWaitRequtstBean.setType(type);
        instockWaitRequtstBean.setStartTime(startTime);
        instockWaitRequtstBean.setEndTime(endTime);
        instockWaitRequtstBean.setCurrentPage(currentPage);
        instockWaitRequtstBean.setOutOrIn(0);

        EasyHttp
                .post(this)
                .api(new getInstockWaitApi())
                .json(JSON.toJSONString(instockWaitRequtstBean))
                .request(new HttpCallback<HttpStockData<StockBean>>(this) {

                    @Override
                    public void onSucceed(HttpStockData<StockBean> result) {
                        super.onSucceed(result);

                        // totalPages is updated before the adapter check, so it changes even when
                        // there is no adapter to fill.
                        totalPages = result.getData().getTotalPages();
                        if (adapter == null) return;

                        // currentPage here is the method parameter captured for this request, not
                        // the field, so each response is placed by the page it asked for.
                        if (currentPage == 1) {
                            adapter.setList(toItemWrappers(result.getData().getItems()));
                        } else {
                            //加载更多
                            adapter.addData(toItemWrappers(result.getData().getItems()));

                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Rolls the field back only if it still equals this request's page.
                        // Example: page 3 fails while the field is 3, so it becomes 2 and the next
                        // load-more asks for page 3 again; page 1 is never rolled back.
                        if (currentPage > 1 && InstockFinishFragment.this.currentPage == currentPage) {
                            InstockFinishFragment.this.currentPage = currentPage - 1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        // Runs after both success and failure, so the pull and load-more spinners
                        // always stop.
                        srl_instock_finish.finishRefresh(true);
                        srl_instock_finish.finishLoadMore();
                    }
                });
    }

    /**
     * Wraps each StockBean with the same constant 2 for the adapter; a null list gives an empty
     * result, which on page 1 clears the rows.
     */
    public List<ItemWrapper<StockBean>> toItemWrappers(ArrayList<StockBean> dataBean) {

        List<ItemWrapper<StockBean>> result = new ArrayList<>();

        if (dataBean == null) return result;
        for (StockBean stockBean : dataBean) {

            ItemWrapper<StockBean> wrapper = new ItemWrapper<>(2, stockBean);
            result.add(wrapper);

        }

        return result;
    }

    @Override
    public void onRetry() {
    }
}
