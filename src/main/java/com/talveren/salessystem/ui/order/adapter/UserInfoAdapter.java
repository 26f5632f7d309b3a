/*
 * Shows selectable receiver addresses: each ItemWrapper's check flag sets its checkbox and
 * background, and its data, read as an AddressBean, fills the name, phone and address.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.AddressBean;

import java.util.List;

public class UserInfoAdapter extends BaseMultiItemQuickAdapter<ItemWrapper, BaseViewHolder> {


    public UserInfoAdapter(List<ItemWrapper> data) {
        super(data);
        // Item type 1 maps to the confirm layout, and no other type is registered here.
        addItemType(1, R.layout.adapter_user_info_confirm);
        // Taps on the row and on the checkbox both go to the child click listener. The checkbox
        // state itself is set only from isCheck in convert.
        addChildClickViewIds(R.id.rl_parent, R.id.cb_user_infor);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper item) {
        RelativeLayout rl_parent = helper.getView(R.id.rl_parent);
        CheckBox checkBox = helper.getView(R.id.cb_user_infor);
        if (item.isCheck()) {
            checkBox.setChecked(true);
            rl_parent.setBackgroundResource(R.drawable.round_white_f7ff_4dp);
        } else {
            checkBox.setChecked(false);
            rl_parent.setBackgroundResource(R.drawable.round_white_f9_4dp);
        }
        // The wrapper's data must be an AddressBean, or this cast throws ClassCastException.
        AddressBean bean = (AddressBean) item.getData();
        helper.setText(R.id.tv_username, bean.getReceiveName());
        helper.setText(R.id.tv_user_phone, bean.getReceivePhone());
        // The parts are joined with no separator, in the order province, city, region, street,
        // address.
        helper.setText(R.id.tv_address, bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getStreet() + bean.getAddress());
    }
}
