/*
 * Shows the user's name, post and app version, with entries for offline stock history, the privacy
 * and user agreements, an update check and logout. initView binds the layout, starts the user-info
 * request, attaches each entry's click handler and seeds the data-binding variables from
 * AppStorage. The user-info callback then refreshes the displayed name and caches user, org id and
 * button data before it starts the shop-info request, which caches the organisation name and
 * address. The update check compares the installed version code with the server's version string
 * and either starts the auto-update helper or shows a toast.
 */
package com.talveren.salessystem.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.bean.api.UpdateVersionApi;
import com.talveren.salessystem.bean.api.UserInfoApi;
import com.talveren.salessystem.databinding.FragmentMineBinding;
import com.talveren.salessystem.ui.activity.AgreementActivity;
import com.talveren.salessystem.ui.activity.GoodsUpdateActivity;
import com.talveren.salessystem.utils.autoupdate.AutoUpdateHelper;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpData;
import app.kv.AppStorage;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.evralio.library_base.utils.ToastUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in initView and read by the request callbacks and initRefresh, so it must be bound
     * before any of them run.
     */
    public FragmentMineBinding binding;

    @Override
    public void onRetry() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public void initData() {

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(root);
        loadUserInfo();
        //历史数据
        binding.clCheckOfflineStock.setOnClickListener(view-> GoodsUpdateActivity.launch(activity));

        //隐私政策
        binding.clPrivacyAgreement.setOnClickListener(view->{
            // The page address is the configured server host with a relative path from string
            // resources appended, so it follows whichever server EasyHttp is set up with.
            AgreementActivity.start(activity,getResources().getString(R.string.label_privacy_policy),
                    EasyConfig.getInstance().getServer().getHost()+getResources().getString(R.string.label_privacy_policy_html));
        });
        //用户协议
        binding.clRegisterAgreement.setOnClickListener(view->{
            AgreementActivity.start(activity,getResources().getString(R.string.label_user_aggreement),
                    EasyConfig.getInstance().getServer().getHost()+getResources().getString(R.string.label_aggreement_html));
        });
        //版本更新
        binding.clCheckUpdate.setOnClickListener(view ->{
            // The installed version code is sent as a decimal string; for example, code 12 becomes
            // "12".
            UpdateVersionApi request=new UpdateVersionApi();
            request.setAppVersion(String.valueOf(AppUtils.getAppVersionCode()));
            // The wait dialog is shown before the request and dismissed in both onSucceed and
            // onFail, so it closes on every outcome.
            WaitDialog.getInstance().show();
            // This request is tied to the view's lifecycle owner, while the other requests in this
            // class are tied to the fragment itself.
            EasyHttp.post(getViewLifecycleOwner()).api(request).request(new OnHttpListener<HttpData<UpdateVersionApi.Bean>>() {
                @Override
                public void onSucceed(HttpData<UpdateVersionApi.Bean> result) {
                    WaitDialog.getInstance().doDismiss();
                    // The helper runs only when data is present and its version string differs
                    // from the one sent. For example, with "12" sent, a reply of "13" starts the
                    // update, while a reply of "12" or no data shows the already-newest toast.
                    if(result.getData()!=null&&!result.getData().getAppVersion().equals(request.getAppVersion())){
                    AutoUpdateHelper.init(requireActivity());
                    }else{
                        ToastUtils.show(requireActivity(),getResources().getString(R.string.now_version_new));
                    }

                }

                @Override
                public void onFail(Exception e) {
                    WaitDialog.getInstance().doDismiss();
                    // Any failure shows the same generic network error text.
                    ToastUtils.show(requireActivity(),getResources().getString(R.string.err_network));
                }
            });
        });

        // Seeds the bound variables from the cache, because the user-info request started above
        // may not have returned yet. The version name gets a "v" prefix, so "1.4" displays as
        // "v1.4".
        binding.setUserName(AppStorage.getUserName());
        binding.setUserType(AppStorage.getUserType());
        binding.setVersion("v"+ AppUtils.getAppVersionName());

        initRefresh();

        binding.clLogout.setOnClickListener(this);
    }





    //初始化公共刷新加载界面
    private void initRefresh(){
        // Same pure-scroll setup as the data screen: no refresh or load-more, only over-scroll
        // bounce.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnablePureScrollMode(true);
        binding.refreshLayout.setEnableOverScrollDrag(true);
    }

    //获取网点信息
    private void loadShopInfo(int orgId,String position){
        // On success caches the organisation name and address in AppStorage, where DataFragment's
        // initView reads them.
        ShopInfoApi shopInfoApi = new ShopInfoApi();
        EasyHttp.post(this).api(shopInfoApi).request(new HttpCallback<HttpData<ShopInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<ShopInfoApi.Bean> result) {
                //组织名称
                AppStorage.setOrgName(result.getData().getOrgName());

                //客户名称
                if(CollectionUtils.isEmpty(result.getData().getName())||result.getData().getName().size()<=0){
                }else{
                    // Uses the same six-name layout as the data screen: prefix before the first
                    // name, vertical before later ones, a newline after the third and three_point
                    // after the sixth.
                    StringBuffer stringBuffer=new StringBuffer();
                    stringBuffer.append(getResources().getString(R.string.shopowner_1));
                    int count=(result.getData().getName().size()>6)?6:result.getData().getName().size();
                    for(int i=0;i<count;i++){
                        if(i==0)
                        {
                            stringBuffer.append(result.getData().getName().get(0));
                        }else if(i==2){
                            stringBuffer.append(getResources().getString(R.string.vertical));
                            stringBuffer.append(result.getData().getName().get(i));
                            stringBuffer.append("\n");
                        }else if(i==5){
                            stringBuffer.append(getResources().getString(R.string.vertical));
                            stringBuffer.append(result.getData().getName().get(i));
                            stringBuffer.append(getResources().getString(R.string.three_point));
                        }else{
                            stringBuffer.append(getResources().getString(R.string.vertical));
                            stringBuffer.append(result.getData().getName().get(i));
                        }

                    }
                }



                // The address is cached as received, with no change.
                AppStorage.setAddress(result.getData().getAddress());
            }
        });
    }

    //获取用户信息
    private void loadUserInfo(){

        UserInfoApi userInfoApi = new UserInfoApi();
        EasyHttp.post(this).api(userInfoApi).request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                // The org id is cached as its decimal string.
                AppStorage.setOrgId(String.valueOf(result.getData().getOrgId()));

                //用户名称
                String relName=result.getData().getRealName();
                //用户职位名称
                String postName=result.getData().getPostName();

                // Only the name is pushed to the binding here. The on-screen post stays the value
                // read from AppStorage in initView, and the new post name is only cached.
                binding.setUserName(relName);
                AppStorage.setUserName(relName);
                AppStorage.setUserType(postName);

                //获取网店
                forwardShopInfo(result.getData().getOrgId(), getResources().getString(R.string.shopowner));

                // Runs right after the shop-info request is started, not after it completes.
                AppStorage.saveButtons(result.getData().getButtons());
            }
        });
    }

    /**
     * Passes its arguments straight through to loadShopInfo.
     */
    private void forwardShopInfo(int orgId,String position){
        loadShopInfo(orgId, position);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
