/*
 * Shows a vertical list of strings the user can pick from and reports each pick to the listener
 * registered through setOnItemClickListener. initView binds the views, attaches an adapter holding
 * an empty list and sends the adapter's item clicks through notifySelected. updateList merges
 * incoming strings into the adapter's list without duplicates, putting the currently selected
 * value first, then the new values, then the older ones, and finally switches between the empty
 * and content states. initView must run before updateList or buildItems-based updates, since both
 * read the adapter it creates.
 */
package com.talveren.salessystem.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.ui.order.adapter.AdapterPayInfo;
import com.talveren.salessystem.utils.SkuIndexUtils;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.bean.rxhandlerbean.UITask;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PayInfoFragment extends BaseFragment {
    @BindView(R.id.rv_pay_info)
    public RecyclerView rv_pay_info;
    @BindView(R.id.ll_loadsir)
    public LinearLayout mLlLoadsir;

    /**
     * Created in initView and read by updateList, which both filters against its current data and
     * replaces that data.
     */
    private AdapterPayInfo adapter;
    private PayInfoSelectListener selectListener;

    public interface PayInfoSelectListener {
        void onSelect(String dataBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_info;
    }

    /**
     * 选中回调
     */
    private void notifySelected(String dataBean) {
        // With no listener registered, item clicks are simply dropped.
        if (selectListener != null) {
            selectListener.onSelect(dataBean);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initLoadService(mLlLoadsir);
        rv_pay_info.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Decorations accumulate on a RecyclerView, so this guard keeps a single spacing
        // decoration if initView runs again on the same view.
        if (rv_pay_info.getItemDecorationCount() == 0) {
            rv_pay_info.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }
        // buildItems(null) returns an empty list, so the list starts empty until updateList
        // supplies values.
        adapter = new AdapterPayInfo(buildItems(null));
        adapter.setOnItemClickListener(dataBean -> notifySelected(dataBean));
        rv_pay_info.setFocusable(false);
        rv_pay_info.setNestedScrollingEnabled(false);
        rv_pay_info.setAdapter(adapter);
    }

    /**
     * 追加新的内容
     */
    public void updateList(List<String> newList) {
        // A null list skips the merge, but the empty-or-content state below is still refreshed.
        if (newList != null) {
            //过滤 新的list和老的list比较 去重的值
            List<String> newPrices = new ArrayList<>();
            for (int i = 0; i < newList.size(); i++) {
                String price = newList.get(i);
                // A value is kept only if it is neither already queued in this call nor present in
                // the adapter. Example: adapter holds A and B, newList is C, B, C; only C
                // survives.
                if (newPrices.indexOf(price) == -1 &&
                        SkuIndexUtils.indexOfDataInHolders(price,
                                adapter.getData()) == -1) {
                    newPrices.add(price);
                }
            }
            List<String> selectList = new ArrayList<>();
            List<String> oldPrices = new ArrayList();
            //选中的排在最前，新数据紧随其后
            for (ItemWrapper<String> item : adapter.getData()) {
                // The adapter's selected value is compared against every existing row, so each row
                // equal to it moves to the front group.
                if (adapter.getSelectedPrice().equals(item.getData())) {
                    selectList.add(item.getData());
                } else {
                    oldPrices.add(item.getData());
                }
            }
            // Final order is selected, then new, then old. Continuing the example with A selected:
            // A, C, B.
            selectList.addAll(newPrices);
            selectList.addAll(oldPrices);
            //置换数据源
            adapter.setList(buildItems(selectList));
            //延迟1秒后滚动到顶部
            RxHandler.doInUIThreadDelay(new UITask<String>() {
                @Override
                public void doInUIThread() {
                    // Runs on the UI thread one second after setList, scrolling to the first row,
                    // where the selected value sits when one matched.
                    rv_pay_info.smoothScrollToPosition(0);
                }
            }, 1, TimeUnit.SECONDS);
        }
        // An empty adapter shows the no-valid-information message; otherwise the content view is
        // shown.
        if (StringUtils.isEmpty(adapter.getData())) {
            showEmpty(getResources().getString(R.string.scan_identify_no_valid_information));
        } else {
            showContent();
        }

    }

    /**
     * 构建数据
     */
    public List<ItemWrapper<String>> buildItems(List<String> selectList) {
        // Every string is wrapped with the same item type, 1; a null or empty input yields an
        // empty list.
        List<ItemWrapper<String>> items = new ArrayList<>();
        if (!StringUtils.isEmpty(selectList)) {
            for (String dataBean : selectList) {
                items.add(new ItemWrapper<>(1, dataBean));
            }
        }
        return items;
    }

    /**
     * 设置选中回调
     */
    public void setOnItemClickListener(PayInfoSelectListener listener) {
        selectListener = listener;
    }
}
