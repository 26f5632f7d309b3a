/*
 * Shows a bottom-sheet form that collects a repository's name, type, area, map location, contact
 * and phone, and marks each bad field with an outline and a caption. The host given to
 * setIContactActivityListener, which must be set before onCreate, supplies the view models, the
 * loading indicator and location picking, and it returns the location through setLocInfo. Confirm
 * validates the form and asks mainViewModel whether the type would be a main repository.
 * SaveResultObserver then submits through addViewModel, whose success opens the success screen and
 * dismisses the sheet. While AppStorage's guide flag is set, cancel and back are blocked, fewer
 * types are offered, and a Flutter guide page opens once the form is filled.
 */
package com.talveren.salessystem.ui.repository.add;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.address.AddressDialogBuilder;
import com.talveren.address.OnAddressSelectListener;
import com.talveren.address.bean.AddressSimpleBean;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.AddRepoBean;
import com.talveren.salessystem.bean.AreaLocationBean;
import com.talveren.salessystem.bean.DialogListItem;
import com.talveren.salessystem.bean.RepositoryListBean;
import com.talveren.salessystem.bean.RepositoryTypeBean;
import com.talveren.salessystem.bean.api.RepositoryListApi;
import com.talveren.salessystem.databinding.WindowAddRepositoryBinding;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.repository.add.repostype.RepositoryTypeViewModel;
import com.talveren.salessystem.ui.repository.list.RepositoryListActivity;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.utils.DialogConfig;
import com.talveren.salessystem.utils.SalesFormatUtils;
import com.talveren.salessystem.utils.ViewLocationUtils;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.LoadStateBean;
import com.evralio.library_base.bean.LocInfoEntity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.InputFilterUtils;
import com.evralio.library_base.utils.SpanTextBuilder;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;
import com.evralio.library_base.widget.TextViewDrawable;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.noober.background.drawable.DrawableCreator;

import app.flutter.route.FlutterHelper;
import listener.ContactActivityListener;
import log.Logger;
import app.kv.AppStorage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

/**
 * <p>添加仓库弹窗类</p>
 */

public class AddRepositoryWindow extends BottomPopupView {

    public static final String TAG = "AddRepositoryWindow";

    /**
     * Bound in addInnerContent to the inflated sheet. Error captions, text watchers and the
     * confirm button are reached through it, while most fields are also looked up with
     * findViewById.
     */
    public WindowAddRepositoryBinding binding;
    /**
     * Created from the host on the first validateAndSubmit, which also attaches its observers. It
     * is null before that, hence the checks in onDestroy.
     */
    public AddRepositoryViewModel addViewModel;

    /**
     * Taken in onCreate from the host activity's ViewModelProvider, so it is the activity-scoped
     * instance. It runs the main-repository check before any add.
     */
    public MainViewModel mainViewModel;
    /**
     * Created from the host on the first type load in getReposTypeList, with one observer that
     * feeds onTypesLoaded.
     */
    public RepositoryTypeViewModel typeViewModel;

    //仓库名称
    public EditText reposNameInput; //仓库名称
    //仓库类型
    public int repoTypeId = -1;
    /**
     * Shows the chosen type's name. repoTypeId above stays -1 until a type is picked, and both
     * validateAndSubmit and isFormValid treat -1 as missing.
     */
    public TextViewDrawable repoTypeView;
    //区域
    public TextViewDrawable areaView;
    /**
     * Null until the area picker returns a selection. It is replaced whole on each pick and is
     * required unless the type is 4.
     */
    public AreaLocationBean areaLocation;//省市区街道
    //详细地址
    public TextViewDrawable addressView;
    /**
     * Set in setLocInfo. Null means no map location yet, which blocks submit unless the type is 4.
     */
    public LocInfoEntity locInfo;
    //联系人
    public EditText contactsInput;
    //手机号
    public EditText telInput;

