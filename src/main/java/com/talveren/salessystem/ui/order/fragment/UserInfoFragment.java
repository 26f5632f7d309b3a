/*
 * Builds customer address entries from scanned name, phone and address results and reports the
 * chosen entry to the listener registered through setOnItemClickListener. initView binds the
 * views, attaches an adapter holding an empty list, and routes both item clicks and keyboard focus
 * loss to the listener. addAddress turns the first value of each non-empty input list into one new
 * AddressBean, identified by a time-based timeId. It then rebuilds the list with the selected
 * entry first, the new entry next and the rest after, then switches between the empty and content
 * states. initView must run before addAddress, since addAddress reads the adapter.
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
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.ui.order.adapter.AdapterUserInfo;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.bean.rxhandlerbean.UITask;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.KeyboardListenerUtils;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserInfoFragment extends BaseFragment {
    @BindView(R.id.rv_user_info)
    public RecyclerView rv_user_info;
    @BindView(R.id.ll_loadsir)
    public LinearLayout mLlLoadsir;
    /**
     * Created in initView; addAddress both reads its current entries and selected address and
     * replaces its data.
     */
    private AdapterUserInfo adapter;
    private UserInfoSelectListener selectListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onRetry() {

    }

    public interface UserInfoSelectListener {
        void onSelect(AddressBean dataBean);
    }

    /**
     * 选中回调
     */
    private void notifySelected(AddressBean dataBean) {
        // With no listener registered, item clicks are simply dropped.
        if (selectListener != null) {
            selectListener.onSelect(dataBean);
        }
    }

    /**
     * 焦点变化回调
     */
    private void onFocusChanged(boolean hasFocus, int position) {
        // Only losing focus acts: the list's focus is cleared and the adapter's selected address
        // is reported, so edits typed into a row reach the listener.
        if (!hasFocus) {
            rv_user_info.clearFocus();
            if (selectListener != null) {
                selectListener.onSelect(adapter.getSelectedAddress());
            }
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initLoadService(mLlLoadsir);
        rv_user_info.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Decorations accumulate on a RecyclerView, so this guard keeps a single spacing
        // decoration if initView runs again on the same view.
        if (rv_user_info.getItemDecorationCount() == 0) {
            rv_user_info.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }
        // buildItems(null) returns an empty list, so the list starts empty until addAddress
        // supplies an entry.
        adapter = new AdapterUserInfo(buildItems(null));
        adapter.setOnItemClickListener(dataBean -> notifySelected(dataBean));
        rv_user_info.setFocusable(false);
        rv_user_info.setNestedScrollingEnabled(false);
        rv_user_info.setAdapter(adapter);

        //焦点变化回调
        KeyboardListenerUtils.bindActivity(activity).setKeyboardListener((hasFocus, position) -> onFocusChanged(hasFocus, position));
    }

    /**
     * 追加新的内容
     */
    public void addAddress(List<String> customerName, List<String> customerPhone, List<AddressBean> customerAddress) {
        // One entry is created when any of the three lists has content; when all are empty,
        // nothing is added and only the state below is refreshed.
        if (!StringUtils.isEmpty(customerName) || !StringUtils.isEmpty(customerPhone) || !StringUtils.isEmpty(customerAddress)) {
            AddressBean newAddressBean = new AddressBean();
            // The current time in milliseconds becomes the entry's id, which the reordering below
            // uses to find the selected entry.
            newAddressBean.setTimeId(String.valueOf(System.currentTimeMillis()));
            if (!StringUtils.isEmpty(customerName)) {
                // Only the first name is used, and it fills both the receiver and customer name;
                // the same pattern applies to the phone below.
                newAddressBean.setReceiveName(customerName.get(0));
                newAddressBean.setCustomerName(customerName.get(0));
            }
            if (!StringUtils.isEmpty(customerPhone)) {
                newAddressBean.setReceivePhone(customerPhone.get(0));
                newAddressBean.setCustomerPhone(customerPhone.get(0));
            }
            //customerAddress取第一个
            if (!StringUtils.isEmpty(customerAddress)) {
                // Only the first address is used, copied field by field into the new entry; its
                // timeId and other fields are not copied.
                AddressBean addressBean = customerAddress.get(0);
                newAddressBean.setProvince(addressBean.getProvince());
                newAddressBean.setProvinceCode(addressBean.getProvinceCode());
                newAddressBean.setCity(addressBean.getCity());
                newAddressBean.setCityCode(addressBean.getCityCode());
                newAddressBean.setRegion(addressBean.getRegion());
                newAddressBean.setRegionCode(addressBean.getRegionCode());
                newAddressBean.setAddress(addressBean.getAddress());
            }
            List<AddressBean> selectList = new ArrayList<>();
            List<AddressBean> oldAddresses = new ArrayList();
            //选中的地址排在最前
            for (ItemWrapper<AddressBean> item : adapter.getData()) {
                // Rows are matched to the selected address by timeId, not by address content.
                if (item.getData().getTimeId().equals(adapter.getSelectedAddress().getTimeId())) {
                    selectList.add(item.getData());
                } else {
                    oldAddresses.add(item.getData());
                }
            }
            //新数据放在选中项之后
            selectList.add(newAddressBean);
            // Final order is selected, then new, then old. Example: rows X (selected) and Y become
            // X, new entry, Y.
            selectList.addAll(oldAddresses);
            //置换数据源
            adapter.setList(buildItems(selectList));
            //延迟1秒后滚动到顶部
            RxHandler.doInUIThreadDelay(new UITask<String>() {
                @Override
                public void doInUIThread() {
                    // Runs on the UI thread one second after setList, scrolling to the first row.
                    rv_user_info.smoothScrollToPosition(0);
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
    public List<ItemWrapper<AddressBean>> buildItems(List<AddressBean> selectList) {
        List<ItemWrapper<AddressBean>> items = new ArrayList<>();
        if (!StringUtils.isEmpty(selectList)) {
            for (AddressBean dataBean : selectList) {
                // Every address is wrapped with the same item type, 1; a null or empty input
                // yields an empty list.
                items.add(new ItemWrapper<>(1, dataBean));
            }
        }
        return items;
    }

    /**
     * 设置选中回调
     */
    public void setOnItemClickListener(UserInfoSelectListener listener) {
        selectListener = listener;
    }
}
