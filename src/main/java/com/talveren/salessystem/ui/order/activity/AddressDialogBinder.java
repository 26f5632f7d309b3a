/*
 * Builds the centred dialog that lists a looked-up customer's saved addresses and lets the user
 * pick one. onBind puts a fresh adapter into the owning activity. It fills that adapter from the
 * bean's address list, checking the item whose id matches the activity's current address id. Row
 * clicks go to AddressItemClickListener, which shares this binder's callback and bean. Confirm
 * copies the chosen address into the form through UserInfoActivity.applyAddressSelection, while
 * cancel only dismisses.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.GetUserInfoApi;
import com.talveren.salessystem.ui.order.adapter.UserInfoAdapter;
import com.evralio.library_base.widget.MaxHeightRecyclerView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

class AddressDialogBinder extends OnBindView<CustomDialog> {
    /**
     * Reaches the owning UserInfoActivity through its activity field; the row listener goes
     * through it too.
     */
    final AddressQueryCallback callback;
    final GetUserInfoApi.Bean bean;

    AddressDialogBinder(final AddressQueryCallback callback, int layoutResId, final GetUserInfoApi.Bean bean) {
        super(layoutResId);
        this.callback = callback;
        this.bean = bean;
    }

    private void confirmAddressSelection(GetUserInfoApi.Bean userBean, CustomDialog dialog, View v) {
        // Fills the customer name and the address whose id equals the activity's current address
        // id; if no address matches, only the name is set.
        UserInfoActivity.applyAddressSelection(this.callback.activity, userBean.getName(), userBean.getAddressList());
        dialog.dismiss();
    }

    @Override
    public void onBind(CustomDialog customDialog, View view) {
        MaxHeightRecyclerView recyclerView = view.findViewById(R.id.rv_user_info);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.callback.activity.activity, LinearLayoutManager.VERTICAL, false));
        // Stops a second spacing decoration from stacking up if the same view is bound again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 16, false));
        }

        // A new adapter replaces any left from an earlier dialog. It is stored on the activity so
        // the row listener refreshes this same instance.
        UserInfoActivity.setAddressAdapter(this.callback.activity, new UserInfoAdapter(new ArrayList()));
        recyclerView.setAdapter(UserInfoActivity.getAddressAdapter(this.callback.activity));
        UserInfoActivity.getAddressAdapter(this.callback.activity).setList(UserInfoActivity.buildAddressItemsFor(this.callback.activity, this.bean.getAddressList(), UserInfoActivity.getAddressId(this.callback.activity)));
        UserInfoActivity.getAddressAdapter(this.callback.activity).setOnItemChildClickListener(new AddressItemClickListener(this));
        ((ImageView)view.findViewById(R.id.iv_cancel)).setOnClickListener(v1 -> {
            this.dismissDialog(customDialog, v1);
        });
        ((TextView)view.findViewById(R.id.tv_confirm)).setOnClickListener(v1 -> {
            this.confirmAddressSelection(this.bean, customDialog, v1);
        });
    }

    private void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }
}
