/*
 * Builds the edit body from the selected store plus an optional new location and hands it to
 * EditStoreLocRepository, acting itself as the callback. Region names and codes always come from
 * the store. Address, latitude and longitude come from the location info when it is present,
 * otherwise from the store. A successful reply is published through editResult; a failure shows a
 * toast with the message and then calls onRequestError.
 */
package com.talveren.salessystem.ui.storeinformation.edit.editloc;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.talveren.salessystem.bean.EditStoreLocBean;
import com.talveren.salessystem.bean.StoreInfoListBean;
import com.talveren.salessystem.bean.api.EditStoreLocApi;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.bean.LocInfoEntity;
import com.evralio.library_base.utils.ToastUtil;

import com.hjq.http.request.PostRequest;

/**
 * 功能描述: 修改门店经纬度信息及详细地址的ViewModel
 */
public class EditStoreLocViewModel extends MyBaseViewModel<EditStoreLocRepository, EditStoreLocBean>
        implements EditStoreLocRepository.EditStoreLocCallback {

    public static final String TAG = "EditStoreLocViewModel";

    /**
     * Created lazily by getLiveData; onEditSuccess does not create it, so getLiveData must have
     * been called before a successful reply arrives.
     */
    public MutableLiveData<EditStoreLocBean> editResult;

    public EditStoreLocViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public LiveData<EditStoreLocBean> getLiveData() {
        if (editResult == null) {
            editResult = new MutableLiveData<>();
        }
        return editResult;
    }

    @Override
    public EditStoreLocRepository createRepository() {
        return new EditStoreLocRepository();
    }

    @Override
    public void onEditSuccess(EditStoreLocBean bean) {
        editResult.setValue(bean);
    }

    @Override
    public void onEditFailure(String message) {
        ToastUtil.showObject(message);
        // Runs after the toast for every failure reported by the repository.
        onRequestError();
    }

    /**
     * 功能描述: 发起网络请求，编辑门店经纬度信息及详细地址
     *
     * @param postRequest  post请求工具类
     * @param shopListBean 选择的门店信息
     * @param locInfoEntity 定位信息
     * @param menuPath     菜单path
     */
    public void saveStoreLoc(PostRequest postRequest, StoreInfoListBean.DataBean.ShopListBean shopListBean,
                             LocInfoEntity locInfoEntity, String menuPath) {
        EditStoreLocApi.EditBody body = new EditStoreLocApi.EditBody();

        //请求参数
        body.setRelateOrgId(shopListBean.getOrgId());
        body.setProvince(shopListBean.getShopProvince());
        body.setProvinceCode(shopListBean.getShopProvinceCode());
        body.setCity(shopListBean.getShopCity());
        body.setCityCode(shopListBean.getShopCityCode());
        body.setCounty(shopListBean.getShopCounty());
        body.setCountyCode(shopListBean.getShopCountyCode());
        body.setStreet(shopListBean.getShopStreet());
        body.setStreetCode(shopListBean.getShopStreetCode());
        // With location info present, its sub-address is used as is, even if empty; only the
        // coordinates below get a per-value fallback.
        body.setShopAddress(locInfoEntity != null ? locInfoEntity.getSubAddress() : shopListBean.getShopAddress());
        // A latitude of exactly 0 counts as no fix; each coordinate falls back on its own, so lat
        // 0.0 with lon 120.1 sends the store's latitude and the new longitude.
        if (locInfoEntity != null && locInfoEntity.getLat() != 0) {
            body.setLatitude(locInfoEntity.getLat());
        } else {
            body.setLatitude(shopListBean.getLatitude());
        }
        if (locInfoEntity != null && locInfoEntity.getLon() != 0) {
            body.setLongitude(locInfoEntity.getLon());
        } else {
            body.setLongitude(shopListBean.getLongitude());
        }

        //发起网络请求
        try {
            // The body is serialized with fastjson; exceptions thrown while building or sending
            // the request only produce a toast and do not reach onEditFailure, so onRequestError
            // is not called for them.
            getRepository().requestEditStoreLoc(postRequest, JSON.toJSONString(body), menuPath, this);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showObject(e.getMessage());
        }
    }

}
