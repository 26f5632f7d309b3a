/*
 * Checks the new-repository form and submits it. addRepository() runs its checks in order:
 * location, required fields, name length, contact characters and length, then phone. The first
 * failure shows a toast, sets the load state to "complete" and returns. Input that passes is
 * copied into an AddReposBody, serialized with fastjson and passed to the repository, with this
 * object as the listener. onError posts a failed UIResult. onAddSuccess sets repoLiveData, which
 * exists only after getRepoLiveData() has been called.
 */
package com.talveren.salessystem.ui.repository.add;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.AddRepoBean;
import com.talveren.salessystem.bean.AreaLocationBean;
import com.talveren.salessystem.bean.api.AddRepositoryApi;
import com.talveren.salessystem.utils.SalesFormatUtils;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.bean.LoadStateBean;
import com.evralio.library_base.bean.LocInfoEntity;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.ToastUtil;

import log.Logger;

import com.hjq.http.request.PostRequest;

import java.util.regex.PatternSyntaxException;

public class AddRepositoryViewModel extends MyBaseViewModel<AddRepositoryRepository, AddRepoBean> implements AddRepositoryRepository.AddRepositoryListener {
    public static final String TAG = "AddRepositoryViewModel";

    //仓库名称最小字符数.
    public static final int MIN_NAME_LENGTH = 4;

    //仓库名称最大字符数.
    public static final int MAX_NAME_LENGTH = 60;
    /**
     * Upper bound on the contact name length, checked after the character check.
     */
    public static final int MAX_CONTACT_LENGTH = 30;
    /**
     * Created lazily by getRepoLiveData(); onAddSuccess needs that call to have happened first.
     */
    public MutableLiveData<AddRepoBean> repoLiveData;
    public MutableLiveData<UIResult<String>> resultLiveData = new MutableLiveData<>();

    @Override
    public void onError(String msg) {
        // postValue lets this run from any thread. The load state is reset so the loading
        // indicator ends.
        resultLiveData.postValue(UIResult.failed(msg));
        setLoadState("complete");
    }

    @Override
    public void onAddSuccess(AddRepoBean bean) {
        // setValue must run on the main thread, as LiveData requires. The load state is not
        // changed on this path.
        repoLiveData.setValue(bean);
    }

    public LiveData<AddRepoBean> getRepoLiveData() {
        if (repoLiveData == null) {
            repoLiveData = new MutableLiveData<>();
        }
        return repoLiveData;
    }

    public AddRepositoryViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * mName is the repository name; name and phone are the contact's details.
     */
    public void addRepository(final PostRequest postRequest, final String mName, int reposType,
                              final AreaLocationBean regionBean, final LocInfoEntity locInfo, String name , String phone) {
        //仓库类型为 4 时不需要地址信息.
        boolean needsAddress = (reposType != Integer.parseInt("4"));
        if (locInfo == null && needsAddress) {
            ToastUtil.showObject(getApplication().getString(R.string.please_location_in_map));
            setLoadState("complete");
            return;
        }

        // A reposType of -1 is treated as no type chosen. The locInfo dereference here is reached
        // only when needsAddress is true, and locInfo was already checked non-null for that case.
        if (TextUtils.isEmpty(mName) || reposType == -1 || (needsAddress && (null == regionBean || TextUtils.isEmpty(locInfo.getDetailAddress()))) ||
                TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ToastUtil.showObject(getApplication().getString(R.string.repository_info_not_fill_complete));
            setLoadState("complete");
            return;
        }

        // Example: "abc" (length 3) fails here. Empty names never reach this check because they
        // were rejected above.
        if (mName.length() > 0 && mName.length() < MIN_NAME_LENGTH) {
            ToastUtil.showObject(getApplication().getString(R.string.repository_name_least_4));
            setLoadState("complete");
            return;
        }

        // Example: a 61-character name fails; 60 passes.
        if (mName.length() > MAX_NAME_LENGTH) {
            ToastUtil.showObject(getApplication().getString(R.string.repository_name_max_60));
            setLoadState("complete");
            return;
        }

        // Example: "Li Lei" passes; "Li2" fails because of the digit.
        if (!isValidName(name)) {
            ToastUtil.showObject(getApplication().getString(R.string.repository_contact_check));
            setLoadState("complete");
            return;
        }

        if (name.length() > MAX_CONTACT_LENGTH) {
            ToastUtil.showObject(getApplication().getString(R.string.repository_contact_check_length));
            setLoadState("complete");
            return;
        }

        //手机号校验
        if (!SalesFormatUtils.isMobileNumber(phone)) {
            ToastUtil.showObject(getApplication().getString(R.string.input_right_account_phone));
            setLoadState("complete");
            return;
        }

        AddRepositoryApi.AddReposBody body = new AddRepositoryApi.AddReposBody();
        body.setName(mName);
        body.setType(reposType);
        // locInfo can be null here only for type 4.
        if (locInfo != null) {
            body.setStreet(locInfo.getCodeProvince());
            body.setAddress(locInfo.getDetailAddress());
            body.setAddress(locInfo.getSubAddress());
            body.setLatitude(locInfo.getLat());
            body.setLongitude(locInfo.getLon());
        }

        body.setContactName(name);
        body.setPhone(phone);

        // regionBean can be null here only for type 4, because other types were rejected without
        // it.
        if (regionBean != null) {
            body.setProvince(regionBean.getProvince());
            body.setProvinceCode(regionBean.getProvinceCode());
            body.setCity(regionBean.getCity());
            body.setCityCode(regionBean.getCityCode());
            body.setRegion(regionBean.getRegion());
            body.setRegionCode(regionBean.getRegionCode());
            body.setStreet(regionBean.getStreet());
            body.setStreetCode(regionBean.getStreetCode());
        }

        try {
            // A serialization error is only logged, so no request is sent and no listener callback
            // follows.
            String bodyStr = JSON.toJSONString(body);
            getRepository().addRepo(postRequest, bodyStr, this);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.getInstance().error(TAG, "AddReposBody 解析json出错: " + e.getMessage());
        }

    }

    public boolean isValidName(String name) {
        // filterValidChars returns either the input unchanged or "". The lengths match only when
        // the whole name matches the pattern, or when the name is empty.
        String filteredName = filterValidChars(name);
        return name.length() == filteredName.length();
    }

    @Override
    public AddRepositoryRepository createRepository() {
        return new AddRepositoryRepository();
    }

    // 文本仅由中文、字母和空格组成时原样返回，否则返回空串
    public String filterValidChars(String input) throws PatternSyntaxException {
        if (input == null || !input.matches("[a-zA-Z\\u4E00-\\u9FA5 ]+")) {
            return "";
        }
        return input;
    }
}
