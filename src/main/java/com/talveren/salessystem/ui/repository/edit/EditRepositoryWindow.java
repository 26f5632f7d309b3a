/*
 * Shows a bottom popup for editing one existing repository record. initViews fills the form from
 * repoBean and bindListeners wires the fields; each edit is then written back into repoBean and
 * re-checked by updateConfirmButton. Type, area and address come from a type list dialog, a cached
 * address picker and the host's location chooser. The host is reached only through the
 * ContactActivityListener, which supplies the view models and the loading UI. Confirm runs
 * validateAndSave, which marks every failing field, then either saves directly or first runs a
 * status check through MainViewModel that StatusObserver handles. While AppStorage reports a main
 * guide index, back is blocked and confirm waits for a guide page.
 */
package com.talveren.salessystem.ui.repository.edit;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.address.AddressDialogBuilder;
import com.talveren.address.OnAddressSelectListener;
import com.talveren.address.bean.AddressSimpleBean;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.AreaLocationBean;
import com.talveren.salessystem.bean.DialogListItem;
import com.talveren.salessystem.bean.EditRepoLocBean;
import com.talveren.salessystem.bean.RepositoryListBean;
import com.talveren.salessystem.bean.RepositoryTypeBean;
import com.talveren.salessystem.databinding.WindowAddRepositoryBinding;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.repository.add.repostype.RepositoryTypeViewModel;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.utils.DialogConfig;
import com.talveren.salessystem.utils.SalesFormatUtils;
import com.talveren.salessystem.utils.ViewLocationUtils;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.LocInfoEntity;
import com.evralio.library_base.utils.InputFilterUtils;
import com.evralio.library_base.utils.SpanTextBuilder;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.TextViewDrawable;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.noober.background.drawable.DrawableCreator;

import app.flutter.route.FlutterHelper;

import app.kv.AppStorage;

import kotlin.Pair;

import log.Logger;

