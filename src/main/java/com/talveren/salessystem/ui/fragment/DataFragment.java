/*
 * Shows the signed-in user's name, post, organisation, customer names and address. The values come
 * first from AppStorage and then from two requests made one after the other. initView fills the
 * text views from the cache and starts the user-info request. That request's success callback
 * updates the user fields and caches them with the org id and the button list, then starts the
 * shop-info request, whose callback refreshes the organisation, customer and address text and
 * writes each back to AppStorage. Both callbacks use the binding field, so it must be set before
 * either request starts.
 */
package com.talveren.salessystem.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.bean.api.UserInfoApi;
import com.talveren.salessystem.databinding.FragmentDataBinding;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpData;
import app.kv.AppStorage;
import com.blankj.utilcode.util.CollectionUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 数据界面
 */
public class DataFragment extends BaseFragment {

    private FragmentDataBinding binding;

    @Override
    public void onRetry() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data;
    }

    public void initData() {

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(root);
       // The request finishes later, so the cached values set below are what the user sees until
       // the responses arrive and overwrite them.
       loadUserInfo();
         binding.tvShopName.setText(AppStorage.getOrgName());
                    //客户名称
                    binding.tvShopowner.setText(AppStorage.getShopowner());

                    //用户名称
                    binding.tvUsername.setText(AppStorage.getUserName());
                    //用户职位名称
                    binding.tvUsertype.setText(AppStorage.getUserType());

                    //客户地址
                    binding.tvAddress.setText( AppStorage.getAddress());
        initRefresh();
    }

    //初始化公共刷新加载界面
    private void initRefresh(){
        // Turns off pull-to-refresh and load-more and keeps only elastic over-scroll dragging, so
        // the layout acts as a bouncy scroll container.
        binding.srlHome.setEnableRefresh(false);
        binding.srlHome.setEnableLoadMore(false);
        binding.srlHome.setEnablePureScrollMode(true);
        binding.srlHome.setEnableOverScrollDrag(true);
    }

    //获取网点信息
    private void loadShopInfo(int orgId,String position){
        // Sends a default ShopInfoApi. The success callback sets and caches the organisation name,
        // the formatted customer names and the address.
        ShopInfoApi shopInfoApi = new ShopInfoApi();
        EasyHttp.post(this).api(shopInfoApi).request(new HttpCallback<HttpData<ShopInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<ShopInfoApi.Bean> result) {
                //组织名称

                binding.tvShopName.setText(result.getData().getOrgName());

                AppStorage.setOrgName(result.getData().getOrgName());

                //客户名称
                if(CollectionUtils.isEmpty(result.getData().getName())||result.getData().getName().size()<=0){
                    // A null or empty name list clears the text, and that empty string is what the
                    // cache then stores.
                    binding.tvShopowner.setText("");
                }else{
                    // Joins at most six names: the first follows the shopowner_1 prefix, and each
                    // later name is preceded by the vertical string. A line break follows the
                    // third name and three_point follows the sixth. For seven names A to G the
                    // text is prefix, A, vertical B, vertical C, newline, vertical D, vertical E,
                    // vertical F, three_point, and G is dropped. For two names it is prefix, A,
                    // vertical B.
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
                    //获取姓名
                    binding.tvShopowner.setText(stringBuffer.toString());
                }
                // Caches the text just displayed rather than the raw list, so the stored value is
                // already formatted and matches the screen, the empty case included.
                AppStorage.setShopowner(binding.tvShopowner.getText().toString());

                //客户地址
                binding.tvAddress.setText(result.getData().getAddress());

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
                // The org id is stored as its decimal string.
                AppStorage.setOrgId(String.valueOf(result.getData().getOrgId()));

                //用户名称
                String relName=result.getData().getRealName();
                //用户职位名称
                String postName=result.getData().getPostName();

                binding.tvUsername.setText(relName);
                binding.tvUsertype.setText(postName);
                AppStorage.setUserName(relName);
                AppStorage.setUserType(postName);

                //获取网店
                forwardShopInfo(result.getData().getOrgId(), getResources().getString(R.string.shopowner));

                // forwardShopInfo only starts the next request, so the buttons are saved before
                // the shop response arrives.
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
}
