/*
 * Shows when local product data was last updated and lets the user refresh or clear it through a
 * ProductMatchManager. Both buttons run through an ActionGuard, and both start by deleting all
 * local data. Update first cancels pending HTTP requests and shows a progress dialog, and it marks
 * that a download should follow. The manager reports back through the callback methods:
 * onUpdateError with code 0 means the delete finished, and onUpdateResult with code 0 carries the
 * new update time. Every callback posts its view changes with runOnUiThread.
 */
package com.talveren.salessystem.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveren.salessystem.R;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.database.ProductMatchManager;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.NetworkUtils2;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;

import com.hjq.http.EasyHttp;

/**
 * 功能描述：更新商品界面
 */
public class GoodsUpdateActivity extends BaseActivity implements ProductMatchManager.LocalDataUpdateCallback {
    @BindView(R.id.tv_time)
    TextView tv_time;

    public ProductMatchManager updatePresenter;
    public ActionGuard confirmHelper = new ActionGuard();
    /**
     * Set before each delete so the code-0 callback knows whether the delete is the first step of
     * an update (true) or a plain clear (false).
     */
    private boolean downloadAfterDelete;

    public static ProductMatchManager getUpdatePresenter(GoodsUpdateActivity activity) {
        return activity.updatePresenter;
    }

    public static void launch(Context context) {
        Intent to = new Intent(context, GoodsUpdateActivity.class);
        context.startActivity(to);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_update;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        updatePresenter = new ProductMatchManager(this);
        updatePresenter.setUpdateLocalDataCallback(this);

        // With no stored update time the label shows the no-local-data text; otherwise the
        // update-time prefix is joined to the stored time.
        if (CommonUtils.isEmptyObject(updatePresenter.getLocalUpdateTime())) {
            tv_time.setText(this.getResources().getString(R.string.not_location_shop_message));
        } else {
            tv_time.setText(this.getResources().getString(R.string.new_shop_message_update_time) + updatePresenter.getLocalUpdateTime());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_update,R.id.tv_delete})
    public void onClick(View view) {
        confirmHelper.execute(new ActionGuard.ActionCallback() {
            @Override
            public void onAction() {
                int id = view.getId();
                if (id == R.id.tv_update) {
                    if (NetworkUtils2.isNetworkAvailable(activity)) {
                        // Pending requests are cancelled and any old loading dialog is closed
                        // before a new one showing 0 % progress appears.
                        EasyHttp.cancel();
                        dismissLoading();
                        showLoadingWithTimeout("商品更新中..\n0 %");
                        // This must be set before deleteAllLocalData, because the delete callback
                        // reads it to decide whether to start the download.
                        downloadAfterDelete = true;
                        getUpdatePresenter(GoodsUpdateActivity.this).deleteAllLocalData();
                    } else {
                        ToastUtil.showStringRes(R.string.tips_no_net);
                    }
                }
                else if (id == R.id.tv_delete) {
                    // Delete only clears local data; the code-0 path in onUpdateError does not
                    // start a download in this case.
                    downloadAfterDelete = false;
                    getUpdatePresenter(GoodsUpdateActivity.this).deleteAllLocalData();
                }
            }
        });
    }



    @Override
    public void onExistChanged(boolean isExits) {

    }

    @Override
    public void onUpdateResult(int code, String message, String time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showObject(message);
                WaitDialogUtil.dismissAll();
                // Every result closes the wait dialogs and shows the message, but only code 0
                // replaces the time text with the returned time.
                if (code == 0) {
                    dismissLoading();
                    tv_time.setText(GoodsUpdateActivity.this.getResources().getString(R.string.new_shop_message_update_time) + time);
                }
            }
        });
    }

    @Override
    public void onUpdateError(int code, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Code 0 means the local data was cleared: the time text is reset and, when an
                // update asked for it, a new download of local data is started.
                if (code == 0) {
                    tv_time.setText(GoodsUpdateActivity.this.getResources().getString(R.string.not_location_shop_message));
                    if (downloadAfterDelete) {
                        updatePresenter.updateLocalData(activity,activity);
                    }
                } else {
                    // Any nonzero code is handled as a failure: wait dialogs close and the message
                    // is shown, and no download starts.
                    WaitDialogUtil.dismissAll();
                    ToastUtil.showObject(message);
                }
            }
        });
    }
}
