/*
 * Handles taps inside a row of the address dialog. The checkbox and the whole row both make the
 * tapped address the activity's current one. The list is then rebuilt from the binder's bean, so
 * rows with that id show checked and the rest unchecked. Any other child view is ignored.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.AddressBean;

class AddressItemClickListener implements OnItemChildClickListener {
    private final AddressDialogBinder binder;

    AddressItemClickListener(final AddressDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the address at the tapped position from the adapter's data. Every rebuild keeps
        // the order of the bean's address list, so positions stay in step.
        AddressBean addressBean = (AddressBean) UserInfoActivity.getAddressAdapter(this.binder.callback.activity).getData().get(position).getData();
        switch (view.getId()) {
            case R.id.cb_user_infor:
                UserInfoActivity.setAddressId(this.binder.callback.activity, addressBean.getId());
                UserInfoActivity.getAddressAdapter(binder.callback.activity).setList(UserInfoActivity.buildAddressItemsFor(binder.callback.activity, binder.bean.getAddressList(), UserInfoActivity.getAddressId(binder.callback.activity)));
                break;
            case R.id.rl_parent:
                UserInfoActivity.setAddressId(this.binder.callback.activity, addressBean.getId());
                UserInfoActivity.getAddressAdapter(binder.callback.activity).setList(UserInfoActivity.buildAddressItemsFor(binder.callback.activity, binder.bean.getAddressList(), UserInfoActivity.getAddressId(binder.callback.activity)));
                break;
        }

    }
}