import listener.ContactActivityListener;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class EditRepositoryWindow extends BottomPopupView {
    public static final String TAG = "AddRepositoryWindow";
    public WindowAddRepositoryBinding binding;
    public EditText repoNameEdit;
    public EditText contactEdit;
    public EditText phoneEdit;
    public TextViewDrawable typeView;
    public List<RepositoryTypeBean.DataBean> repoTypes;
    /**
     * Numeric repository type, -1 until one is known. It is seeded from repoBean when the record
     * has a type name and changed by the type dialog. The value 4 hides the area group, locks the
     * type dialog, relaxes the location checks and narrows the type query.
     */
    public int selectedType = -1;
    public boolean typeLoaded = true;
    public TextViewDrawable areaView;
    public TextViewDrawable addressView;
    /**
     * Working copy of the area names and codes. It is seeded from repoBean in initViews and
     * overwritten by the address picker. It is copied back into repoBean only after validation
     * passes.
     */
    public AreaLocationBean areaLocation;
    public AddressDialogBuilder addressSelector;
    /**
     * Picked map location. Null means no location, which keeps confirm disabled and fails
     * validation unless the type is 4.
     */
    public LocInfoEntity locInfo;
    public ContactActivityListener listener;
    /**
     * The record being edited. The text watchers, the type dialog and the status dialog write into
     * it as the user edits, so it holds unsaved values before any save runs.
     */
    public RepositoryListBean.DataBean.ListBean repoBean;
    public RepositoryTypeViewModel repoTypeViewModel;
    public EditRepoLocViewModel repoLocViewModel;
    public MainViewModel mainViewModel;
    /**
     * Shared guard through which the type-field click and the confirmed save from StatusObserver
     * are run.
     */
    public ActionGuard confirmHelper = new ActionGuard();
    /**
     * Position of selectedType in the last type list shown. It is passed to the dialog as the
     * default checked item and stays -1 until a match is found.
     */
    public int selectedTypeIndex = -1;
    /**
     * Set once the confirm guide page has been opened and never reset, so the guide opens at most
     * once per window. While the guide index is stored, this flag is also what lets a confirm
     * click through.
     */
    public boolean guideShown = false;
    /**
     * Field that last gained focus. A tap on the root, a type pick or a new location clears it,
     * and the guide opens only while it holds an EditText.
     */
    public View focusedView = null;
    public static final int MAX_WIDTH = 720;

    /**
     * The context must be a BaseActivity, otherwise the cast throws; StatusObserver later uses
     * that activity to host its dialog. setIContactActivityListener must be called before the
     * popup is created, because initViews calls the listener without a null check.
     */
    public EditRepositoryWindow(@NonNull Context context, RepositoryListBean.DataBean.ListBean repoBean) {
        super(context);
        this.repoBean = repoBean;
        this.activity = (BaseActivity) context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.window_add_repository;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 88% of the value returned by XPopupUtils.getAppHeight, which is used as the height basis.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppHeight(getContext()) * .88f);
    }

    @Override
    public void addInnerContent() {
        // The layout is inflated without attaching and then added by hand, so the binding wraps
        // the same view that sits in the container and findViewById can reach the form fields.
        View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false);
        binding = WindowAddRepositoryBinding.bind(view);
        bottomPopupContainer.addView(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initViews must run first, because it assigns the edit fields, typeView, areaView and
        // addressView that bindListeners attaches handlers to.
        initViews();
        bindListeners();
    }

    public final void initViews() {
        // validateAndSave later asks this view model for the repository status. A null listener
        // throws here.
        mainViewModel = listener.createMainViewModel();
        initLabels();
        repoNameEdit = findViewById(R.id.et_repos_name);
        repoNameEdit.setFilters(new InputFilter[]{InputFilterUtils.TEXT_FILTER});
        repoNameEdit.setText(repoBean.getName());


        contactEdit = findViewById(R.id.et_contacts);
        contactEdit.setText(repoBean.getContactName());
        phoneEdit = findViewById(R.id.et_tel);
        phoneEdit.setText(repoBean.getPhone());
        typeView = findViewById(R.id.td_repos_type);
        typeView.setText(repoBean.getTypename());
        areaView = findViewById(R.id.td_area);
        // The area label is the four names joined with no separator: province A, city B, region C
        // and street D show as ABCD.
        areaView.setText(repoBean.getProvince() + repoBean.getCity() + repoBean.getRegion() + repoBean.getStreet());
        addressView = findViewById(R.id.td_address);
        addressView.setText(repoBean.getAddress());
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(2.0F))
                .setSolidColor(Color.parseColor("#ffffff"))
                .setStrokeColor(Color.parseColor("#FFD8D8D8"))
                .setStrokeWidth(SizeUtils.dp2px(1.0F))
                .build();
        addressView.setBackground(drawable);
        addressView.setTextColor(Color.parseColor("#222222"));
        ((TextView) findViewById(R.id.tv_info)).setText("编辑仓库");


        // Seeding the working area from the record lets an unchanged area pass the code checks in
        // updateConfirmButton and be written back unchanged on save.
        areaLocation = new AreaLocationBean();
        areaLocation.setProvince(repoBean.getProvince());
        areaLocation.setProvinceCode(repoBean.getProvinceCode());
        areaLocation.setCity(repoBean.getCity());
        areaLocation.setCityCode(repoBean.getCityCode());
        areaLocation.setRegion(repoBean.getRegion());
        areaLocation.setRegionCode(repoBean.getRegionCode());
        areaLocation.setStreet(repoBean.getStreet());
        areaLocation.setStreetCode(repoBean.getStreetCode());
        // Both coordinates default to 0. A null or non-numeric string makes parseDouble throw, the
        // exception is swallowed, and the coordinate stays 0.
        double latitude1 = 0;
        double longitude1 = 0;
        try {
            latitude1 = Double.parseDouble(repoBean.getLatitude());
        } catch (Exception e) {

        }

        try {
            longitude1 = Double.parseDouble(repoBean.getLongitude());
        } catch (Exception e) {

        }
        // A location is built only when both coordinates are non-zero. For example, latitude
        // "31.2" with an empty longitude leaves locInfo null, so the form treats the address as
        // not picked.
        if (latitude1 != 0 && longitude1 != 0) {
            locInfo = new LocInfoEntity();
            locInfo.setLat(latitude1);
            locInfo.setLon(longitude1);
            locInfo.setSubAddress(repoBean.getAddress());
        }

        // The type is taken only when the record has a type name. Type 4 hides the area and
        // address group; any other type shows it.
        if (!TextUtils.isEmpty(repoBean.getTypename())) {
            selectedType = (int) repoBean.getType();
            boolean outStore = selectedType == Integer.parseInt("4");
            binding.areaAddressGroup.setVisibility(outStore ? View.GONE : View.VISIBLE);
        }

        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List order matters: positions 0 and 1 are used directly as the isEnable value,
                // so position 0 means disabled and 1 means enabled.
                List<String> reposList = new ArrayList<>();
                reposList.add("已禁用");
                reposList.add("已启用");
                DialogConfig listDialogConfig = new DialogConfig
                        .Builder()
                        .setDataField(new DialogConfig.DataFormatter() {
                            @Override
                            public String getKeyText(Object s) {
                                return (String) s;
                            }

                            @Override
                            public String getDisplayText(Object s) {
                                return (String) s;
                            }
                        })
                        .setClickCallback((view, position, data) -> {
                            // Only a change of position updates the record, the text and the error
                            // state. Picking the current status again does nothing.
                            if(repoBean.getIsEnable() != position) {
                                repoBean.setIsEnable(position);
                                binding.statusText.setText(repoBean.getIsEnable() == 0? "已禁用" : "已启用");
                                binding.statusErrorText.setVisibility(View.GONE);
                                // Restores the normal border that the error observer in
                                // validateAndSave turns red for the two status error codes.
                                binding.statusText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_d8_width1_corner2));
                            }
                        })
                        .setTitleMarginTopDp(10.0F)
                        .setTitle("状态选择")
                        .setDefaultCheckedPosition(repoBean.getIsEnable())
                        .setTitleSizeSp(18)
                        .setCancelColor(Color.parseColor("#FF409EFF"))
                        .build();
                // The listener is cast to Activity here, so the host listener must be an Activity.
                DialogExecutor.showBottomList((Activity) listener, reposList, listDialogConfig);
            }
        });

        // Sets the starting status text. After this, only the dialog callback changes it.
        binding.statusText.setText(repoBean.isEnable() ? "已启用" : "已禁用");
        binding.statusText.setBackgroundResource(R.drawable.shape_stroke_d8_width1_corner2);
    }

    @Override
    public boolean onBackPressed() {
        // While the guide index is stored, back is consumed and the popup stays open.
        if(AppStorage.hasMainGuideIndex()) {
            return true;
        }
        return super.onBackPressed();
    }

    public final void bindListeners() {
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        typeView.setOnClickListener(v -> {
            onTypeFieldClick(v);
        });
        areaView.setOnClickListener(v -> {
            onAreaFieldClick(v);
        });
        addressView.setOnClickListener(v -> {
            onAddressFieldClick(v);
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            onConfirmClick(v);
        });
        repoNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next on the name field opens the address picker during the guide; otherwise it
                // hides the keyboard and opens the type list. Returning true consumes the action,
                // so the default focus move does not happen.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if(AppStorage.hasMainGuideIndex()) {
                        showAddressPicker();
                    } else {
                        hideKeyboardAndReload();
                    }
                    return true;
                }
                return false;
            }
        });

        binding.reposNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears this field's error style and mirrors the text into repoBean. It
                // then re-runs updateConfirmButton, which reads those mirrored values rather than
                // the views.
                Drawable normalBgDrawable = getNormalBgDrawable();
                binding.reposNameInput.setBackground(normalBgDrawable);
                binding.reposNameErrorText.setVisibility(View.GONE);
                repoBean.setName(s.toString());
                updateConfirmButton();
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
                // Same steps as the name watcher, applied to the contact name.
                Drawable normalBgDrawable = getNormalBgDrawable();
                binding.contactsInput.setBackground(normalBgDrawable);
                binding.contactsErrorText.setVisibility(View.GONE);
                repoBean.setContactName(s.toString());
                updateConfirmButton();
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
                // Same steps as the name watcher, applied to the phone number.
                Drawable normalBgDrawable = getNormalBgDrawable();
                binding.telInput.setBackground(normalBgDrawable);
                binding.telErrorText.setVisibility(View.GONE);
                repoBean.setPhone(s.toString());
                updateConfirmButton();
            }
        });
        binding.reposNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The guide check runs when a field loses focus. Gaining focus records the field,
                // so showGuideOnConfirm sees an EditText on the following blur.
                if(!hasFocus) {
                    showGuideOnConfirm();
                } else {
                    focusedView = v;
                }
            }
        });
        binding.contactsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    showGuideOnConfirm();
                } else {
                    focusedView = v;
                }
            }
        });
        binding.telInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    showGuideOnConfirm();
                } else {
                    focusedView = v;
                }
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping outside the fields hides the keyboard and clears focusedView, so no
                // guide can open until a field is focused again.
                KeyboardUtils.hideSoftInput(v);
                focusedView = null;
            }
        });
    }

    /**
     * Uses the cached type list when it is non-empty. Otherwise it fetches the list, and the fetch
     * observer opens the dialog when the data arrives.
     */
    private void showTypeOrLoad() {
        if (repoTypes != null && repoTypes.size() > 0) {
            showTypeDialog(repoTypes);
        } else {
            getReposTypeList();
        }
    }

    public final void showTypeDialog(List<RepositoryTypeBean.DataBean> reposList) {
        List<DialogListItem> nameList = new ArrayList<>();
        for (int i = 0; i < reposList.size(); i++) {
            // Each item's id is the numeric type as text; the selection lookup and the click
            // callback read it back.
            DialogListItem dialogListItem = new DialogListItem(String.valueOf(reposList.get(i).getType()), reposList.get(i).getTypename(), false);
            nameList.add(dialogListItem);
        }
        // For example, types 3 and 2 listed in that order with selectedType 2 give
        // selectedTypeIndex 1. If no id matches, the index keeps its earlier value.
        if (selectedType != -1) {
            for (int i = 0; i < nameList.size(); i++) {
                if (String.valueOf(selectedType).equals(nameList.get(i).getId())) {
                    selectedTypeIndex = i;
                    break;
                }
            }
        }

        DialogConfig listDialogConfig = new DialogConfig
                .Builder()
                .setDataField(new DialogConfig.DataFormatter() {
                    @Override
                    public String getKeyText(Object dialogListItem) {
                        return ((DialogListItem) dialogListItem).getId();
                    }

                    @Override
                    public String getDisplayText(Object dialogListItem) {
                        return ((DialogListItem) dialogListItem).getName();
                    }
                })
                .setClickCallback(new DialogConfig.ItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View view, int position, @NonNull DialogListItem data) {
                        // Once the type is 4, any pick is ignored, so the type cannot be changed
                        // away from 4.
                        if(selectedType == Integer.parseInt("4")) {
                            return;
                        }
                        typeView.setText(data.getName());
                        selectedType = Integer.parseInt(data.getId());
                        typeView.setBackground(getNormalBgDrawable());
                        binding.typeErrorText.setVisibility(View.GONE);
                        focusedView = null;
                        // The type is written into repoBean at once, so the type-name check in
                        // updateConfirmButton sees the new value.
                        repoBean.setType(selectedType);
                        repoBean.setTypename(data.getName());
                        showGuideOnConfirm();
                    }
                })
                .setTitleMarginTopDp(10.0F)
                .setTitle(BaseApplication.getInstance().getString(R.string.choose_store_type))
                .setDefaultCheckedPosition(selectedTypeIndex)
                .setTitleSizeSp(18)
                .setCancelColor(Color.parseColor("#FF409EFF"))
                .build();
        DialogExecutor.showBottomList((Activity) getContext(), nameList, listDialogConfig);
    }

    /**
     * Trimmed text is checked, so a field of only spaces counts as empty. This check always
     * requires locInfo, whatever the type. showGuideOnConfirm uses it to decide when the form is
     * ready for the guide.
     */
    public final boolean isFormComplete() {
        return !repoNameEdit.getText().toString().trim().isEmpty() &&
                selectedType != -1 &&
                areaLocation != null && locInfo != null &&

                !contactEdit.getText().toString().trim().isEmpty() &&
                !phoneEdit.getText().toString().trim().isEmpty();
    }

    private void onTypeFieldClick(View v) {

        // Hands ReloadConfirmListener to confirmHelper. When that listener runs, it calls
        // hideKeyboardAndReload.
        confirmHelper.execute(new ReloadConfirmListener(this));
    }

    private void onAreaFieldClick(View v) {
        showAddressPicker();
    }

    private void onAddressFieldClick(View v) {
        if(listener != null) {
            // Passes the area text and the detail address as one string to the host's location
            // chooser. setLocInfo is the method that takes a chosen location into the form.
            listener.selectLocation(areaView.getText().toString().trim() + addressView.getText().toString().trim());
        }
    }

    private void onConfirmClick(View v) {
        // During the guide, confirm does nothing until the guide page has been shown once. Without
        // a guide index, every click validates.
        if (guideShown || !AppStorage.hasMainGuideIndex()) {
            validateAndSave();
        }
    }

    public final void updateConfirmButton() {
        // This flag is true when the location is incomplete, meaning any of the four area codes is
        // empty or locInfo is null. For type 4 it is always false. For example, type 2 with an
        // empty street code gives true and the button stays disabled, while type 4 with no codes
        // gives false.
        boolean confirmEnable = (TextUtils.isEmpty(areaLocation.getProvinceCode()) || TextUtils.isEmpty(areaLocation.getCityCode()) ||
                TextUtils.isEmpty(areaLocation.getStreetCode()) || TextUtils.isEmpty(areaLocation.getRegionCode()) || locInfo == null) && selectedType != Integer.parseInt("4");

        boolean name = !TextUtils.isEmpty(repoBean.getName());
        boolean type = !TextUtils.isEmpty(repoBean.getTypename());
        boolean contract = !TextUtils.isEmpty(repoBean.getContactName());
        boolean phone = !TextUtils.isEmpty(repoBean.getPhone());
        // Checks the values mirrored in repoBean. The area codes are read from areaLocation, so
        // picking an area updates this result.
        if(name && type && contract && phone && !confirmEnable) {
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.shape_solid_bg_409eff_999));
        } else {
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.shape_solid_bg_409eff_gray_999));
        }
    }

    public final void showAddressPicker() {
        // The picker is built once and reused. Its starting names come from areaLocation only at
        // that first creation.
        if (addressSelector == null) {
            addressSelector = new AddressDialogBuilder((FragmentActivity) getContext())
                    .initSelectorView(false)
                    .setAddressNames(areaLocation.getProvince(),
                            areaLocation.getCity(),
                            areaLocation.getRegion(),
                            areaLocation.getStreet())
                    .setListener(new OnAddressSelectListener() {
                        @Override
                        public void onAddressSelected(@NonNull AddressDialogBuilder selector, @NonNull AddressSimpleBean first, @NonNull AddressSimpleBean second, @NonNull AddressSimpleBean third, @NonNull AddressSimpleBean street) {
                            areaView.setText(SpanTextBuilder.newBuilder(first.getName())
                                    .append(second.getName())
                                    .append(third.getName())
                                    .append(street.getName()).build()
                            );
                            // Names and codes go into areaLocation, not into repoBean.
                            // validateAndSave copies them over only after every check passes.
                            areaLocation.setProvince(first.getName());
                            areaLocation.setProvinceCode(first.getCode());
                            areaLocation.setCity(second.getName());
                            areaLocation.setCityCode(second.getCode());
                            areaLocation.setRegion(third.getName());
                            areaLocation.setRegionCode(third.getCode());
                            areaLocation.setStreet(street.getName());
                            areaLocation.setStreetCode(street.getCode());
                            Drawable normalBgDrawable = getNormalBgDrawable();
                            areaView.setBackground(normalBgDrawable);
                            binding.areaErrorText.setVisibility(View.GONE);
                            showGuideOnConfirm();
                            updateConfirmButton();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .applyDefaults();
        }
        // Prevents the same picker from opening twice on repeated taps.
        if (!addressSelector.isShowing()) {
            addressSelector.show();
        }
    }

    private void getReposTypeList() {
        // The view model and its observer are created once. After that, the observer caches every
        // non-empty result in repoTypes and opens the type dialog.
        if (repoTypeViewModel == null) {
            if (listener == null) {
                Logger.getInstance().error(TAG, "getReposTypeList:  mIContactActivityListener is null ");
                return;
            }
            repoTypeViewModel = listener.createRepositoryTypeViewModel();
            // The window is the lifecycle owner, so LiveData stops delivering once the popup's
            // lifecycle is destroyed.
            repoTypeViewModel.getLiveData().observe(EditRepositoryWindow.this, repositoryTypeBeanItem -> {
                List<RepositoryTypeBean.DataBean> data = repositoryTypeBeanItem.getData();
                if (data != null && data.size() > 0) {
                    repoTypes = data;
                    showTypeDialog(data);
                }
            });
        }
        // A request is sent only while the view model holds no non-empty list.
        if (repoTypeViewModel.getLiveData().getValue() == null ||
                CollectionUtils.isEmpty(repoTypeViewModel.getLiveData().getValue().getData())) {
            int[] typeLevelArr;
            // Type 4 queries only level 4; any other type, or no type, queries levels 3 and 2.
            if (selectedType == Integer.parseInt("4")) {
                typeLevelArr = new int[]{Integer.parseInt("4")};
            } else {
                typeLevelArr = new int[]{Integer.parseInt("3"), Integer.parseInt("2")};
            }
            repoTypeViewModel.loadRepositoryTypes(typeLevelArr, EasyHttp.post(this));
        }
    }

    public final void showGuideOnConfirm() {
        // All four conditions must hold: the form is complete, the guide index is present, the
        // guide has not been shown, and the last focused view is an EditText. The confirm button's
        // screen bounds go to the page, and the listener is cast to BaseActivity.
        if(isFormComplete() && AppStorage.hasMainGuideIndex() && !guideShown && focusedView instanceof EditText) {
            guideShown = true;
            FlutterHelper.jumpToTransparentFlutterPage("guidePageStoreConfirm", ViewLocationUtils.getViewBounds(binding.confirmButton), (BaseActivity) listener);
        }
    }

    public final void saveRepo() {
        // repoLocViewModel is created in validateAndSave, so this must run only after that method.
        // A fixed text string is sent along with the record and the location.
        repoLocViewModel.updateRepoLoc(EasyHttp.post(this), repoBean, locInfo, "个人中心-仓库信息-编辑仓库");
    }

    public final void hideKeyboardAndReload() {
        KeyboardUtils.hideSoftInput(getWindowDecorView());
        // The type list opens on the main thread 100 ms after the keyboard hide request.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showTypeOrLoad(), 100L);
    }

    public final void showLoading() {
        if (listener != null) {
            listener.showLoading();
        }
    }

    public final void hideLoading() {
        if (listener != null) {
            listener.hideLoading();
        }
    }

    public final void dismissProgress() {
        if (listener != null) {
            // Reports success to the host through onEditSuccess.
            listener.onEditSuccess();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Clearing the listener turns later showLoading, hideLoading and success calls into
        // no-ops, since each one checks for null.
        listener = null;
        if (repoTypes != null) {
            repoTypes.clear();
            repoTypes = null;
        }
        // Releases whichever view models were created. Either may still be null if the user never
        // saved or opened the type list.
        if (repoLocViewModel != null) {
            repoLocViewModel.release();
        }
        if (repoTypeViewModel != null) {
            repoTypeViewModel.release();
        }
    }

    /**
     * Set in the constructor from the context. StatusObserver uses it to host its confirmation
     * dialog.
     */
    public BaseActivity activity;

    public void setIContactActivityListener(ContactActivityListener listener) {
        this.listener = listener;
        Logger.getInstance().debug(TAG, "注册与宿主Activity通讯的接口");
    }

    /**
     * Both border drawables are built fresh on each call with 8 dp corners and a 1 dp stroke. Only
     * the stroke colour differs between the error and normal styles.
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

    public final void validateAndSave() {
        String reposName = repoNameEdit.getText().toString();
        String contactName = contactEdit.getText().toString();
        String telnum = phoneEdit.getText().toString();
        // The edit view model and its two observers are created on the first save attempt and
        // reused afterwards.
        if(repoLocViewModel == null) {
            if (listener == null) {
                Log.e(TAG, "mIAddReposViewModelListener为空！！！！");
                return;
            }
            repoLocViewModel = listener.createEditViewModel();
            // A result goes to onRepoLocResult, which closes the popup when the result is
            // non-null.
            repoLocViewModel.getLiveData().observe(this, aBoolean -> onRepoLocResult(aBoolean));
            repoLocViewModel.getErrorData().observe(EditRepositoryWindow.this, new Observer<Pair<String, Integer>>() {
                @Override
                public void onChanged(Pair<String, Integer> stringIntegerPair) {
                    // Every error first hides loading. The two status codes mark the status field
                    // in place, and any other code clears that mark and shows the message as a
                    // toast inside the window.
                    hideLoading();
                    switch (stringIntegerPair.getSecond()) {
                        case 3128:
                            // 有库存，不可禁用
                            binding.statusErrorText.setText("仓库还有库存数量，无法禁用");
                            binding.statusErrorText.setVisibility(View.VISIBLE);
                            binding.statusText.setBackground(getResources().getDrawable(R.drawable.bg_stroke_e33f3f_corner_2_width_1));
                            break;
                        case 3129:
                            // 仓库必须要留一个且为启用状态
                            binding.statusErrorText.setText("至少保留一个已启用仓库");
                            binding.statusErrorText.setVisibility(View.VISIBLE);
                            binding.statusText.setBackground(getResources().getDrawable(R.drawable.bg_stroke_e33f3f_corner_2_width_1));
                            break;
                        default:
                            binding.statusErrorText.setVisibility(View.GONE);
                            ToastUtil.showErrorInView(stringIntegerPair.getFirst(), EditRepositoryWindow.this);
                    }
                }
            });
        }
        // Loading is shown before the checks. The failure path below hides it again before
        // returning.
        showLoading();
        boolean isError = false;
        // Checks do not stop at the first failure, so one pass marks every invalid field. Only an
        // empty name also requests focus.
        if (TextUtils.isEmpty(reposName)) {
            repoNameEdit.setBackground(getErrorBgDrawable());
            repoNameEdit.requestFocus();
            binding.reposNameErrorText.setVisibility(View.VISIBLE);
            binding.reposNameErrorText.setText(R.string.repository_info_not_fill_complete);
            isError = true;
        }

        // An empty name also lands here, so its message ends up as the minimum-length one. For
        // example, "abc" (3 chars) fails and "abcd" passes.
        if (TextUtils.isEmpty(reposName) || reposName.length() < 4) {
            repoNameEdit.setBackground(getErrorBgDrawable());
            binding.reposNameErrorText.setVisibility(View.VISIBLE);
            binding.reposNameErrorText.setText(R.string.repository_name_least_4);
            isError = true;
        }
        // Only a name of at most 60 chars is copied into repoBean. A 61-char name is flagged and
        // not copied.
        if (reposName.length() > 60) {
            repoNameEdit.setBackground(getErrorBgDrawable());
            binding.reposNameErrorText.setVisibility(View.VISIBLE);
            binding.reposNameErrorText.setText(R.string.repository_name_max_60);
            isError = true;
        } else {
            repoBean.setName(reposName);
        }
        if (selectedType == -1) {
            typeView.setBackground(getErrorBgDrawable());
            binding.typeErrorText.setVisibility(View.VISIBLE);
            binding.typeErrorText.setText(R.string.repository_info_not_fill_complete);
            isError = true;
        } else {
            repoBean.setType(selectedType);
        }
        // Area and location are required for every type except 4.
        if (areaLocation == null && selectedType != Integer.parseInt("4")) {
            areaView.setBackground(getErrorBgDrawable());
            binding.areaErrorText.setVisibility(View.VISIBLE);
            binding.areaErrorText.setText(R.string.repository_info_not_fill_complete);
            isError = true;
        }
        if (locInfo == null && selectedType != Integer.parseInt("4")) {
            addressView.setBackground(getErrorBgDrawable());
            binding.addressErrorText.setVisibility(View.VISIBLE);
            binding.addressErrorText.setText(R.string.please_location_in_map);
            isError = true;
        }
        // Later contact checks overwrite earlier messages: an empty name first gets the length
        // message, and isValidName may then replace it.
        if (TextUtils.isEmpty(contactName)) {
            contactEdit.setBackground(getErrorBgDrawable());
            binding.contactsErrorText.setVisibility(View.VISIBLE);
            binding.contactsErrorText.setText(R.string.repository_contact_check_length);
            isError = true;
        }

        if (!repoLocViewModel.isValidName(contactName)) {
            contactEdit.setBackground(getErrorBgDrawable());
            binding.contactsErrorText.setVisibility(View.VISIBLE);
            binding.contactsErrorText.setText(R.string.repository_contact_check);
            isError = true;
        }

        if (contactName.length() > 30) {
            contactEdit.setBackground(getErrorBgDrawable());
            binding.contactsErrorText.setVisibility(View.VISIBLE);
            binding.contactsErrorText.setText(R.string.repository_contact_check_length);
            isError = true;
        } else {
            repoBean.setContactName(contactName);
        }
        // Only a number that SalesFormatUtils accepts as a mobile number is copied into repoBean.
        if (TextUtils.isEmpty(telnum) || !SalesFormatUtils.isMobileNumber(telnum)) {
            phoneEdit.setBackground(getErrorBgDrawable());
            binding.telErrorText.setVisibility(View.VISIBLE);
            binding.telErrorText.setText(R.string.input_right_account_phone);
            isError = true;
        } else {
            repoBean.setPhone(telnum);
        }

        if (isError) {
            hideLoading();
            return;
        }

        // The area is copied from areaLocation only after all checks pass, so a failed attempt
        // leaves repoBean's area as it was.
        repoBean.setProvince(areaLocation.getProvince());
        repoBean.setProvinceCode(areaLocation.getProvinceCode());
        repoBean.setCity(areaLocation.getCity());
        repoBean.setCityCode(areaLocation.getCityCode());
        repoBean.setStreet(areaLocation.getStreet());
        repoBean.setStreetCode(areaLocation.getStreetCode());
        repoBean.setRegion(areaLocation.getRegion());
        repoBean.setRegionCode(areaLocation.getRegionCode());
        // A disabled repository is saved directly. An enabled one first goes through
        // MainViewModel's status check, and StatusObserver turns that result into a save, a
        // confirmation dialog or an error.
        if(!repoBean.isEnable()) {
            saveRepo();
        } else {
            mainViewModel.checkRepositoryStatus(repoBean.getId(), String.valueOf(repoBean.getType())).observe(this, new StatusObserver(this));
        }
    }

    public void setLocInfo(LocInfoEntity locInfo) {
        // The text changes only for a non-null location, but locInfo is stored either way. Passing
        // null therefore clears it and disables confirm for any type other than 4.
        if(addressView != null && locInfo != null) {
            addressView.setText(locInfo.getSubAddress());
        }
        this.locInfo = locInfo;
        Drawable normalBgDrawable = getNormalBgDrawable();
        addressView.setBackground(normalBgDrawable);
        binding.addressErrorText.setVisibility(View.GONE);
        focusedView = null;
        showGuideOnConfirm();
        updateConfirmButton();
    }

    /**
     * Each label gets the one_star string appended, with red_ff55 set as the foreground colour
     * through SpanTextBuilder.
     */
    public final void initLabels() {
        ((TextView) findViewById(R.id.tv_repos_name)).setText(SpanTextBuilder
                .newBuilder(getContext().getString(R.string.repository_init_store_name))
                .append(getContext().getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.red_ff55))
                .build());
        ((TextView) findViewById(R.id.tv_repos_type_k)).setText(SpanTextBuilder
                .newBuilder(getContext().getString(R.string.repository_type))
                .append(getContext().getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.red_ff55))
                .build());
        ((TextView)findViewById(R.id.tv_area_k)).setText(SpanTextBuilder.newBuilder(getContext().getString(R.string.location_2))
                .append(getContext().getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.red_ff55))
                .build());

   ((TextView) findViewById(R.id.tv_address_k)).setText(SpanTextBuilder.newBuilder(getContext().getString(R.string.address_detail))
        .append(getContext().getString(R.string.one_star))
        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.red_ff55))
        .build());
        ((TextView) findViewById(R.id.tv_contacts_k)).setText(SpanTextBuilder.newBuilder(getContext().getString(R.string.repos_contacts))
                .append(getContext().getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.red_ff55))
                .build());
         ((TextView)findViewById(R.id.tv_tel_k)).setText(SpanTextBuilder.newBuilder(getContext().getString(R.string.contacts_tel))
                .append(getContext().getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.red_ff55))
                .build());
        ((TextView)findViewById(R.id.tv_status_title)).setText(SpanTextBuilder.newBuilder("状态")
                .append(getContext().getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.red_ff55))
                .build());
    }

    /**
     * Lets the host run validation and save. Unlike the confirm button, this path skips the guide
     * check.
     */
    public void submit() {
        validateAndSave();
    }

    private void onRepoLocResult(EditRepoLocBean isSuccess) {
        // A null result is ignored. A non-null one hides loading, notifies the host, dismisses the
        // popup and clears the view model's location data.
        if(isSuccess != null) {
            hideLoading();
            dismissProgress();
            dismiss();
            repoLocViewModel.clearLocData();
        }
    }
}