    /**
     * Built on the first showAddressPicker and reused afterwards, so its listener that updates
     * areaLocation is created once.
     */
    public AddressDialogBuilder addressPicker;
    /**
     * Starts true and is set to false in checkMainRepo when the list query comes back with no
     * rows. Nothing in this class sets it back.
     */
    public boolean hasMainRepos = true;
    /**
     * Types last loaded through typeViewModel. While the list is non-empty, loadRepoTypes shows
     * the picker from it without a request; onDestroy clears it.
     */
    public List<RepositoryTypeBean.DataBean> repoTypes;
    //操作防抖
    public ActionGuard dialogHelper = new ActionGuard();
    /**
     * Host that creates the view models and handles loading, location picking and change
     * notification. It is set to null in onDestroy, which is why the loading helpers check it.
     */
    public ContactActivityListener activityListener;
    /**
     * The same object as activityListener, cast once. It owns the error-result observer and hosts
     * the continue dialog.
     */
    public BaseActivity baseActivity;
    //选中对话框的item位置
    public int selectedTypeIndex = -1;
    //主仓引导
    public boolean guideShown = false;
    /**
     * The last of the three text fields to gain focus. It is reset to null by a tap on the sheet's
     * root, by a type pick and by setLocInfo; maybeShowGuide acts only while it holds an EditText.
     */
    public View focusedView = null;
    public static final int MAX_WIDTH = 720;

