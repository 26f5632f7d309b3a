/*
 * Runs a barcode scanning screen that matches scanned codes against the products held by a view
 * model, and is extended by concrete screens through overridable hooks. initView looks up optional
 * views by id, wires the bottom log sheet, torch and input row, then loadInitialData either asks
 * about cached codes or starts camera analysis. Each camera, photo or typed code goes to the view
 * model. Match results return through a LiveData observer that refreshes the log list, statistics,
 * sound and vibration. After a result, analysis is resumed later by collapseBottomSheet, and only
 * while the sheet is collapsed. Shared state is sheetState, lightOn and lightLevel, and the
 * adapter's select mode, which drives the manage and delete buttons.
 */
package com.talveren.salessystem.ui.scan.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import sound.SoundHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.InventoryStockEventbus;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.ResetScanQRCode;
import com.talveren.salessystem.bean.product.ProductMessageItem;
import com.talveren.salessystem.bean.product.ProductScanLog;
import com.talveren.salessystem.ui.fastscanning.viewmodel.FastScanViewModel;
import com.talveren.salessystem.ui.instock.dialog.ProductInputCodeDialog;
import com.talveren.salessystem.ui.scan.adapter.BaseProductMsgAdapter;
import com.talveren.salessystem.ui.scan.adapter.DisProductMsgAdapter;
import com.talveren.salessystem.ui.scan.adapter.ProProductMsgAdapter;
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.utils.LinearItemDecoration;
import com.talveren.salessystem.utils.LogUtils;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.base.BaseBindingFragment;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.DeviceHelper;
import com.evralio.library_base.utils.ImagePickerUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.evralio.library_base.utils.SpanTextBuilder;
import com.evralio.library_base.utils.StatusBarUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.TextViewDrawable;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.tencent.bugly.crashreport.BuglyLog;

import app.kv.AppStorage;
import com.talveren.salessystem.ui.fastscanning.FastEventBus;
import camera.CameraController;
import com.talveren.salessystem.utils.threadexecutor.Callback;
import com.talveren.salessystem.utils.threadexecutor.EasyThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import ui.PopupMenu;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binding and view model types are fixed by each subclass. The fragment listens to the light
 * sensor itself, and it also serves as the ErrorMessageMapper for error text.
 */
