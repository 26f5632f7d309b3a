/*
 * Screen shown once an order is confirmed. launch stores the order id as an extra under a key read
 * from the R.string.id resource, and toConfirmDetailActivity reads the extra back under that same
 * key to open ConfirmDetailActivity.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talveren.salessystem.R;
import com.evralio.library_base.base.BaseActivity;

public class ConfirmSuccessActivity extends BaseActivity {
    public static void launch(Context context, String id) {
        Intent i = new Intent(context, ConfirmSuccessActivity.class);
        i.putExtra(context.getResources().getString(com.talveren.salessystem.R.string.id), id);
        context.startActivity(i);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_success;
    }

    public void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * The View parameter lets a layout onClick attribute call this; if the extra is absent,
     * getStringExtra returns null and null is passed on.
     */
    public void toConfirmDetailActivity(View view) {
        ConfirmDetailActivity.start(activity, getIntent().getStringExtra(getResources().getString(R.string.id)));
    }
}
