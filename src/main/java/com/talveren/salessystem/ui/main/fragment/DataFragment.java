/*
 * Shows the signed-in user's name, post, shop name, shop owners, address and avatar. initView
 * first fills the views from values cached in AppStorage. fetchUserInfo then requests fresh user
 * data, caches it and chains into fetchShopInfo. That response updates the shop fields and writes
 * them back to AppStorage for the next display. The refresh layout is used only for scrolling,
 * with refresh and load more turned off.
 */
package com.talveren.salessystem.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.OrgInfo;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.bean.api.UserInfoApi;
import com.talveren.salessystem.databinding.FragmentDataBinding;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.GlideImageLoader;
import com.evralio.library_base.utils.CommonUtils;

import com.hjq.http.listener.HttpCallback;


import app.kv.AppStorage;

import channel.ChannelProvider;

import com.hjq.http.EasyHttp;

public class DataFragment extends BaseFragment {


    /**
     * Set in initView. The HTTP callbacks write to it, so they depend on initView having run
     * first.
     */
    public FragmentDataBinding binding;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        // The request is asynchronous, so the cached values set below stay on screen until its
        // response replaces them.
        fetchUserInfo();
        binding.tvShopName.setText(AppStorage.getShopName());
        binding.tvShopowner.setText(AppStorage.getShopowner());
        binding.tvUsername.setText(AppStorage.getUserName());
        binding.tvUsertype.setText(AppStorage.getUserType());
        binding.tvAddress.setText(AppStorage.getAddress());

        binding.srlHome.setEnableRefresh(false);
        binding.srlHome.setEnableLoadMore(false);
        binding.srlHome.setEnablePureScrollMode(true);
        binding.srlHome.setEnableOverScrollDrag(true);
        showHeadImage(ChannelProvider.getAvatarPath());
    }

    @Override
    public void onRetry() {

    }
    public final void fetchUserInfo() {
        (EasyHttp.get(this).api(new UserInfoApi()))
                .request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.Bean> data) {
                        // The org id is cached as a string. The same response also starts the shop
                        // request below, so shop data loads only after user info succeeds.
                        AppStorage.setOrgId(String.valueOf(data.getData().getOrgId()));
                        String realName = data.getData().getRealName();
                        String postName = data.getData().getPostName();

                        binding.tvUsername.setText(realName);
                        binding.tvUsertype.setText(postName);

                        AppStorage.setUserName(realName);
                        AppStorage.setUserType(postName);

                        fetchShopInfo(data.getData().getOrgId(), BaseApplication.getInstance2().getResources().getString(R.string.shopowner));
                    }
                });
    }

    public final void fetchShopInfo(int orgId, String shopowner) {
        (EasyHttp.get(this).api(new ShopInfoApi()))
                .request(new HttpCallback<HttpData<OrgInfo>>(this) {

                    @Override
                    public void onSucceed(HttpData<OrgInfo> data) {
                        binding.tvShopName.setText(data.getData().getOrgName());
                        AppStorage.setShopName(data.getData().getOrgName());

                        // A missing or empty owner list clears the text; otherwise at most six
                        // names are shown.
                        if (!CommonUtils.isEmptyObject(data.getData().getName()) && data.getData().getName().size() > 0) {
                            StringBuffer sb = new StringBuffer();
                            sb.append(BaseApplication.getInstance2().getResources().getString(R.string.shopowner_1));
                            int count = 6;
                            if (data.getData().getName().size() > 6) {
                                count = 6;
                            } else {
                                count = data.getData().getName().size();
                            }

                            // Names follow the R.string.shopowner_1 prefix and are joined with the
                            // R.string.vertical separator. A line break follows the third name and
                            // R.string.three_point follows the sixth. For example, seven names
                            // give prefix A, B, C, a newline, then D, E, F plus three_point, while
                            // two names give prefix A, B. The text is reset on every pass, so the
                            // last pass leaves the full string.
                            for (int i = 0; i < count; i++) {
                                if (i == 0) {
                                    sb.append(data.getData().getName().get(0));
                                } else if (i == 2) {
                                    sb.append(BaseApplication.getInstance2().getResources().getString(R.string.vertical));
                                    sb.append(data.getData().getName().get(i));
                                    sb.append("\n");
                                } else if (i == 5) {
                                    sb.append(BaseApplication.getInstance2().getResources().getString(R.string.vertical));
                                    sb.append(data.getData().getName().get(i));
                                    sb.append(BaseApplication.getInstance2().getResources().getString(R.string.three_point));
                                } else {
                                    sb.append(BaseApplication.getInstance2().getResources().getString(R.string.vertical));
                                    sb.append(data.getData().getName().get(i));
                                }
                                binding.tvShopowner.setText(sb.toString());
                            }
                        } else {
                            binding.tvShopowner.setText("");
                        }
                        // The displayed text, not the raw name list, is cached, so initView can
                        // restore it unchanged.
                        AppStorage.setShopowner(binding.tvShopowner.getText().toString());
                        binding.tvAddress.setText(data.getData().getAddress());
                        AppStorage.setAddress(data.getData().getAddress());
                    }
                });
    }

    public void showHeadImage(String url) {
        // A null or empty path shows the bundled default head icon.
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.getInstance().loadImageSimple(url, binding.ivHead);
        } else {
            binding.ivHead.setImageResource(R.mipmap.icon_head);
        }
    }
}
