/*
 * Builds a warehouse edit request from a list item plus an optional picked location, and exposes
 * the outcome through two LiveData objects. The view model is its own repository listener: a
 * success is written to locData, and an error dismisses the dialogs and posts a message and code
 * pair to errorData. locData is created only by getLiveData, so that method has to be called
 * before a success or clearLocData reaches it. errorData is created afresh by each getErrorData
 * call.
 */
package com.talveren.salessystem.ui.repository.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.talveren.salessystem.bean.EditRepoLocBean;
import com.talveren.salessystem.bean.RepositoryListBean;
import com.talveren.salessystem.bean.api.EditRepoLocApi;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.bean.LocInfoEntity;
import com.kongzue.dialogx.dialogs.WaitDialog;

import com.hjq.http.request.PostRequest;

import java.util.regex.PatternSyntaxException;

import kotlin.Pair;

public class EditRepoLocViewModel extends MyBaseViewModel<EditRepoLocRepository, EditRepoLocBean> implements
        EditRepoLocRepository.EditRepoLocListener {

    public static final String TAG = "EditStoreLocViewModel";

    public MutableLiveData<EditRepoLocBean> locData;
    public MutableLiveData<Pair<String, Integer>> errorData;

    @Override
    public void onSuccess(EditRepoLocBean data) {
        // setValue delivers at once to active observers; in RepositoryListActivity that observer
        // is updateAddress.
        locData.setValue(data);
    }

    @Override
    public void onError(String errMsg, int errCode) {
        WaitDialog.dismiss();
        hideLoading();
        // postValue hands the pair to the main thread, so observers see it on a later frame rather
        // than during this call.
        errorData.postValue(new Pair<>(errMsg, errCode));
    }

    @Override
    public LiveData<EditRepoLocBean> getLiveData() {
        if (locData == null) {
            locData = new MutableLiveData<>();
        }
        return locData;
    }

    public EditRepoLocViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public EditRepoLocRepository createRepository() {
        return new EditRepoLocRepository();
    }

    public void clearLocData() {
        locData.postValue(null);
    }

    public void updateRepoLoc(PostRequest mPostRequest,
                              RepositoryListBean.DataBean.ListBean data, LocInfoEntity locInfo, String menuPath) {
        EditRepoLocApi.EditBody repoBody = new EditRepoLocApi.EditBody();
        repoBody.setId(data.getId());
        repoBody.setOrgId(data.getOrgId());
        repoBody.setName(data.getName());
        repoBody.setCode(data.getCode());
        repoBody.setContactName(data.getContactName());
        repoBody.setPhone(data.getPhone());
        repoBody.setType(data.getType());
        repoBody.setProvince(data.getProvince());
        repoBody.setProvinceCode(data.getProvinceCode());
        repoBody.setCity(data.getCity());
        repoBody.setCityCode(data.getCityCode());
        repoBody.setRegion(data.getRegion());
        repoBody.setRegionCode(data.getRegionCode());
        repoBody.setStreet(data.getStreet());
        repoBody.setStreetCode(data.getStreetCode());
        repoBody.setIsEnable(data.getIsEnable());
        // Each coordinate uses the picked location unless it is missing or exactly 0, and
        // otherwise parses the stored string. For example, a picked lat of 0 with a stored
        // latitude of "30.5" sends 30.5. A parse failure in latitude also skips the longitude
        // step, because both share this try, and the request is still sent.
        try {
            if (locInfo != null && locInfo.getLat() != 0) {
                repoBody.setLatitude(locInfo.getLat());
            } else {
                repoBody.setLatitude(Double.parseDouble(data.getLatitude()));
            }
            if (locInfo != null && locInfo.getLon() != 0) {
                repoBody.setLongitude(locInfo.getLon());
            } else {
                repoBody.setLongitude(Double.parseDouble(data.getLongitude()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The picked sub-address replaces the stored address whenever a location exists, even if
        // both of its coordinates were 0 and fell back to the stored values.
        repoBody.setAddress(locInfo != null ? locInfo.getSubAddress() : data.getAddress());

        try {
            // The body is serialised with fastjson before it is handed to the repository, which
            // posts it unchanged.
            getRepository().requestEditRepoLoc(mPostRequest, JSON.toJSONString(repoBody), menuPath, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LiveData<Pair<String, Integer>> getErrorData() {
        // Each call replaces errorData, so only the LiveData returned by the latest call receives
        // errors.
        errorData = new MutableLiveData<>();
        return errorData;
    }

    public boolean isValidName(String input) {
        // filterName returns either the whole input or "", so any rejected non-empty input gives a
        // length mismatch. For example, "A1" gives 0 against 2, which is false. An empty input
        // matches its own "" result and returns true, and a null input throws at input.length().
        return input.length() == filterName(input).length();
    }

    public String filterName(String search) throws PatternSyntaxException {
        // Allowed characters are ASCII letters, the CJK range U+4E00 to U+9FA5 and the space, with
        // at least one character required.
        if (search == null || !search.matches("[a-zA-Z\\u4E00-\\u9FA5 ]+")) {
            return "";
        } else {
            return search;
        }
    }
}
