/*
 * Receives callbacks from the WeChat open SDK and closes itself when a send-message response
 * arrives. getLayoutId creates wxApi, hands it the launching Intent with this activity as handler,
 * and registers the app id through a second API instance before returning the layout. onNewIntent
 * feeds later Intents to the same wxApi, and onDestroy unregisters and detaches it.
 */
package com.talveren.salessystem.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.talveren.salessystem.R;
import com.talveren.salessystem.utils.WechatShareUtils;
import com.evralio.library_base.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Assigned in getLayoutId, and onNewIntent uses it without a null check, so getLayoutId must
     * have run before a new Intent arrives.
     */
    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        wxApi = WXAPIFactory.createWXAPI(this, WechatShareUtils.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
        // This second instance is created with checkSignature false and used only to register the
        // app id; it is not kept, so onDestroy releases only wxApi.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WechatShareUtils.WX_APP_ID, false);
        api.registerApp(WechatShareUtils.WX_APP_ID);
        return R.layout.activity_wxentry;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupViews();
    }

    public final void setupViews() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != wxApi) {
            wxApi.unregisterApp();
            wxApi.detach();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent() later returns this Intent; handleIntent then
        // passes the result to onReq or onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {

    }

    // 第三方 App 收到的微信终端的回调；分享结果返回时关闭页面
    @Override
    public void onResp(BaseResp resp) {
        // Both branches finish only for COMMAND_SENDMESSAGE_TO_WX, so a share closes the page
        // whether it succeeded, failed or was cancelled, while other response types leave it open.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {// 分享
                    finish();
                }
                break;
            default:
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    finish();
                }
                break;
        }
    }

}
