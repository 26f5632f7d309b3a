/*
 * Shows a list of editable delivery addresses, one card per wrapped AddressBean, and tracks at
 * most one selected address. Each card binds its bean to the name, phone and detail-address
 * fields, and writes the trimmed text back into the bean only when a field loses focus. Tapping
 * the region line opens an AddressSelector dialog that fills in the province, city, region and
 * street names and codes. Tapping a card calls selectAddress, which toggles the selection by
 * comparing timeId values, redraws every card so the check boxes follow, and reports the new
 * selection to the registered listener.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.address.AddressSelector;
import com.talveren.address.OnAddressSelectedListener;
import com.talveren.address.bean.AddressSimpleBean;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.AddressBean;
import com.evralio.library_base.utils.StringUtils;

import java.util.List;

public class AdapterUserInfo extends BaseMultiItemQuickAdapter<ItemWrapper<AddressBean>, BaseViewHolder> {

    /**
     * Selected address, or null when none is selected; read it through getSelectedAddress, which
     * returns a new empty AddressBean when StringUtils.isEmpty reports this field empty.
     */
    private AddressBean selectedAddress;
    private OnAddressSelectListener itemClickListener;

    public AdapterUserInfo(List<ItemWrapper<AddressBean>> data) {
        super(data);
        // Only item type 1 is registered, so only wrappers of that type have a layout here.
        addItemType(1, R.layout.adapter_user_info);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper<AddressBean> baseEntity) {
        AddressBean data = baseEntity.getData();
        CheckBox cb_selected = helper.getView(R.id.cb_selected);
        // The box is checked only when this card's timeId equals the selected address's timeId, so
        // data.getTimeId() must not be null.
        cb_selected.setChecked(data.getTimeId().equals(getSelectedAddress().getTimeId()));

        // The heading is account_info_s filled with the 1-based position, so the first card shows
        // 1.
        helper.setText(R.id.tv_user_num, String.format(getContext().getResources().getString(R.string.account_info_s),
                helper.getLayoutPosition() + 1));

         //收货人
        EditText tv_name = (EditText) helper.getView(R.id.et_user_name);
        tv_name.setText(data.getReceiveName());
        // The listener is replaced on every bind because views are recycled; the lambda captures
        // this bind's bean, so a finished edit lands in the address the card currently shows.
        tv_name.setOnFocusChangeListener((v, hasFocus) -> {
            //hasFocus表示当前是否获得焦点，丢失焦点时hasFocus为false，此时保存收货人输入框中的内容
            if (!hasFocus) {
                data.setReceiveName(tv_name.getText().toString().trim());
            }
        });
        //收货人电话
        EditText et_phone = (EditText) helper.getView(R.id.et_phone);
        et_phone.setText(data.getReceivePhone());
        et_phone.setOnFocusChangeListener((v, hasFocus) -> {
            //hasFocus表示当前是否获得焦点，丢失焦点时hasFocus为false，此时保存收货人电话中的内容
            if (!hasFocus) {
               data.setReceivePhone(et_phone.getText().toString().trim());
            }
        });
        //城市选择器
        TextView et_city = helper.getView(R.id.et_city);
        et_city.setText(StringUtils.returnString(data.getProvince()) + StringUtils.returnString(data.getCity())
                + StringUtils.returnString(data.getRegion()) + StringUtils.returnString(data.getStreet()));
        et_city.setOnClickListener(v -> {
            showAddressSelector(data, et_city, v);
        });
        //详细地址
        EditText et_address = (EditText) helper.getView(R.id.et_address);
        et_address.setText(data.getAddress());
        et_address.setOnFocusChangeListener((v, hasFocus) -> {
            //hasFocus表示当前是否获得焦点，丢失焦点时hasFocus为false，此时保存详细地址中的内容
            if (!hasFocus) {
                data.setAddress(et_address.getText().toString().trim());
            }
        });
        // A tap anywhere on the card toggles this address's selection.
        helper.itemView.setOnClickListener(v -> {
            onAddressItemClick(data, v);
        });
    }

    /**
     * 选择城市/区/县/街道 dialog
     */
    private void showAddressSelector(AddressBean bean, TextView textView, View rootView) {
        // The selector needs a FragmentActivity; from any other context the tap does nothing.
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getContext();

        new AddressSelector(activity)
                .setDefaultCodes(bean.getProvinceCode(), bean.getCityCode(), bean.getTimeId(), bean.getRegionCode())
                .setOnAddressSelectedListener(new OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(@NonNull AddressSelector city, @NonNull AddressSimpleBean province, @NonNull AddressSimpleBean citySb, @NonNull AddressSimpleBean area, @NonNull AddressSimpleBean street) {
                        // On confirmation both the names and the codes go into the bean, so the
                        // next time the selector opens it is seeded from the stored codes; the
                        // label is rebuilt from the same four names.
                        bean.setProvince(province.getName());
                        bean.setProvinceCode(province.getCode());
                        bean.setCity(citySb.getName());
                        bean.setCityCode(citySb.getCode());
                        bean.setRegion(area.getName());
                        bean.setRegionCode(area.getCode());
                        bean.setStreet(street.getName());
                        bean.setStreetCode(street.getCode());
                        textView.setText(province.getName() + citySb.getName() + area.getName() + street.getName());
                    }

                    // Cancelling leaves the bean and the label unchanged.
                    @Override
                    public void onCancel() {
                    }
                })
                .create()
                .show();
    }

    private void onAddressItemClick(AddressBean data, View v) {
        selectAddress(data);
    }

    /**
     * Never returns null; when nothing is selected, callers and listeners get a fresh empty
     * AddressBean.
     */
    public AddressBean getSelectedAddress() {
        return !StringUtils.isEmpty(selectedAddress) ? selectedAddress : new AddressBean();
    }

    public void selectAddress(AddressBean selectAddressBean) {
        // Toggle: choosing the bean whose timeId is already selected clears the selection, and any
        // other bean becomes the selection. Example: select A, then select A again, and the
        // listener receives an empty AddressBean.
        selectedAddress = (selectAddressBean.getTimeId().equals(getSelectedAddress().getTimeId())) ? null : selectAddressBean;
        // A full refresh is needed so the previously checked card is unchecked as well.
        notifyDataSetChanged();
        if (itemClickListener != null) {
            itemClickListener.onAddressSelected(getSelectedAddress());
        }
    }

    public void setOnItemClickListener(OnAddressSelectListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Called after every toggle with the new selection, or with an empty AddressBean once the
     * selection is cleared.
     */
    public interface OnAddressSelectListener {
        void onAddressSelected(AddressBean address);
    }
}