    /**
     * Most views and view models are wired later in onCreate() and by setIContactActivityListener, so
     * fields are null until then.
     */
    public AddRepositoryWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    public void addInnerContent() {
        // Inflates without attaching, so the returned view is the content root itself, which the
        // binding needs. With attachToRoot true, inflate would return the container instead.
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false);
        binding = WindowAddRepositoryBinding.bind(contentView);
        //添加到底部
        bottomPopupContainer.addView(contentView);
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 88% of the value XPopupUtils.getAppHeight returns for this context; for 2000 px that is
        // 1760 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .88f);
    }

    @Override
    public int getImplLayoutId() {
        return com.talveren.salessystem.R.layout.window_add_repository;
    }

    @Override
    public void onCreate() {
        // super.onCreate() runs first so the inflated content exists before findViews looks views up.
        super.onCreate();
        // findViews has to run first because bindListeners attaches to the fields it looks up.
        findViews();
        bindListeners();
        // Casts the listener to RepositoryListActivity, so the listener must be set before onCreate()
        // runs and must be that activity, or this line throws.
        mainViewModel = new ViewModelProvider((RepositoryListActivity) activityListener).get(MainViewModel.class);
    }

    /**
     * Looks up the form fields, stars the required labels and, in guide mode, hides cancel; it is
     * called from onCreate.
     */
    public final void findViews() {
        // 设置必填项字段的*号
        setRequiredLabels();
        reposNameInput = findViewById(com.talveren.salessystem.R.id.et_repos_name);
        // Only the name field gets InputFilterUtils.TEXT_FILTER; the contact and phone fields get
        // no filter here.
        reposNameInput.setFilters(new InputFilter[]{InputFilterUtils.TEXT_FILTER});
        contactsInput = findViewById(com.talveren.salessystem.R.id.et_contacts);
        telInput = findViewById(com.talveren.salessystem.R.id.et_tel);
        repoTypeView = findViewById(com.talveren.salessystem.R.id.td_repos_type);
        areaView = findViewById(com.talveren.salessystem.R.id.td_area);
        addressView = findViewById(com.talveren.salessystem.R.id.td_address);
        // When the main-repository guide flag is set, the cancel button is hidden so the guide
        // flow cannot be left this way; onBackPressed() blocks the other dismiss path.
        if (AppStorage.hasMainGuideIndex()) {
            binding.cancelText.setVisibility(GONE);
        }
    }

    /**
     * Each required label is its text resource followed by the one_star string, built by
     * SpanTextBuilder with red_ff55 as the foreground color. The status label uses a literal title
     * instead of a resource.
     */
    public final void setRequiredLabels() {
        TextView tvReposName = findViewById(com.talveren.salessystem.R.id.tv_repos_name);
        CharSequence ss = SpanTextBuilder.newBuilder(getContext().getString(com.talveren.salessystem.R.string.repository_init_store_name)).append(getContext().getString(com.talveren.salessystem.R.string.one_star)).setForegroundColor(ContextCompat.getColor(getContext(), com.talveren.salessystem.R.color.red_ff55)).build();
        tvReposName.setText(ss);

        TextView tvType = findViewById(com.talveren.salessystem.R.id.tv_repos_type_k);
        ss = SpanTextBuilder.newBuilder(getContext().getString(com.talveren.salessystem.R.string.repository_type)).append(getContext().getString(com.talveren.salessystem.R.string.one_star)).setForegroundColor(ContextCompat.getColor(getContext(), com.talveren.salessystem.R.color.red_ff55)).build();
        tvType.setText(ss);

        TextView tvArea = findViewById(com.talveren.salessystem.R.id.tv_area_k);
        ss = SpanTextBuilder.newBuilder(getContext().getString(com.talveren.salessystem.R.string.location_2)).append(getContext().getString(com.talveren.salessystem.R.string.one_star)).setForegroundColor(ContextCompat.getColor(getContext(), com.talveren.salessystem.R.color.red_ff55)).build();
        tvArea.setText(ss);

        TextView tvAddress = findViewById(com.talveren.salessystem.R.id.tv_address_k);
        ss = SpanTextBuilder.newBuilder(getContext().getString(com.talveren.salessystem.R.string.address_detail)).append(getContext().getString(com.talveren.salessystem.R.string.one_star)).setForegroundColor(ContextCompat.getColor(getContext(), com.talveren.salessystem.R.color.red_ff55)).build();
        tvAddress.setText(ss);

        TextView tvContacts = findViewById(com.talveren.salessystem.R.id.tv_contacts_k);
        ss = SpanTextBuilder.newBuilder(getContext().getString(com.talveren.salessystem.R.string.repos_contacts)).append(getContext().getString(com.talveren.salessystem.R.string.one_star)).setForegroundColor(ContextCompat.getColor(getContext(), com.talveren.salessystem.R.color.red_ff55)).build();
        tvContacts.setText(ss);

        TextView tvTel = findViewById(com.talveren.salessystem.R.id.tv_tel_k);
        ss = SpanTextBuilder.newBuilder(getContext().getString(com.talveren.salessystem.R.string.contacts_tel)).append(getContext().getString(com.talveren.salessystem.R.string.one_star)).setForegroundColor(ContextCompat.getColor(getContext(), com.talveren.salessystem.R.color.red_ff55)).build();
        tvTel.setText(ss);
        TextView tvStatusTitle = findViewById(com.talveren.salessystem.R.id.tv_status_title);
        tvStatusTitle.setText(SpanTextBuilder.newBuilder("状态").append(getContext().getString(com.talveren.salessystem.R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(getContext(), com.talveren.salessystem.R.color.red_ff55)).build());
    }

    @Override
    public void onDestroy() {
        // After the base teardown, drops the host reference, clears the type cache and cancels
        // requests on whichever view models were created.
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // 清理资源
        this.activityListener = null; // 防泄漏
        if (repoTypes != null) {
            repoTypes.clear();
            repoTypes = null;
        }
        if (addViewModel != null) {
            addViewModel.cancelRequests();
        }
        if (typeViewModel != null) {
            typeViewModel.cancelRequests();
        }
    }

    /**
     * Wires clicks, IME actions, text watchers and focus listeners, relying on findViews having
     * filled the fields; it also sets the status text.
     */
    public final void bindListeners() {
        // === 交互事件集中处理 ===
        binding.cancelText.setOnClickListener(v -> dismiss());
        repoTypeView.setOnClickListener(this::onRepoTypeClick);
        areaView.setOnClickListener(this::onAreaClick);
        this.addressView.setOnClickListener(this::onAddressClick);
        // The confirm button goes through onConfirmClick, which gates validation on the guide
        // state.
        findViewById(com.talveren.salessystem.R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
        // === 软键盘“下一步” ===
        reposNameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next on the name field opens the area picker in guide mode and the type picker
                // otherwise. Returning true consumes the action, so the default move to the next
                // field does not happen.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_NEXT:
                        if (AppStorage.hasMainGuideIndex()) {
                            showAddressPicker();
                        } else {
                            hideKeyboardThenLoadTypes();
                        }
                        return true;
                }
                return false;
            }
        });
        // === 输入变更监听 ===
        binding.reposNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing a field clears only that field's error outline and caption; other errors
                // stay until the next submit.
                Drawable bg = normalBackground();
                binding.reposNameInput.setBackground(bg);
                binding.reposNameErrorText.setVisibility(GONE);
            }
        });
        binding.contactsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Drawable bg = normalBackground();
                binding.contactsInput.setBackground(bg);
                binding.contactsErrorText.setVisibility(GONE);
            }
        });
        binding.telInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Drawable bg = normalBackground();
                binding.telInput.setBackground(bg);
                binding.telErrorText.setVisibility(GONE);
            }
        });
        // === 焦点改变监听 ===
        binding.reposNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus may open the guide, and gaining focus records the field for
                // maybeShowGuide's EditText check. The contact and phone fields below behave the
                // same way.
                if (!hasFocus) {
                    maybeShowGuide();
                } else {
                    focusedView = v;
                }
            }
        });
        binding.contactsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    maybeShowGuide();
                } else {
                    focusedView = v;
                }
            }
        });
        binding.telInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    maybeShowGuide();
                } else {
                    focusedView = v;
                }
            }
        });

        binding.telInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override //clear focus
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // DONE moves focus to the root, so the phone field loses focus and maybeShowGuide
                // runs. Returning false leaves the editor's default DONE handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.getRoot().requestFocus();
                }
                return false;
            }
        });
        // A tap on blank sheet area hides the keyboard and forgets the focused field, so
        // maybeShowGuide will not open the guide until a field is focused again.
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide keyboard
                KeyboardUtils.hideSoftInput(v);
                // clear focus
                focusedView = null;
            }
        });

        // 设置状态为已启用
        binding.statusText.setText("已启用");
    }

    @Override
    public boolean onBackPressed() {
        // In guide mode returning true here overrides the default behaviour from super.onBackPressed() for as
        // long as the flag is set.
        if (AppStorage.hasMainGuideIndex()) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Runs validation directly, without the guide-state check that onConfirmClick applies.
     */
    public void submit() {
        validateAndSubmit();
    }
    //仓库类型 row

    public final void hideKeyboardThenLoadTypes() {
        //隐藏仓库名称的键盘
        KeyboardUtils.hideSoftInput(getWindowDecorView());
        //延迟100毫秒显示仓库类型选择
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadRepoTypes(), 100);
    }

    /**
     * With a cached list the picker opens at once. Otherwise the list is fetched, and the picker
     * appears later via onTypesLoaded, checkMainRepo and showTypePicker.
     */
    private void loadRepoTypes() {
        if (repoTypes != null && repoTypes.size() > 0) {
            showTypePicker(repoTypes);
        } else {
            getReposTypeList();
        }
    }

    //区域
    public final void showAddressPicker() {
        // The context must be a FragmentActivity for this cast. The picker is built with empty
        // initial names.
        if (addressPicker == null) {
            addressPicker = new AddressDialogBuilder((FragmentActivity) getContext())
                    .initSelectorView(false)
                    .setAddressNames("", "", "", "")
                    .setListener(new OnAddressSelectListener() {
                        @Override
                        public void onAddressSelected(@NonNull AddressDialogBuilder selector, @NonNull AddressSimpleBean province, @NonNull AddressSimpleBean city, @NonNull AddressSimpleBean district, @NonNull AddressSimpleBean street) {
                            // The area text joins the four names through SpanTextBuilder, while
                            // the codes are kept in areaLocation for the request.
                            areaView.setText(SpanTextBuilder.newBuilder(province.getName()).append(city.getName()).append(district.getName()).append(street.getName()).build());
                            areaLocation = new AreaLocationBean();
                            areaLocation.setProvince(province.getName());
                            areaLocation.setProvinceCode(province.getCode());
                            areaLocation.setCity(city.getName());
                            areaLocation.setCityCode(city.getCode());
                            areaLocation.setRegion(district.getName());
                            areaLocation.setRegionCode(district.getCode());
                            areaLocation.setStreet(street.getName());
                            areaLocation.setStreetCode(street.getCode());
                            // Clears the area error and checks the guide. focusedView is left as
                            // it was, so the guide opens here only if a text field was the last
                            // one focused.
                            areaView.setBackground(normalBackground());
                            binding.areaErrorText.setVisibility(GONE);
                            maybeShowGuide();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDismiss() {
                        }
                    }).applyDefaults();
        }
        // show is skipped while the picker is open so a second tap does not stack another picker.
        if (!addressPicker.isShowing()) {
            addressPicker.show();
        }
    }

    /**
     * Posts with this window as the request's lifecycle owner. For type 4, areaLocation and
     * locInfo may still be null and are passed as they are.
     */
    public final void submitRepo(String reposName, String contacts, String tel) {
        addViewModel.addRepository(EasyHttp.post(this), reposName, repoTypeId, areaLocation, locInfo, contacts, tel);
    }

    /**
     * 必填项是否都已填写；类型为 4 时不要求区域和定位地址。
     */
    public final boolean isFormValid() {
        // Checks presence only, after trimming, so a name of three spaces counts as empty; length,
        // contact name rules and phone format are left to validateAndSubmit. For example, type 4
        // with no area and no location passes the third clause.
        return !reposNameInput.getText().toString().trim().isEmpty()
                && repoTypeId != -1
                && ((areaLocation != null && locInfo != null) || repoTypeId == Integer.parseInt("4"))
                && !contactsInput.getText().toString().trim().isEmpty()
                && !telInput.getText().toString().trim().isEmpty();
    }

    private void onRepoTypeClick(View v) {
        // Hands LoadTypesCallback to dialogHelper, whose execute decides when
        // hideKeyboardThenLoadTypes runs.
        dialogHelper.execute(new LoadTypesCallback(this));
    }

    private void onAddressClick(View v) {
        // Passes the current area text to the host's location picker; this class receives a
        // location only through setLocInfo.
        if (activityListener != null) {
            activityListener.selectLocation(areaView.getText().toString().trim());
        }
    }

    private void onAreaClick(View v) {
        showAddressPicker();
    }

    private void onConfirmClick(View v) {
        // In guide mode, taps do nothing until maybeShowGuide has opened the guide page. Outside
        // guide mode, every tap validates.
        if (guideShown || !AppStorage.hasMainGuideIndex()) {
            validateAndSubmit();
        }
    }

    private void getReposTypeList() {
        // The view model and its observer are set up once. Without a host there is nothing to
        // create them from, so the load is dropped after logging.
        if (typeViewModel == null) {
            if (activityListener == null) {
                Logger.getInstance().error(TAG, "getReposTypeList:  mIContactActivityListener is null ");
                return;
            }
            typeViewModel = activityListener.createRepositoryTypeViewModel();
            typeViewModel.getLiveData().observe(this, data -> {
                onTypesLoaded(data);
            });
        }
        // Requests only when the LiveData holds no value or an empty data list, so an existing
        // non-empty result is not fetched again.
        if (typeViewModel.getLiveData().getValue() == null
                || CollectionUtils.isEmpty(typeViewModel.getLiveData().getValue().getData())) {
            // Type ids 3, 2 and 4 are requested; guide mode drops 2.
            int[] activeArray = {Integer.parseInt("3"), Integer.parseInt("2"), Integer.parseInt("4")};
            if (AppStorage.hasMainGuideIndex()) {
                activeArray = new int[]{Integer.parseInt("3"), Integer.parseInt("4")};
            }
            typeViewModel.loadRepositoryTypes(activeArray, EasyHttp.post(this));
        }
    }

    private void onTypesLoaded(RepositoryTypeBean data) {
        // A null or empty list is ignored: repoTypes is left unchanged and no picker opens.
        List<RepositoryTypeBean.DataBean> list = data.getData();
        if (list != null && list.size() > 0) {
            this.repoTypes = list;
            checkMainRepo(list);
        }
    }

    /**
     * Before the type list opens, fetches the first page of five repositories with data list "3".
     * The picker opens only on success; a failure shows just the error message as a toast.
     */
    public final void checkMainRepo(List<RepositoryTypeBean.DataBean> types) {
        EasyHttp.get(this)
                .api(new RepositoryListApi()
                        .setCurrentPage(1)
                        .setPageSize(5)
                        .setDataList("3")
                ).request(new OnHttpListener<HttpData<RepositoryListBean.DataBean>>() {
                    @Override
                    public void onStart(Call call) {
                        OnHttpListener.super.onStart(call);
                        WaitDialogUtil.showWaitDialog("");
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.showObject(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        OnHttpListener.super.onEnd(call);
                        // Closes the wait dialog on every end of the request, success or failure (it stayed
                        // over the type list, taking its touches).
                        WaitDialogUtil.dismissAll();
                    }

                    @Override
                    public void onSucceed(HttpData<RepositoryListBean.DataBean> httpData) {
                        // A null or empty list sets hasMainRepos to false; a non-empty one leaves
                        // it unchanged.
                        if (httpData.getData().getList() == null || httpData.getData().getList().size() == 0)
                            hasMainRepos = false;
                        Logger.getInstance().info(TAG, "filterMainRepoType onSucceed : mHasMainRepos = " + hasMainRepos);
                        showTypePicker(types);
                    }
                });
    }

    public final void showTypePicker(List<RepositoryTypeBean.DataBean> reposList) {
        // Each type becomes an unchecked item whose id is the type number as text and whose name
        // is its typename.
        List<DialogListItem> list = new ArrayList<>();
        for (int i = 0; i < reposList.size(); i++) {
            list.add(new DialogListItem(String.valueOf(reposList.get(i).getType()), reposList.get(i).getTypename(), false));
        }
        //定位已选中的类型
        if (repoTypeId != -1) {
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(repoTypeId).equals(list.get(i).getId())) {
                    selectedTypeIndex = i;
                    break;
                }
            }
        }

        DialogConfig config = new DialogConfig.Builder()
                .setDataField(new DialogConfig.DataFormatter() {
                    @Override
                    public String getDisplayText(Object item) {
                        return ((DialogListItem) item).getName();
                    }

                    @Override
                    public String getKeyText(Object item) {
                        return ((DialogListItem) item).getId(); // 返回 id 作为 key
                    }
                })
                .setClickCallback(new DialogConfig.ItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View view, int position, @NonNull DialogListItem data) {
                        repoTypeView.setText(data.getName());
                        // The id came from String.valueOf of the type, so parsing it back returns
                        // the same number.
                        repoTypeId = Integer.parseInt(data.getId());
                        repoTypeView.setBackground(normalBackground());
                        binding.typeErrorText.setVisibility(GONE);
                        //如果选择其他操作则应该消除选中状态
                        focusedView = null;
                        maybeShowGuide();
                        // Type 4 hides the area and address rows, matching the validation that
                        // skips them. Choosing another type shows the rows again, with any earlier
                        // entries kept.
                        boolean hideArea = repoTypeId == Integer.parseInt("4");
                        binding.areaAddressGroup.setVisibility(hideArea ? GONE : VISIBLE);
                    }
                })
                .setTitleMarginTopDp(10.0F)
                .setTitle(BaseApplication.getInstance2().getString(com.talveren.salessystem.R.string.choose_store_type))
                .setDefaultCheckedPosition(selectedTypeIndex)
                .setTitleSizeSp(18)
                .setCancelColor(Color.parseColor("#FF409EFF"))
                .build();
        // The context must be an Activity for this cast.
        DialogExecutor.showBottomList((Activity) getContext(), list, config);
    }

    /**
     * Opens the Flutter guide page only when the form passes isFormValid, the guide flag is set,
     * the guide has not been shown yet and the last focused view is an EditText. Nothing here
     * resets guideShown, so it opens once. The confirm button's bounds are passed along so the
     * page can point at it.
     */
    public final void maybeShowGuide() {
        if (!isFormValid() || !AppStorage.hasMainGuideIndex() || guideShown) return;
        if (!(focusedView instanceof EditText)) {
            return;
        }
        guideShown = true;
        FlutterHelper.jumpToTransparentFlutterPage("guidePageStoreConfirm", ViewLocationUtils.getViewBounds(binding.confirmButton), (BaseActivity) activityListener);
    }

    /**
     * Runs every check without returning early, so all bad fields are marked at once. A later
     * failing check on the same field overwrites the earlier caption.
     */
    public final void validateAndSubmit() {
        boolean hasError = false;
        String reposName = reposNameInput.getText().toString();
        String contacts = contactsInput.getText().toString();
        String tel = telInput.getText().toString();

        // The add view model and its observers are bound on first submit. The success observer
        // reads the name the sheet holds then, so a later add on the reused sheet shows its own.
        if (addViewModel == null) {
            if (activityListener == null) {
                Log.e(TAG, "mIAddReposViewModelListener为空！！！！");
                return;
            }
            addViewModel = activityListener.createAddRepositoryViewModel();
            addViewModel.getRepoLiveData().observe(this, data -> {
                onAddRepoSuccess(reposNameInput.getText().toString(), data);
            });
            addViewModel.loadState.observe(this, this::onLoadStateChanged);
        }

        // Loading is shown before the checks. It is hidden here on any error, or later by the
        // loadState "complete", a success, or a failed main check.
        showLoading();
        // Example: an empty name fails this check and the next one, so focus goes to the name but
        // the caption ends up as the four-character minimum. "abc" fails only the next check.
        if (TextUtils.isEmpty(reposName)) {
            reposNameInput.setBackground(getErrorBgDrawable());
            reposNameInput.requestFocus();
            binding.reposNameErrorText.setVisibility(VISIBLE);
            binding.reposNameErrorText.setText(com.talveren.salessystem.R.string.repository_info_not_fill_complete);
            hasError = true;
        }
        if (TextUtils.isEmpty(reposName) || reposName.length() < 4) {
            reposNameInput.setBackground(getErrorBgDrawable());
            binding.reposNameErrorText.setVisibility(VISIBLE);
            binding.reposNameErrorText.setText(com.talveren.salessystem.R.string.repository_name_least_4);
            hasError = true;
        }
        // Lengths count the UTF-16 chars of the untrimmed text, so "  ab" has length 4 and passes
        // the minimum.
        if (reposName.length() > 60) {
            reposNameInput.setBackground(getErrorBgDrawable());
            binding.reposNameErrorText.setVisibility(VISIBLE);
            binding.reposNameErrorText.setText(com.talveren.salessystem.R.string.repository_name_max_60);
            hasError = true;
        }

        if (repoTypeId == -1) {
            repoTypeView.setBackground(getErrorBgDrawable());
            binding.typeErrorText.setVisibility(VISIBLE);
            binding.typeErrorText.setText(com.talveren.salessystem.R.string.repository_info_not_fill_complete);
            hasError = true;
        }
        // Type 4 skips area and location, but with no type chosen (-1) they are still required.
        if (areaLocation == null && repoTypeId != Integer.parseInt("4")) {
            areaView.setBackground(getErrorBgDrawable());
            binding.areaErrorText.setVisibility(VISIBLE);
            binding.areaErrorText.setText(com.talveren.salessystem.R.string.repository_info_not_fill_complete);
            hasError = true;
        }
        if (locInfo == null && repoTypeId != Integer.parseInt("4")) {
            addressView.setBackground(getErrorBgDrawable());
            binding.addressErrorText.setVisibility(VISIBLE);
            binding.addressErrorText.setText(com.talveren.salessystem.R.string.please_location_in_map);
            hasError = true;
        }
        if (TextUtils.isEmpty(contacts)) {
            contactsInput.setBackground(getErrorBgDrawable());
            binding.contactsErrorText.setVisibility(VISIBLE);
            binding.contactsErrorText.setText(com.talveren.salessystem.R.string.repository_contact_check_length);
            hasError = true;
        }
        // addViewModel must exist here, which is why it is created before the checks.
        if (!addViewModel.isValidName(contacts)) {
            contactsInput.setBackground(getErrorBgDrawable());
            binding.contactsErrorText.setVisibility(VISIBLE);
            binding.contactsErrorText.setText(com.talveren.salessystem.R.string.repository_contact_check);
            hasError = true;
        }
        if (contacts.length() > 30) {
            contactsInput.setBackground(getErrorBgDrawable());
            binding.contactsErrorText.setVisibility(VISIBLE);
            binding.contactsErrorText.setText(com.talveren.salessystem.R.string.repository_contact_check_length);
            hasError = true;
        }
        // An empty number and a badly formed number get the same caption.
        if (TextUtils.isEmpty(tel) || !SalesFormatUtils.isMobileNumber(tel)) {
            telInput.setBackground(getErrorBgDrawable());
            binding.telErrorText.setVisibility(VISIBLE);
            binding.telErrorText.setText(com.talveren.salessystem.R.string.input_right_account_phone);
            hasError = true;
        }
        if (hasError) {
            hideLoading();
        } else {
            // With no errors, asks whether this type would be a main repository.
            // SaveResultObserver receives the values read at the start of this call.
            mainViewModel.checkRepoIsMain(String.valueOf(repoTypeId)).observe(this, new SaveResultObserver(this, reposName, contacts, tel));
        }
    }

    /**
     * Opens the success screen with the name, the returned data and the type. It then hides
     * loading, tells the host the list changed and closes the sheet.
     */
    private void onAddRepoSuccess(String reposName, AddRepoBean data) {
        Log.d(TAG, "新增仓库成功返回 observe ： ");
        AddReposSuccessActivity.start(
                (Activity) getContext(),
                reposName,
                data.getData(),
                String.valueOf(repoTypeId));
        hideLoading();
        notifyListenerFinished();
        dismiss();
    }

    private void onLoadStateChanged(LoadStateBean loadStateBean) {
        // Only the "complete" state hides loading; other states are ignored.
        if ("complete".equals(loadStateBean.getState())) {
            hideLoading();
        }
    }

    /**
     * Public entry to the normal outline. Each call builds a new drawable, so no two views share
     * one instance.
     */
    public static Drawable normalBackground() {
        return getNormalBgDrawable();
    }

    /**
     * Uses the same 8 dp corners and 1 dp stroke as the normal outline, with a different stroke
     * color for errors.
     */
    private static Drawable getErrorBgDrawable() {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8.0F))
                .setStrokeColor(Color.parseColor("#FFE33F3F"))
                .setStrokeWidth(SizeUtils.dp2px(1.0F))
                .build();
    }

    private static Drawable getNormalBgDrawable() {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8.0F))
                .setStrokeColor(Color.parseColor("#FFEEEEEE"))
                .setStrokeWidth(SizeUtils.dp2px(1.0F))
                .build();
    }

    /**
     * Each loading and notify helper checks the host first, since onDestroy sets it to null.
     */
    public final void showLoading() {
        if (activityListener != null) {
            activityListener.showLoading();
        }
    }

    public final void hideLoading() {
        if (activityListener != null) {
            activityListener.hideLoading();
        }
    }

    public final void notifyListenerFinished() {
        if (activityListener != null) {
            activityListener.onRepositoryChanged();
        }
    }

    /**
     * These static forwarders let ContinueAddCallback, LoadTypesCallback and SaveResultObserver
     * reach the window's members; each one just forwards its call.
     */
    public static BaseActivity getBaseActivity(AddRepositoryWindow window) {
        return window.baseActivity;
    }

    public static ActionGuard getDialogHelper(AddRepositoryWindow window) {
        return window.dialogHelper;
    }

    public static void submitRepoOf(AddRepositoryWindow window, String reposName, String contacts, String tel) {
        window.submitRepo(reposName, contacts, tel);
    }

    public static void hideKeyboardAndLoadTypes(AddRepositoryWindow window) {
        window.hideKeyboardThenLoadTypes();
    }

    public static void hideLoadingOf(AddRepositoryWindow window) {
        window.hideLoading();
    }

    public static void showLoadingOf(AddRepositoryWindow window) {
        window.showLoading();
    }

    /**
     * Must be called before onCreate(), which casts this listener. The listener must also be a
     * BaseActivity, as it is cast to one here.
     */
    public void setIContactActivityListener(ContactActivityListener activityListener) {
        this.activityListener = activityListener;
        this.baseActivity = (BaseActivity) activityListener;
        //添加仓库返回结果messge
        activityListener.createAddRepositoryViewModel().resultLiveData.observe(baseActivity, new Observer<UIResult<String>>() {
            @Override
            public void onChanged(UIResult<String> stringUIResult) {
                // Only error results are shown, as a toast inside this window's decor view. The
                // observer lives as long as baseActivity's lifecycle.
                if (stringUIResult.isError()) {
                    ToastUtil.showErrorInContainer((ViewGroup) AddRepositoryWindow.this.getWindowDecorView(), stringUIResult.getMessage());
                }
            }
        });
        Logger.getInstance().info(TAG, "注册与宿主Activity通讯的接口");
    }

    /**
     * 设置定位得到的详细地址
     */
    public void setLocInfo(LocInfoEntity locInfo) {
        // The text changes only for a non-null location, but the field stores the value even when
        // it is null.
        if (addressView != null && locInfo != null) {
            addressView.setText(locInfo.getSubAddress());
        }
        this.locInfo = locInfo;
        addressView.setBackground(getNormalBgDrawable());
        binding.addressErrorText.setVisibility(View.GONE);
        // focusedView is cleared before the guide check, so this path on its own never opens the
        // guide page.
        focusedView = null;
        maybeShowGuide();
    }
}
