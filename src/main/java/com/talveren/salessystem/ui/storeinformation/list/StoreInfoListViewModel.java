/*
 * Connects the store list activity and StoreInfoListRepository: it passes the activity's request
 * object through, receives the results as its own callback and publishes the data through
 * listLiveData. Failures show a toast only while showErrorToast is true, and onRequestError is
 * always called.
 */
package com.talveren.salessystem.ui.storeinformation.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveren.salessystem.bean.StoreInfoListBean;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.utils.ToastUtil;

import com.hjq.http.request.BaseRequest;

/**
 * 功能描述: 门店信息ViewModel
 */
public class StoreInfoListViewModel extends MyBaseViewModel<StoreInfoListRepository, StoreInfoListBean.DataBean>
        implements StoreInfoListRepository.StoreInfoListCallback {

    public static final String TAG = "StoreInfoListViewModel";

    /**
     * 功能描述: 门店列表的值
     */
    public MutableLiveData<StoreInfoListBean.DataBean> listLiveData;

    /**
     * 功能描述: 网络请求失败是否显示失败提示
     */
    public boolean showErrorToast = true;

    public StoreInfoListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 功能描述: 初始化门店信息列表liveData
     */
    @Override
    public LiveData<StoreInfoListBean.DataBean> getLiveData() {
        // Created lazily; the activity calls this in initView(), before any reply can arrive.
        if (null == listLiveData) {
            listLiveData = new MutableLiveData<>();
        }
        return listLiveData;
    }

    @Override
    public StoreInfoListRepository createRepository() {
        return new StoreInfoListRepository();
    }


    /**
     * 功能描述: 发起网络请求，获取门店信息列表
     */
    public void requestStoreInfo(BaseRequest<?> httpRequest) {
        getRepository().requestStoreInfoList(httpRequest, this);
    }

    @Override
    public void onFailure(String message) {
        if (showErrorToast) {
            ToastUtil.showObject(message);
        }
        // Runs whether or not the toast was shown.
        onRequestError();
    }

    @Override
    public void onSuccess(StoreInfoListBean.DataBean dataBean) {
        // Relies on listLiveData having been created by getLiveData; null data is also posted and
        // is handled by the observer.
        listLiveData.setValue(dataBean);
    }
}