public abstract class BaseProductMatchFragment<VB extends ViewDataBinding, VM extends BaseProductMatchViewModel>
        extends BaseBindingFragment<VB> implements SensorEventListener, ErrorMessageMapper {
    public static final String TAG = "BaseProductMatch";
    /**
     * How long a match result stays on screen before collapseBottomSheet may resume frame
     * analysis.
     */
    public static final int RESULT_DELAY_MS = 1500;
    public static final int LOOP_DELAY_MS = 1000;
    /**
     * Compared against the light sensor reading, which Android reports in lux. Readings below this
     * keep the torch controls visible.
     */
    public static final int LIGHT_THRESHOLD = 70;

    /**
     * Activity-scoped, so it is shared with any other fragment of the same activity. It is null
     * until initView runs.
     */
    public VM viewModel;

    /** The scan view model under the name the subclasses use (productMatchViewModel). */
    public VM getProductMatchViewModel() {
        return viewModel;
    }
    /**
     * Created only in startScanning, and only when both the preview view and the scan frame exist.
     * Every helper null-checks it; replaceFragment releases it and sets it back to null.
     */
    public CameraController scanner;
    public SensorManager sensorManager;
    public Vibrator vibrator;
    public SoundHelper soundHelper;

    public View rootLayout;
    public CustomTitleBar titleBar;
    public TextView confirmButton;
    public TextView titleView;
    public TextView commitButton;
    public PreviewView previewView;
    public View scanView;
    public TextView statisticsView;
    public TextView errorView;
    public EditText codeEdit;
    public ImageView clearIcon;
    public ImageView scanGifView;
    /**
     * Keeps analysis in step with the log sheet. Expanding the sheet pauses analysis. Collapsing
     * it tries to resume analysis, leaves manage mode and refreshes the buttons. Each check
     * compares against sheetState, so a repeated report of the same state does nothing. Dragging
     * and settling states are only recorded.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
            if (sheetState != newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetState = newState;
                    pauseAnalysis();
                }
            }
            if (sheetState != newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetState = newState;
                    collapseBottomSheet();
                    // 收起时退出管理模式
                    setManageMode(false);
                    refreshManageButtons();
                }
            }
            sheetState = newState;
        }

        @Override
        public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
            // 滑动过程中不需要处理
        }
    };


    /**
     * Last state reported by sheetCallback. It starts collapsed to match the sheet's resting
     * position, and isSheetCollapsed reads it without asking the behavior.
     */
    public int sheetState = BottomSheetBehavior.STATE_COLLAPSED;

    // 底部弹出日志相关
    public ConstraintLayout codeLogLayout;
    public FrameLayout codeLogSheet;
    public RecyclerView codeRecycler;
    public TextView manageButton;
    public TextView deleteButton;
    public TextView countView;
    public PopupMenu popupMenu;

    // 手动输入条形码
    public ProductInputCodeDialog inputCodeDialog;

    /**
     * The confirm, commit, menu and tips-dialog clicks all run through this one guard instance.
     */
    public ActionGuard clickGuard = new ActionGuard();


    /**
     * Built once by loadInitialData. Once it is non-null, a later loadInitialData call skips the
     * cache prompt and just starts analysis. onPause also reads it.
     */
    public CustomDialog historyDialog;

    /**
     * Created lazily by getProductAdapter. The subtype is chosen by isProMode at the first call
     * and never changes afterwards.
     */
    public BaseProductMsgAdapter productAdapter;

    // 闪光灯相关
    public LinearLayout lightLayout;
    public View lightView;
    public TextView lightLabel;
    /**
     * Flipped on each tap of the light view. onSensorChanged reads it to keep the controls visible
     * while the torch is on.
     */
    public boolean lightOn = false;
    public float lightLevel = 0f;

    /**
     * Order matters here. The view model must exist before setupBottomArea reads its scan log
     * list, and initContent runs before any view lookups. Layouts differ between screens, so any
     * looked-up view may be null and each use is guarded.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(activity).get(getViewModelClass());
        initContent();
        StatusBarUtils.setup(activity);
        titleBar = binding.getRoot().findViewById(R.id.title_bar);
        rootLayout = binding.getRoot().findViewById(R.id.cl_root);
        // Layouts without cl_root use rl_root instead. If neither exists, no navigation bar
        // padding is applied.
        if (rootLayout == null) {
            rootLayout = binding.getRoot().findViewById(R.id.rl_root);
        }
        confirmButton = binding.getRoot().findViewById(R.id.tv_confirm);
        titleView = binding.getRoot().findViewById(R.id.tv_title);
        commitButton = binding.getRoot().findViewById(R.id.tv_commit);
        lightView = binding.getRoot().findViewById(R.id.v_light);
        lightLabel = binding.getRoot().findViewById(R.id.tv_label_light);
        lightLayout = binding.getRoot().findViewById(R.id.ll_light);
        previewView = binding.getRoot().findViewById(R.id.pv_scan);
        scanView = binding.getRoot().findViewById(R.id.v_scan);
        // The scan frame fills the screen above the collapsed sheet. For example, with a 2400 px
        // screen and a 762 px peek height it becomes 1638 px tall.
        int peekHeight = getPeekHeight();
        if (scanView != null) {
            scanView.getLayoutParams().height = ScreenUtils.getScreenHeight() - peekHeight;
        }
        statisticsView = binding.getRoot().findViewById(R.id.tv_statistics);
        errorView = binding.getRoot().findViewById(R.id.tv_err_message);
        // Some layouts name the status line tv_message instead of tv_err_message.
        if (errorView == null) {
            errorView = binding.getRoot().findViewById(R.id.tv_message);
        }
        codeEdit = binding.getRoot().findViewById(R.id.et_code);
        clearIcon = binding.getRoot().findViewById(R.id.iv_delete);
        codeLogLayout = binding.getRoot().findViewById(R.id.cl_code_log);
        codeLogSheet = binding.getRoot().findViewById(R.id.fl_code_log);
        codeRecycler = binding.getRoot().findViewById(R.id.rv_code);
        manageButton = binding.getRoot().findViewById(R.id.tv_manager);
        deleteButton = binding.getRoot().findViewById(R.id.tv_del);
        countView = binding.getRoot().findViewById(R.id.tv_count);
        scanGifView = binding.getRoot().findViewById(R.id.iv_scan_gif);
        // 底部组件

        setupBottomArea();
        // Only looked up here. The light listener is registered through runOnResumeOnce in
        // onPause.
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Keeps the display awake for as long as the scanning window is shown.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // soundHelper stays null when beeps are off. The play calls check both the field and
        // isBeepEnabled.
        if (isBeepEnabled()) {
            soundHelper = new SoundHelper();
            soundHelper.setEnabled(true);
        }
        if (titleBar != null) {
            titleBar.setCenterText(getTitleText());
            titleBar.setOnRightImgClickListener(v -> showPopupMenu(v));
        }


        // 延长底部
        if (rootLayout != null) {
            // Bottom padding equal to the navigation bar height keeps the content above the system
            // navigation bar.
            rootLayout.setPadding(0, 0, 0, com.blankj.utilcode.util.BarUtils.getNavBarHeight());
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> clickGuard.execute(() -> onConfirmClicked()));
        }
        if (commitButton != null) {
            commitButton.setOnClickListener(v -> clickGuard.execute(() -> onSubmitClicked()));
        }

        // Switching on opens the torch and, if ambient light is already at or above the threshold,
        // hides the controls. Switching off closes the torch. The flag flips only after the
        // scanner call, and the tap relies on startScanning having created the scanner.
        if (lightView != null) {
            lightView.setOnClickListener(v -> {
                if (!lightOn) {
                    if (lightLabel != null) {
                        lightLabel.setText(getResources().getString(R.string.touch_light));
                    }
                    scanner.openTorch();
                    if (lightLevel >= LIGHT_THRESHOLD) {
                        if (lightLayout != null) {
                            lightLayout.setVisibility(View.GONE);
                        }
                        if (lightView != null) {
                            lightView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (lightLabel != null) {
                        lightLabel.setText(getResources().getString(R.string.touch_light_close));
                    }
                    scanner.closeTorch();
                }
                lightOn = !lightOn;
            });
        }
        if (clearIcon!=null){
            // Clearing the text triggers afterTextChanged, which hides this icon again and
            // disables commit.
            clearIcon.setOnClickListener(v -> codeEdit.setText(""));
        }
        if (codeEdit != null) {
            codeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Commit is enabled and fully opaque only when text is present. Otherwise its
                    // background alpha is 153 of 255, about 60 percent.
                    boolean hasText = s != null && s.length() > 0;
                    if (clearIcon != null) {
                        clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
                    }
                    if (commitButton != null) {
                        commitButton.setEnabled(hasText);
                        commitButton.getBackground().setAlpha(hasText ? 255 : 153);
                    }
                }
            });
            // The watcher fires only on changes, so the same enabled state and alpha are applied
            // once here for any text already in the field.
            if (commitButton != null) {
                commitButton.setEnabled(codeEdit.getText() != null && codeEdit.getText().length() > 0);
                commitButton.getBackground().setAlpha(codeEdit.getText() != null && codeEdit.getText().length() > 0 ? 255 : 153);
            }
        }
        // Plays an intro animation once, then replaces it with a second looping animation. The
        // memory cache is skipped for both loads.
        if (scanGifView != null) {
            Glide.with(scanGifView)
                    .asGif()
                    .load(getScanGifRes())
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning true tells Glide the failure was handled, so nothing is
                            // set on the view and the looping animation never starts.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A single loop makes the animation end, which is what fires
                            // onAnimationEnd below.
                            resource.setLoopCount(1);
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    // The callback is removed before the swap so it runs only once
                                    // per load.
                                    resource.unregisterAnimationCallback(this);
                                    Glide.with(scanGifView).clear(scanGifView);
                                    Glide.with(scanGifView)
                                            .asGif()
                                            .load(getScanGifForeverRes())
                                            .apply(RequestOptions.skipMemoryCacheOf(true))
                                            .into(scanGifView);
                                }
                            });
                            // Returning false lets Glide place the drawable into scanGifView as
                            // usual.
                            return false;
                        }
                    }).into(scanGifView);

        }
        // When a subclass returns true, nothing here loads cached codes, starts the camera or
        // attaches observers, and onBackPressed consumes every back press.
        if (!skipsInitialLoad()) {
            loadInitialData(savedInstanceState);
        }

    }

    public boolean skipsInitialLoad() {
        return false;
    }

    /**
     * On the first call, builds the history dialog and, if caching is allowed, reloads codes. The
     * reload is quiet when state was restored or the subclass asks for it. Later calls only
     * dismiss the wait dialog and start analysis. If shouldLoadCache is false on the first call,
     * this method does not start the camera. Observers are attached on every call.
     */
    public void loadInitialData(@Nullable Bundle savedInstanceState) {
        if (historyDialog == null) {
            buildHistoryDialog();
            if (shouldLoadCache()) {
                reloadCacheCodes(savedInstanceState != null || shouldRestoreCache());
            }
        } else {
            WaitDialog.dismiss();
            startScanningAnalysis();
        }
        startObservers();
    }

    /**
     * The prompt offers two choices. Continue resubmits the required codes through
     * recoverCacheData. Scan again resets the session, then resubmits the cached codes minus those
     * already matched, showing the wait dialog only when something is left. The dialog cannot be
     * cancelled, so the user must choose. Non-pro screens use the big layout.
     */
    public final void buildHistoryDialog() {
        int dialogLayout = !isProMode() ? R.layout.dialog_message_base_big : R.layout.dialog_message_base;
        historyDialog = CustomDialog.build(new OnBindView<CustomDialog>(dialogLayout) {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvMessage = v.findViewById(R.id.tv_message);
                tvMessage.setText(R.string.scan_check_has_history_before);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                tvConfirm.setText(R.string.scan_continue);
                tvConfirm.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    recoverCacheData();
                });
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvCancel.setText(R.string.scan_again);
                tvCancel.setOnClickListener(v1 -> {
                    viewModel.prepareSession();
                    dialog.dismiss();
                    List<String> codeList = getCacheCodes();
                    codeList.removeAll(viewModel.getProductMatchUtil().getSuccessList());
                    if (!codeList.isEmpty()) {
                        WaitDialog.show("");
                    }
                    viewModel.submitBarcodeList(codeList);
                    onCacheReloaded();
                });
            }
        }).setMaskColor(getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false);
    }

    /**
     * There are three cases. Required codes present and not quiet: show the history prompt and
     * create the scanner with analysis off. Not quiet and no cached codes: start analysis at once.
     * Otherwise, which covers quiet reloads or sub-product codes only: resubmit cached codes not
     * yet matched, with analysis off, or start analysis if none remain. For example, cache [A,B]
     * with A already matched submits [B].
     */
    public void reloadCacheCodes(boolean isQuite) {
        boolean hasRequiredCodes = !viewModel.getRequiredCodes().isEmpty();
        try {
            // The tag gets both flags concatenated, such as "truefalse" for a quiet reload with no
            // required codes.
            BuglyLog.d("reloadCacheCode", String.valueOf(isQuite) + hasRequiredCodes);
        } catch (Exception e) {
            // 日志失败不影响加载
        }
        if (hasRequiredCodes && !isQuite) {
            historyDialog.show();
            startScanning(false);
        } else if (!isQuite && getCacheCodes().isEmpty()) {
            WaitDialog.dismiss();
            startScanningAnalysis();
        } else {
            List<String> codeList = getCacheCodes();
            codeList.removeAll(viewModel.getProductMatchUtil().getSuccessList());
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(codeList)) {
                WaitDialog.show("");
                viewModel.submitBarcodeList(codeList);
                startScanning(false);
            } else {
                WaitDialog.dismiss();
                startScanningAnalysis();
            }
        }
    }

    /**
     * Sub-product codes are placed in front of the required codes when sub-item scanning is on.
     * Unlike getCacheCodes, duplicates are kept, and nothing is removed for codes already matched.
     */
    public void recoverCacheData() {
        WaitDialog.show(activity, getResources().getString(R.string.recovery_data_img));
        List<String> codeList = viewModel.getRequiredCodes();
        if (viewModel.getSubProductCodes() != null && viewModel.isSubItemScanEnabled()) {
            codeList.addAll(0, viewModel.getSubProductCodes());
        }
        viewModel.submitBarcodeList(codeList);

    }

    /**
     * Sub-product codes come first, then required codes, with duplicates removed and the first
     * position kept. For example, sub [A,B] and required [B,C] give [A,B,C]. The result is always
     * a new mutable list, so callers may remove from it.
     */
    @NonNull
    public final List<String> getCacheCodes() {
        List<String> codeList = new ArrayList<>();
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(viewModel.getSubProductCodes()) && viewModel.isSubItemScanEnabled()) {
            codeList.addAll(viewModel.getSubProductCodes());
        }
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(viewModel.getRequiredCodes())) {
            codeList.addAll(viewModel.getRequiredCodes());
        }
        LinkedHashSet<String> set = new LinkedHashSet<>(codeList);
        codeList.clear();
        codeList.addAll(set);
        return codeList;
    }

    /**
     * Despite its name, this does not move the sheet. It resumes analysis only when the sheet
     * behavior is actually collapsed, so a delayed call while the user views the expanded log
     * leaves the camera paused. It does nothing without a scanner.
     */
    public void collapseBottomSheet() {
        if (scanner == null) {
            return;
        }
        BottomSheetBehavior b = codeLogSheet != null ? BottomSheetBehavior.from(codeLogSheet) : null;
        if (b != null && b.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            scanner.setAnalyzing(true);
        }
    }

    /**
     * Answers from the callback-tracked state rather than querying the sheet behavior.
     */
    public final boolean isSheetCollapsed() {
        return sheetState == BottomSheetBehavior.STATE_COLLAPSED;
    }

    /**
     * Grant leads to onCameraPermissionGranted and then bindCamera. Any denial calls the hook.
     */
    public void requestCameraPermission() {
        XXPermissions.with(BaseProductMatchFragment.this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                onCameraPermissionGranted();
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAsk) {
                onCameraPermissionDenied();
                // Only a permanent denial sends the user to the system permission screen.
                if (doNotAsk) {
                    XXPermissions.startPermissionActivity(activity, permissions);
                }
            }
        });
    }

    public void onCameraPermissionGranted() {
        bindCamera();
    }

    /** The camera permission was refused; the scanner stays off. */
    public void onCameraPermissionDenied() {
    }

    // Hooks

    public abstract String getTitleText();

    /**
     * Resolved against the activity's ViewModelProvider in initView.
     */
    public abstract Class<VM> getViewModelClass();

    /**
     * String resource shown by showResultTips when the cache is full or the result code is 4.
     */
    public abstract int getSubmitTipsRes();

    /**
     * Runs through clickGuard, both from the confirm button and from the tips dialog.
     */
    public abstract void onConfirmClicked();

    /** The commit button of the typed-code row; screens without one do nothing. */
    public void onSubmitClicked() {
    }

    public void onInputDialogDismissed() {
    }

    /**
     * 0 finishes the activity and 1 consumes the back press. Any other value, including the
     * default -1, falls through to the superclass handling.
     */
    public int getBackAction() {
        return -1;
    }

    /**
     * When false, pending codes do not trigger the exit checks and the press goes to
     * getBackAction.
     */
    public boolean shouldHandleBack() {
        return true;
    }

    /**
     * Pending means the view model still has required codes. This decides whether onBackPressed
     * runs its exit checks.
     */
    public boolean hasPendingCodes() {
        return com.blankj.utilcode.util.CollectionUtils.isNotEmpty(viewModel.getRequiredCodes());
    }

    // 是否可以直接退出
    public boolean canExitDirectly() {
        return true;
    }

    public void onExitConfirmed() {
    }

    /**
     * When true, the raw ML Kit Barcode goes to the view model instead of the space-stripped
     * display string.
     */
    public boolean usesBarcodeDirectly() {
        return false;
    }

    public boolean shouldLoadCache() {
        return true;
    }

    /**
     * True makes the first reload quiet, so the history prompt is never shown.
     */
    public boolean shouldRestoreCache() {
        return false;
    }

    public boolean shouldShowExitDialog() {
        return true;
    }

    public void onDiscardCodes() {
    }

    public void onCacheReloaded() {
    }

    public boolean isBeepEnabled() {
        return true;
    }

    /**
     * 是否展示数量
     */
    public boolean isCountVisible() {
        return false;
    }

    public boolean isStatisticsVisible() {
        return true;
    }

    /**
     * 230 dp plus the status bar height. setupBottomArea pads the sheet top by the status bar
     * height, so 230 dp stays visible. For example, at density 3 with a 72 px status bar the peek
     * height is 690 + 72 = 762 px.
     */
    public int getPeekHeight() {
        return com.blankj.utilcode.util.SizeUtils.dp2px(230.0F) + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    /**
     * Selects the pro or dis variant of dialogs, icons, adapters and menus throughout the class.
     */
    public boolean isProMode() {
        return true;
    }

    public void onBarcodeRecognized(Barcode barcode) {
    }

    public void onBarcodeFromImage(Barcode barcode) {
    }

    /**
     * Builds a new controller each time. The flag decides whether frames are decoded right away or
     * wait for collapseBottomSheet. Permission is requested even without preview views; bindCamera
     * then does nothing.
     */
    public void startScanning(boolean isAnalysis) {
        if (previewView != null && scanView != null) {
            scanner = CameraController.create(activity, previewView, scanView, getBarcodeFormats());
            scanner.setEnabled(true);
            scanner.setAnalyzing(isAnalysis);
            scanner.setOnResultListener(this::handleBarcodeResult);
        }
        requestCameraPermission();
    }

    /**
     * Shorthand for starting with frame decoding already on.
     */
    public void startScanningAnalysis() {
        startScanning(true);
    }

    // 处理扫描到的条码
    private void handleBarcodeResult(Bitmap bitmap, List<Barcode> barcodes) {
        // Only the first barcode is used. Analysis is paused before submitting, so no further
        // frames are decoded until a result resumes it through collapseBottomSheet.
        if (!CommonUtils.isEmptyObject(barcodes)) {
            if (AppStorage.isCheckCodeLocation()) {
                WaitDialog.show(activity, "正在识别条码...");
            }
            // Marks this code as coming from the live camera. decodeBitmap calls onPhotoScanMode
            // instead.
            viewModel.onAutoScanMode();
            pauseAnalysis();
            String barcodeValue = new String(barcodes.get(0).getDisplayValue());
            onBarcodeRecognized(barcodes.get(0));
            if (usesBarcodeDirectly()) {
                viewModel.submitMlkitBarcode(barcodes.get(0));
            } else {
                // Spaces are stripped before matching, so "69 0123" is submitted as "690123".
                viewModel.submitBarcode(CommonUtils.removeSpaces(barcodeValue));
            }
        }
    }


    /**
     * Binds the camera. It is also the step run once camera permission is granted.
     */
    public void bindCamera() {
        if (scanner == null) {
            return;
        }
        scanner.bindCamera();
    }

    /**
     * Stops frame decoding but keeps the camera bound, so the preview stays live.
     */
    public void pauseAnalysis() {
        if (scanner == null) {
            return;
        }
        scanner.setAnalyzing(false);
    }

    /**
     * Unbinds the camera. The manual-input dialog calls it so the camera is released while the
     * dialog is open.
     */
    public void unbindCamera() {
        if (scanner == null) {
            return;
        }
        scanner.unbindCamera();
    }

    /**
     * Unlike replaceFragment, the scanner field is kept after release.
     */
    public void releaseCamera() {
        if (scanner != null) {
            Log.d(TAG, "releaseCamera: ");
            scanner.release();
        }
    }

    /**
     * Releases and clears the scanner first, so null-checked camera calls become no-ops. It then
     * swaps fl_container in the parent manager and adds the change to the back stack.
     */
    public void replaceFragment(Fragment fragment) {
        if (scanner != null) {
            scanner.release();
            scanner = null;
        }
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * The camera is released only when the fragment is destroyed, not on pause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    /**
     * Delivered on the main thread. It clears the view model's scan state and nothing in the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ResetScanQRCode resetScanQRCode) {
        viewModel.resetScanState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The light-sensor listener is re-registered only through runOnResumeOnce here. If the history
        // dialog is missing or showing at pause time, nothing is unregistered and nothing is
        // re-registered on resume.
        if (historyDialog != null && !historyDialog.isShow()) {
            sensorManager.unregisterListener(this);
            runOnResumeOnce(() -> {
                sensorManager.registerListener(BaseProductMatchFragment.this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
                return null;
            });
        }
    }

    /**
     * Controls stay visible when it is dark or the torch is on, and hide only when it is bright
     * with the torch off. For example, 40 lux shows them, 120 lux with the torch on shows them,
     * and 120 lux with the torch off hides them.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            lightLevel = event.values[0];
            if (lightLevel < LIGHT_THRESHOLD) {
                if (lightLayout != null) {
                    lightLayout.setVisibility(View.VISIBLE);
                }
                if (lightView != null) {
                    lightView.setVisibility(View.VISIBLE);
                }
            } else if (lightOn) {
                if (lightLayout != null) {
                    lightLayout.setVisibility(View.VISIBLE);
                }
                if (lightView != null) {
                    lightView.setVisibility(View.VISIBLE);
                }
            } else {
                if (lightLayout != null) {
                    lightLayout.setVisibility(View.GONE);
                }
                if (lightView != null) {
                    lightView.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * View click entry that behaves exactly like the system back key.
     */
    public void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Checks run in order. First, an expanded log sheet is collapsed. With pending codes, back
     * either exits silently when nothing is saved, shows the keep or discard dialog, or uses
     * getBackAction. Without pending codes, getBackAction decides. Returning true consumes the
     * press.
     */
    @Override
    public boolean onBackPressed() {
        // 若底部 sheet 展开，先折叠
        if (codeLogSheet != null && BottomSheetBehavior.from(codeLogSheet).getState() ==
                BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.from(codeLogSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        if (hasPendingCodes() && shouldHandleBack()) {
            if (skipsInitialLoad()) {
                return true;
            }
            // 是否全部未保存
            boolean hasUnSaved = true;
            // Stays true only while every log is unsaved. The first saved log turns it false for
            // good. For example, [unsaved, saved, unsaved] gives false, and an empty list gives
            // true.
            for (ProductScanLog messageItem : viewModel.getProductMatchUtil().getScanLogList()) {
                if (hasUnSaved) {
                    hasUnSaved = !messageItem.isSaveCode();
                }
            }
            if (hasUnSaved && canExitDirectly()) {
                viewModel.prepareSession();
                activity.finish();
                // Runs after finish because finish only schedules the activity's end.
                syncStoreId();
                return true;
            }
            int dialogLayout = isProMode() ? R.layout.dialog_message_base : R.layout.dialog_message_base_big;
            if (shouldShowExitDialog()) {
                CustomDialog.build(new OnBindView<CustomDialog>(dialogLayout) {

                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvMessage = v.findViewById(R.id.tv_message);
                        tvMessage.setText(R.string.tips_is_keep_scan_result);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvConfirm.setText(R.string.scan_keep);
                        // Keep: the session is not reset, so the codes stay available for the next
                        // visit.
                        tvConfirm.setOnClickListener(v1 -> {
                            onExitConfirmed();
                            dialog.dismiss();
                            activity.finish();
                        });
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setText(R.string.scan_not_keep);
                        // Discard: the subclass clears its data, the session is reset and the init
                        // remark is dropped before leaving.
                        tvCancel.setOnClickListener(v1 -> {
                            onDiscardCodes();
                            viewModel.prepareSession();
                            syncStoreId();
                            dialog.dismiss();
                            activity.finish();
                        });
                    }
                }).setMaskColor(getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).show();
                return true;
            } else {
                // Reached only when the exit dialog is disabled. Unknown actions fall through to
                // the superclass.
                switch (getBackAction()) {
                    case 0:
                        getActivity().finish();
                        return true;
                    case 1:
                        return true;
                }
            }
        } else {
            if (skipsInitialLoad()) {
                return true;
            }
            switch (getBackAction()) {
                case 0:
                    getActivity().finish();
                    return true;
                case 1:
                    return true;
            }
        }
        return super.onBackPressed();
    }

    /**
     * Acts only for INIT operations in pro mode. The view model is then cast to FastScanViewModel,
     * so such screens must use that view model.
     */
    public final void syncStoreId() {
        if (viewModel.getOperationType() == BaseProductMatchViewModel.OperationType.INIT) {
            if (isProMode()) {
                AppStorage.removeInitRemark(((FastScanViewModel) viewModel).getStockInitScanInfo().getStoreId());
            }
        }
    }

    /**
     * A completed stock-in or stock-out closes the screen without resetting the session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InStockEventbus inStockEventbus) {
        activity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OutStockEventbus outStockEventbus) {
        activity.finish();
    }

    /**
     * Inventory and fast-scan completion events reset the session first, then close the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InventoryStockEventbus inStockEventbus) {
        viewModel.prepareSession();
        activity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FastEventBus fastEventBus) {
        viewModel.prepareSession();
        activity.finish();
    }


    // 转换ProductScanLog到ProductMessageItem
    public List<ProductMessageItem> toMessageItems(List<ProductScanLog> logList) {
        // Conversion used to fill the adapter in refreshStatistics.
        return ProductMessageItem.fromProductScanLogList(logList);
    }

    // 弹窗输入条形码
    public void showInputCodeDialog() {
        // A new dialog is built on every call, with error text mapped through translateMessage.
        // The camera is unbound after showing and rebound when the dialog closes, before
        // onInputDialogDismissed runs.
        inputCodeDialog = new ProductInputCodeDialog(new ErrorMessageMapper() {
            @Override
            @NonNull
            public String formatErrorMessage(int errorCodeInput, @NonNull String rawMsg) {
                return translateMessage(rawMsg, errorCodeInput);
            }
        }, this, viewModel);
        inputCodeDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
            @Override
            public void onDismiss(BottomDialog dialog) {
                super.onDismiss(dialog);
                bindCamera();
                onInputDialogDismissed();
            }
        });
        inputCodeDialog.show(activity);
        unbindCamera();
    }


    /**
     * An alternative result handler. Result code 4, or a full cache interceptor, shows the submit
     * tips. A from-cache result only dismisses the wait dialog. A live success sets the green
     * message, and a live failure goes through showMatchResult. errorView must be a
     * TextViewDrawable.
     */
    public void observeState() {
        viewModel.getMatchResultObservable().observe(getViewLifecycleOwner(), matchResult -> {
            if (matchResult == null || matchResult.isUsed()) {
                return;
            }
            if (matchResult.getErrorCodeValue() == 4) {
                showResultTips();
            } else if (viewModel.createCacheInterceptor() != null && viewModel.createCacheInterceptor().isFull()) {
                showResultTips();
            }
            matchResult.setUsed(true);
            if (matchResult.isFromCache()) {
                WaitDialog.dismiss();
            } else {
                if (matchResult.isSuccess()) {
                    ((TextViewDrawable) errorView).setText(R.string.scan_identify_successful_exclamation);
                    ((TextViewDrawable) errorView).setTextColor(getResources().getColor(R.color.color_1bd39e));
                    ((TextViewDrawable) errorView).setVectorDrawableLeft(getSuccessIcon());
                } else {
                    showMatchResult(matchResult);
                }
            }
        });
    }

    /**
     * Default wiring attaches only observeMatchResult. Subclasses may override to add more.
     */
    public void startObservers() {
        observeMatchResult();
    }

    /**
     * Every emission refreshes the manage button, count and list, even one already used. The
     * branch logic then runs once per result thanks to the used flag. Success beeps and, unless
     * the cache is full, resumes analysis after RESULT_DELAY_MS. From-cache results finish a
     * deletion. Other failures vibrate, then show tips or resume analysis after the delay. When
     * tips are shown, analysis is not resumed here.
     */
    public void observeMatchResult() {
        viewModel.getMatchResultObservable().observe(getViewLifecycleOwner(), matchResult -> {
            if (manageButton != null) {
                manageButton.setEnabled(!viewModel.getProductMatchUtil().getScanLogList().isEmpty());
                manageButton.setTextColor(getResources().getColor(getProductAdapter().getSelectMode() ? R.color.color_e33f3f : viewModel.getProductMatchUtil().getScanLogList().isEmpty() ? R.color.color_666666 : R.color.white));
            }
            refreshCountView();
            refreshStatistics();
            if (matchResult.isUsed()) {
                return;
            }
            matchResult.setUsed(true);
            if (matchResult.isSuccess()) {
                WaitDialog.dismiss();
                if (soundHelper != null && isBeepEnabled()) {
                    soundHelper.playSuccess();
                }
                if (viewModel.createCacheInterceptor() != null && viewModel.createCacheInterceptor().isFull()) {
                    showResultTips();
                } else {
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            collapseBottomSheet();
                        }
                    }, RESULT_DELAY_MS);
                }
            } else if (matchResult.isFromCache()) {
                // This non-success, from-cache branch is the deletion outcome: the wait dialog
                // closes after 500 ms and the manage buttons are redrawn.
                showDeleteSuccess();
                if (viewModel.createCacheInterceptor() != null && viewModel.createCacheInterceptor().isFull()) {
                    showResultTips();
                }
                if (getProductAdapter().getSelectMode()) {
                    ToastUtil.showSuccessOnTopActivity("删除成功");
                }
                refreshManageButtons();
            } else {
                WaitDialog.dismiss();
                Log.d(TAG, "onChanged:scan failed ");
                vibrate();
                if (viewModel.createCacheInterceptor() != null && viewModel.createCacheInterceptor().isFull()) {
                    showResultTips();
                } else if (matchResult.getErrorCodeValue() == 4) {
                    showResultTips();
                } else {
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            collapseBottomSheet();
                        }
                    }, RESULT_DELAY_MS);
                }
            }
        });
    }

    /**
     * Shows the subclass's submit tips. Pro screens use a plain message dialog and others a titled
     * one. Confirming runs onConfirmClicked through clickGuard.
     */
    public void showResultTips() {
        if (isProMode()) {
            DialogExecutor.showMessageDialog(activity, getResources().getString(getSubmitTipsRes()), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickGuard.execute(() -> onConfirmClicked());
                }
            });
        } else {
            DialogExecutor.showTitleMessageDialog(activity, getResources().getString(R.string.handle_tips),
                    getResources().getString(getSubmitTipsRes()), getResources().getString(R.string.queren),
                    new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickGuard.execute(() -> onConfirmClicked());
                }
            });
        }
    }

    /**
     * Rebuilds the adapter from the logs that are not sub-product entries and clears any
     * selection. It then counts successes and errors, and omits either part when its count is
     * zero. For example, 3 successes and 1 error read "已录入3条      报错1条". With no logs, the text is
     * empty.
     */
    public final void refreshStatistics() {
        List<ProductScanLog> clone = getUnmatchedLogs();
        getProductAdapter().getSelectedCodes().clear();
        getProductAdapter().setList(toMessageItems(clone));
        getProductAdapter().notifySelectionChanged();

        if (statisticsView != null && isStatisticsVisible()) {
            int success = 0;
            int error = 0;
            for (ProductScanLog log : clone) {
                if (log.isSuccess()) {
                    success++;
                } else {
                    error++;
                }
            }
            SpanTextBuilder.SpanBuilder a = SpanTextBuilder.newBuilder("");
            if (success > 0) {
                a = a.append("已录入").
                        append(String.valueOf(success)).
                        setForegroundColor(Color.parseColor("#459800")).
                        append("条      ");
            }
            if (error > 0) {
                a = a.append("报错").
                        append(String.valueOf(error)).
                        setForegroundColor(Color.parseColor("#E33F3F")).
                        append("条");
            }
            statisticsView.setText(a.build());
        }
    }

    /**
     * Drops logs that line up with sub-product codes position by position. Log j goes only if its
     * barcode equals sub code j. For example, sub [A,B] and logs [A,X,C] give [X,C]. The result is
     * a new list.
     */
    @NonNull
    public final List<ProductScanLog> getUnmatchedLogs() {
        final List<ProductScanLog> clone = new ArrayList<>(viewModel.getProductMatchUtil().getScanLogList());
        List<ProductScanLog> cloneLogs = new ArrayList<>();
        for (int j = 0; j < viewModel.getSubProductCodes().size(); j++) {
            // The size check stops the comparison once there are fewer logs than sub-product
            // codes.
            if (clone.size() > j && clone.get(j).getBarcode().equals(viewModel.getSubProductCodes().get(j))) {
                cloneLogs.add(clone.get(j));
            }
        }
        clone.removeAll(cloneLogs);
        return clone;
    }

    /**
     * Pro screens get the plain icon and other screens the variant ending in _fra; getErrorIcon
     * follows the same rule.
     */
    public int getSuccessIcon() {
        return isProMode() ? R.drawable.icon_input_code_success : R.drawable.icon_input_code_success_fra;
    }

    public int getErrorIcon() {
        return isProMode() ? R.drawable.icon_input_code_error : R.drawable.icon_input_code_error_fra;
    }

    /**
     * One-shot intro animation; getScanGifForeverRes supplies the looping one that replaces it.
     */
    public int getScanGifRes() {
        return R.drawable.img_product_scan_gif;
    }

    public int getScanGifForeverRes() {
        return R.drawable.img_product_scan_gif_forever;
    }


    /**
     * Maps the result code to status text, all shown in red. 1 is not found, 2 is already entered,
     * 3 is illegal, 5 is defective, and any other nonzero code uses the view model's text. 0 shows
     * the green success text. Code 5 always uses the pro error icon, whatever the mode. Every text
     * passes through formatErrorMessage2. It does nothing without a status view.
     */
    public final void showMatchResult(BaseProductMatchViewModel.ProductMatchResult matchResult) {
        if (errorView == null) {
            return;
        }
        int errorCodeValue = matchResult.getErrorCodeValue();
        if (errorCodeValue != 0) {
            switch (errorCodeValue) {
                case 1: {
                    ((TextViewDrawable) errorView).setText(formatErrorMessage2(matchResult.getErrorCodeValue(), getString(R.string.scan_identify_barcode_input_not_found)));
                    ((TextViewDrawable) errorView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                    ((TextViewDrawable) errorView).setVectorDrawableLeft(getErrorIcon());
                }
                break;
                case 2: {
                    ((TextViewDrawable) errorView).setText(formatErrorMessage2(matchResult.getErrorCodeValue(), getString(R.string.scan_identify_barcode_input_exist)));
                    ((TextViewDrawable) errorView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                    ((TextViewDrawable) errorView).setVectorDrawableLeft(getErrorIcon());
                }
                break;
                default:
                    switch (errorCodeValue) {
                        case 5: {
                            ((TextViewDrawable) errorView).setText(formatErrorMessage2(matchResult.getErrorCodeValue(), getResources().getString(R.string.scan_identify_product_is_detective)));
                            ((TextViewDrawable) errorView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                            ((TextViewDrawable) errorView).setVectorDrawableLeft(R.drawable.icon_input_code_error);
                        }
                        break;
                        case 3: {
                            ((TextViewDrawable) errorView).setText(formatErrorMessage2(matchResult.getErrorCodeValue(), getString(R.string.scan_identify_barcode_input_illegal)));
                            ((TextViewDrawable) errorView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                            ((TextViewDrawable) errorView).setVectorDrawableLeft(getErrorIcon());
                        }
                        break;
                        default: {
                            ((TextViewDrawable) errorView).setText(formatErrorMessage2(matchResult.getErrorCodeValue(), matchResult.getErrorText()));
                            ((TextViewDrawable) errorView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                            ((TextViewDrawable) errorView).setVectorDrawableLeft(getErrorIcon());
                        }
                        break;
                    }
                    break;
            }
        } else {
            ((TextViewDrawable) errorView).setText(formatErrorMessage2(matchResult.getErrorCodeValue(), getString(R.string.scan_identify_successful_exclamation)));
            ((TextViewDrawable) errorView).setTextColor(getResources().getColor(R.color.color_1bd39e));
            ((TextViewDrawable) errorView).setVectorDrawableLeft(getSuccessIcon());
        }
    }

    /**
     * Swaps two specific messages for their manual-input versions and returns any other message
     * unchanged. resultCode has no effect on the result.
     */
    public String translateMessage(String message, int resultCode) {
        if (getResources().getString(R.string.scan_identify_barcode_not_exist_receipt).equals(message)) {
            return getResources().getString(R.string.scan_identify_barcode_input_not_exist_receipt);
        }
        return getResources().getString(R.string.scan_identify_product_is_detective).equals(message)
                ? getResources().getString(R.string.scan_identify_product_input_is_detective)
                : message;
    }

    /**
     * Hook for the on-screen status line. By default it returns the text as given.
     */
    @NonNull
    public String formatErrorMessage2(int errorCodeInput, @NonNull String rawMsg) {
        return rawMsg;
    }

    /**
     * Used by the manual input dialog, so its messages get the manual-input wording.
     */
    @Override
    @NonNull
    public String formatErrorMessage(int errorCodeInput, @NonNull String rawMsg) {
        return translateMessage(rawMsg, errorCodeInput);
    }

    /**
     * The selection listener is attached once, right after creation, because bindDeleteButtonState
     * needs a non-null adapter.
     */
    public BaseProductMsgAdapter getProductAdapter() {
        if (isProMode()) {
            if (productAdapter == null) {
                productAdapter = new ProProductMsgAdapter();
                bindDeleteButtonState();
            }
        } else {
            if (productAdapter == null) {
                productAdapter = new DisProductMsgAdapter();
                bindDeleteButtonState();
            }
        }
        return productAdapter;
    }

    /**
     * The adapter reports whether anything is deletable. The delete button is enabled at full
     * opacity when it is, and disabled at half opacity when it is not.
     */
    public final void bindDeleteButtonState() {
        productAdapter.setSelectionListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean delable) {
                if (delable) {
                    if (deleteButton != null) {
                        deleteButton.setEnabled(true);
                        deleteButton.setAlpha(1);
                    }
                } else {
                    if (deleteButton != null) {
                        deleteButton.setEnabled(false);
                        deleteButton.setAlpha(0.5f);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Label for the first popup menu entry. Subclasses may rename it.
     */
    public String getManualInputTitle() {
        return "手动输入条形码";
    }

    /**
     * Works out on a worker thread which barcodes stay after removing the selection, then
     * resubmits them. The result comes back as a from-cache emission, which runs
     * showDeleteSuccess. If nothing stays, manage mode is left on the main thread. The wait dialog
     * is dismissed directly only on error.
     */
    public final void deleteAllCodes() {
        LogUtils.logCallerInfo(BaseProductMatchFragment.this);
        WaitDialog.show("");
        EasyThread.Builder.create().setCallback(new Callback() {

            @Override
            public void onError(String name, Throwable t) {
                WaitDialog.dismiss();
            }

            @Override
            public void onCompleted(String name) {

            }

            @Override
            public void onStart(String name) {

            }
        }).build().execute(new Runnable() {
            @Override
            public void run() {
                long startMillis = System.currentTimeMillis();
                List<String> unselected = viewModel.takeUnselectedBarcodes(getProductAdapter());
                Log.d(TAG, "getCodeListAfterRemove: " + (System.currentTimeMillis() - startMillis));
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        if (unselected.isEmpty()) {
                            setManageMode(false);
                            refreshManageButtons();

                        }
                    }
                });
                viewModel.submitBarcodeList(unselected);
            }
        });
    }

    /**
     * Keeps the wait dialog for 500 ms, then closes it. Meanwhile, analysis resumes if the sheet
     * is collapsed.
     */
    public final void showDeleteSuccess() {
        new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                WaitDialog.dismiss();
            }
        }, 500);
        collapseBottomSheet();
    }

    /**
     * In select mode, delete is shown and confirm hidden, and the label reads exit-manage in red.
     * Otherwise the label is grey when there are no logs and white when there are. Leaving select
     * mode clears the selection, and the whole list is redrawn.
     */
    public final void refreshManageButtons() {
        if (deleteButton != null) {
            deleteButton.setVisibility(getProductAdapter().getSelectMode() ? View.VISIBLE : View.GONE);
        }
        if (confirmButton != null) {
            confirmButton.setVisibility(getProductAdapter().getSelectMode() ? View.GONE : View.VISIBLE);
        }
        if (manageButton != null) {
            manageButton.setText(getProductAdapter().getSelectMode() ? "退出管理" : "管理");
            manageButton.setTextColor(getResources().getColor(getProductAdapter().getSelectMode() ? R.color.color_e33f3f : viewModel.getProductMatchUtil().getScanLogList().isEmpty() ? R.color.color_666666 : R.color.white));
        }
        if (!getProductAdapter().getSelectMode()) {
            getProductAdapter().clearSelection();
        }
        getProductAdapter().notifyDataSetChanged();
    }

    /**
     * Statistics are hidden while managing and whenever the subclass hides them. setManageMode
     * only flips the mode; callers follow with refreshManageButtons.
     */
    public final void setManageMode(boolean enabled) {
        getProductAdapter().setSelectMode(enabled);
        if (statisticsView != null) {
            statisticsView.setVisibility((enabled || !isStatisticsVisible()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * On API 30 and up, only the light status bar and navigation bar appearance flags are set, and
     * the color is not applied. Below that, only the navigation bar color is set.
     */
    public void setNavigationBarColor(@NonNull final Window window, @ColorInt final int color) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = window.getDecorView().getWindowInsetsController();
            windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            window.setNavigationBarColor(color);
        }
    }

    /**
     * The second setVisibility call is the one that sticks. The badge shows only when unmatched
     * logs exist and isCountVisible is true, and the text caps at "999+", so 1200 logs read
     * "999+".
     */
    public void refreshCountView() {
        if (countView != null) {
            countView.setVisibility(viewModel.getProductMatchUtil().getScanLogList().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            int count = getUnmatchedLogs().size();
            countView.setVisibility(count > 0 &&
                    isCountVisible() ? View.VISIBLE : View.INVISIBLE);
            countView.setText(count > 999 ? "999+" : String.valueOf(count));
        }
    }

    /**
     * Plays the error sound when beeps are on, then vibrates for 200 ms. The service is fetched
     * only on first use.
     */
    public final void vibrate() {
        if (soundHelper != null && isBeepEnabled()) {
            soundHelper.playError();
        }
        if (vibrator == null) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        }
        vibrator.vibrate(200);
    }

    /**
     * Called first in initView, after the view model is obtained and before any view lookups.
     */
    public abstract void initContent();


    // 底部区域初始化
    public final void setupBottomArea() {
        // Runs during initView. The manage button starts disabled and grey when the scan log is
        // empty.
        if (manageButton != null) {
            manageButton.setEnabled(!viewModel.getProductMatchUtil().getScanLogList().isEmpty());
            manageButton.setTextColor(getResources().getColor(viewModel.getProductMatchUtil().getScanLogList().isEmpty() ? R.color.color_666666 : R.color.white));
            // Expands a collapsed sheet, toggles manage mode and pauses analysis. The expansion
            // also reaches sheetCallback, which pauses analysis as well.
            manageButton.setOnClickListener(v -> {
                if (codeLogSheet != null) {
                    BottomSheetBehavior b = BottomSheetBehavior.from(codeLogSheet);
                    if (b.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        b.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    boolean isManage = !getProductAdapter().getSelectMode();
                    setManageMode(isManage);
                    refreshManageButtons();
                    pauseAnalysis();
                }
            });
        }
        // The peek height and the status bar top padding together keep 230 dp of the sheet
        // visible. The callback keeps sheetState current.
        if (codeLogSheet != null) {
            BottomSheetBehavior b = BottomSheetBehavior.from(codeLogSheet);
            b.setPeekHeight(getPeekHeight());
            codeLogSheet.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
            b.addBottomSheetCallback(sheetCallback);
        }
        // Items are spaced 16 dp apart. The adapter is attached and filled from the current log
        // before the first result arrives.
        if (codeRecycler != null) {
            codeRecycler.setLayoutManager(new LinearLayoutManager(activity));
            codeRecycler.addItemDecoration(LinearItemDecoration.create(com.blankj.utilcode.util.SizeUtils.dp2px(16.0F), false));
            // 初始化表格数据
            codeRecycler.setAdapter(getProductAdapter());
            refreshStatistics();
        }
        if (deleteButton != null) {
            // Analysis stops before the cancelable confirmation. Confirming deletes the selected
            // codes through deleteAllCodes.
            deleteButton.setOnClickListener(v -> {
                pauseAnalysis();
                if (isProMode()) {
                    DialogExecutor.showResMessageDialogCancelable(activity, R.string.scan_confirm_del_code, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAllCodes();
                        }
                    }, true);
                } else {
                    DialogExecutor.showSimpleMessageDialogCancelable(activity, getResources().getString(R.string.scan_confirm_del_code), true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAllCodes();
                        }
                    });
                }
            });
        }
    }


    // 从照片识别条码
    public void pickImageForAnalysis() {
        // Permission and picking are handled by the helper. Only a loaded bitmap reaches
        // decodeBitmap, and errors are ignored.
        ImagePickerUtil.checkStoragePermissionAndPick(new WeakReference<>(activity), new ImagePickerUtil.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                decodeBitmap(bitmap);
            }

            @Override
            public void onError() {
            }
        });

    }

    /**
     * Reuses the ML Kit scanner from the camera analyzer, with rotation 0. When the scanner is
     * missing, the exception lands in the catch and is only logged. If no barcode is found, an
     * empty string is still submitted so the view model gets a result.
     */
    public final void decodeBitmap(Bitmap bitmap) {
        try {
            InputImage image = InputImage.fromBitmap(bitmap, 0);
            scanner.getAnalyzer().getScanner().process(image).addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                @Override
                public void onSuccess(@NonNull List<Barcode> barcodes) {
                    // The success callback is moved to the UI thread before views and the view
                    // model are touched.
                    activity.runOnUiThread(() -> {
                        viewModel.onPhotoScanMode();
                        if (!CommonUtils.isEmptyObject(barcodes)) {
                            if (AppStorage.isCheckCodeLocation()) {
                                WaitDialog.show(activity, "正在识别条码...");
                            }
                            String barcodeValue = new String(barcodes.get(0).getDisplayValue());
                            Log.d(TAG, "onSelectImageAnalysisCallback: ");
                            onBarcodeFromImage(barcodes.get(0));
                            viewModel.submitBarcode(CommonUtils.removeSpaces(barcodeValue));
                        } else {
                            Log.e("BaseScanActivity##", "未识别到条码！");
                            viewModel.submitBarcode("");
                        }
                    });
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e("BaseScanActivity##", "onFailure" + e.getMessage());
                }
            });
        } catch (Throwable e) {
            Log.e("BaseScanActivity##", "error=" + e.getMessage());
        }

    }

    /**
     * Passed unchanged to CameraController.create. Subclasses can return a list of formats.
     */
    public List<Integer> getBarcodeFormats() {
        return null;
    }

    /**
     * Pro or dis menu layout. Both must contain tv_stock_scan and tv_un_match_log.
     */
    public int getMenuLayout() {
        if (isProMode()) {
            return R.layout.dialog_scan_common_menu_pro;
        }
        return R.layout.dialog_scan_common_menu_dis;
    }

    // 展示右上角菜单
    public void showPopupMenu(View anchor) {
        // Built once and reused. Its two entries open manual input and photo recognition, each run
        // through clickGuard before the menu closes. It drops down 146 dp to the left of the
        // anchor.
        if (popupMenu == null) {
            // 菜单点击事件
            View popupView = LayoutInflater.from(activity).inflate(getMenuLayout(), null);
            TextViewDrawable tvStockScan = popupView.findViewById(R.id.tv_stock_scan);
            TextViewDrawable tvUnMatchLog = popupView.findViewById(R.id.tv_un_match_log);
            tvStockScan.setText(getManualInputTitle());
            tvUnMatchLog.setText("拍照识别");
            tvStockScan.setOnClickListener(v -> clickGuard.execute(() -> {
                showInputCodeDialog();
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
            }));
            tvUnMatchLog.setOnClickListener(v -> clickGuard.execute(() -> {
                pickImageForAnalysis();
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
            }));
            PopupMenu.Builder menuBuilder = new PopupMenu.Builder(activity).setContentView(popupView).setFocusable(true).setOutsideTouchable(true);
            popupMenu = menuBuilder.build();
        }
        popupMenu.showAsDropDown(anchor, DeviceHelper.dp2px(activity, -146.0F), 0, Gravity.TOP);
    }

}
