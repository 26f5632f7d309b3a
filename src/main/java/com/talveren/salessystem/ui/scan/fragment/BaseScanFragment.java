/*
 * Runs a barcode-scanning screen. It shows a CameraX PreviewView through CameraController, sends
 * each detected barcode (from a camera frame, a photo or a typed code) to a view model shared
 * across the activity, and lists the scan log in a bottom sheet with an unread count, statistics
 * and a manage mode for deleting selected entries. Analysis pauses as soon as a barcode is handed
 * over. It resumes after a delay once the view model publishes a match result, or when the log
 * sheet collapses. initView must run first: it fetches the view model, binds views, wires
 * listeners, restores cached codes and registers observers. Back presses, EventBus messages and
 * the exit dialog decide whether cached codes are kept or cleared before the activity finishes.
 */
package com.talveren.salessystem.ui.scan.fragment;

import android.Manifest;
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
import androidx.annotation.StringRes;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import sound.SoundHelper;

import camera.CameraController;

import com.talveren.salessystem.ui.fastscanning.FastEventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.InventoryStockEventbus;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.product.ProductMessageItem;
import com.talveren.salessystem.ui.instock.dialog.ProductInputCodeDialog;
import com.talveren.salessystem.ui.scan.adapter.BaseProductMsgAdapter;
import com.talveren.salessystem.ui.scan.adapter.DisProductMsgAdapter;
import com.talveren.salessystem.ui.scan.adapter.ProProductMsgAdapter;
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductScanViewModel;
import com.talveren.salessystem.utils.LinearItemDecoration;
import com.talveren.salessystem.utils.database.scan.BaseScanProcessor;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.base.BaseBindingFragment;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.DeviceHelper;
import com.evralio.library_base.utils.ImageBorderHelper;
import com.evralio.library_base.utils.ImagePickerUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.evralio.library_base.utils.SpanTextBuilder;
import com.evralio.library_base.utils.StatusBarUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.TextViewDrawable;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.tencent.bugly.crashreport.BuglyLog;

import kotlin.Unit;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import scan.MatchResult;
import scan.Resettable;
import scan.ScanItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

import ui.PopupMenu;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;

/**
 * VM is a BaseProductScanViewModel over item type T, per-item data D and processor U. Subclasses
 * supply the title and the VM class and override the boolean and resource hooks below to change
 * behaviour. The class also receives light-sensor events and maps error messages for the manual
 * input dialog.
 */
public abstract class BaseScanFragment<T extends Resettable, VB extends ViewDataBinding, D,
        U extends BaseScanProcessor<T, D>, VM extends BaseProductScanViewModel<T, D, U>>
        extends BaseBindingFragment<VB> implements SensorEventListener, ErrorMessageMapper {

    /**
     * One shared guard runs the confirm button, the commit button, both menu entries and the
     * scan-finished dialog's confirm action.
     */
    public ActionGuard actionGuard = new ActionGuard();

    public static final String LOG_TAG = "BaseProductMatch";
    /**
     * Lux level below which the torch controls are shown. onSensorChanged and the torch click
     * handler compare against the literal 70, which is the same value.
     */
    public static final int LIGHT_THRESHOLD = 70;

    // 扫码成功 / 失败后恢复识别的延迟
    public static final int SCAN_SUCCESS_DELAY = 1000;
    /**
     * Read by resumeScanDelayed callers. Success results and cache updates resume analysis after
     * 1000 ms, failed matches after 1500 ms, so an error message stays on screen longer before the
     * next barcode is read.
     */
    public static final int SCAN_FAIL_DELAY = 1500;

    /**
     * Obtained from the activity's ViewModelProvider in initView, so fragments of the same
     * activity share one instance and its cached codes. Methods below read it without null checks,
     * so none of them may run before initView.
     */
    public VM viewModel;

    /**
     * Each initCamera call creates a new controller when the preview and scan views exist;
     * releaseCameraAndPush sets it to null. The start, stop and analysis helpers return early
     * while it is null, but the torch handler and scanBitmap dereference it directly.
     */
    public CameraController cameraController;

    /**
     * Created only when isSoundEnabled is true during view setup. Playback sites check for null as
     * well as the flag.
     */
    public SoundHelper soundPlayer;

    /**
     * Fetched from the system service the first time playErrorFeedback runs.
     */
    public Vibrator vibrator;

    public SensorManager sensorManager;

    /**
     * History prompt built by initHistoryDialog. Being non-null tells initScanState that this
     * instance has already been initialised once. Whether it is showing gates resumeAnalysis and
     * the sensor handling in onPause.
     */
    public CustomDialog unsavedDialog;

    public PopupMenu popupMenu;

    /**
     * Flipped on each tap of the light switch. While true it keeps the light controls visible even
     * in bright light, so the torch can still be switched off.
     */
    public boolean isTorchOn = false;

    /**
     * Last lux reading from the light sensor. The torch click handler reads it to decide whether
     * to hide the controls immediately.
     */
    public float lightLevel = 0;

    /**
     * The view fields from here on are looked up by id in initBind and stay null when a subclass
     * layout lacks that id.
     */
    public CustomTitleBar titleBar;
    public TextView commitButton;
    public TextView confirmButton;
    public TextView managerButton;
    public TextView deleteButton;
    public TextView statisticsView;

    public ConstraintLayout codeLogLayout;
    public TextView titleView;
    public TextView errorMessageView;
    public View rootLayout;
    public View scanView;
    public PreviewView previewView;

    public TextView countView;
    public TextView codeView;
    public FrameLayout codeLogSheet;
    public RecyclerView recyclerView;
    public EditText codeEditText;
    public ImageView clearButton;
    public ImageView scanGifView;
    public View lightSwitchView;
    public LinearLayout lightLayout;
    public TextView lightLabel;

    /**
     * Last state passed to sheetCallback, starting as collapsed. The callback compares against it
     * so each expand or collapse is acted on once, and isSheetCollapsed reads it.
     */
    public int sheetState = BottomSheetBehavior.STATE_COLLAPSED;

    /**
     * Null until getProductAdapter first creates it; go through that method rather than this
     * field.
     */
    public BaseProductMsgAdapter productAdapter; // 日志适配器

    public boolean isRefreshPending = false; // 标记是否需要刷新
    public boolean isDeleteInProgress = false; // 标记是否正在删除

    /**
     * 是否显示扫码统计
     */
    public boolean showStatistics() {
        return true;
    }

    /**
     * 是否是专业版
     */
    public boolean isProfessional() {
        // Chooses between the professional and the alternate variant of the adapter, menu layout,
        // dialog layouts, confirm dialogs and icons throughout this class.
        return true;
    }

    /**
     * 菜单中手动输入条码的文字
     */
    public String getInputCodeText() {
        return "手动输入条形码";
    }

    /**
     * @return 首次播放的扫描动图资源ID
     */
    public int getScanGifRes() {
        return R.drawable.img_product_scan_gif;
    }

    /**
     * @return 首次播放结束后循环播放的动图资源ID
     */
    public int getScanGifForeverRes() {
        return R.drawable.img_product_scan_gif_forever;
    }

    /**
     * 返回时是否需要检查扫码数据
     */
    public boolean needExitCheck() {
        // When false, onBackPressed skips the cached-code checks and the keep dialog and goes
        // straight to the override, finishOnBack and base handling.
        return true;
    }

    /**
     * 是否启用提示音
     */
    public boolean isSoundEnabled() {
        return true;
    }

    /**
     * 没有录入成功的记录时，返回是否直接清除缓存并退出
     */
    public boolean canQuickExit() {
        // Read by onBackPressed. When no current barcode is a success and this is true, the cache
        // is cleared and the activity finished without asking.
        return true;
    }

    /**
     * @param save true 时不弹出历史记录提示，直接恢复缓存的扫码数据
     */
    public void reloadCacheCode(boolean save) {
        Log.d(LOG_TAG, "reloadCacheCode: ");
        // Three outcomes. If cached codes exist and save is false, the history dialog asks the
        // user while the camera previews without analysing. Otherwise, if save is true or the
        // cache is non-empty, the cached codes not already in getPreviousBarcodes are re-scanned
        // behind a wait dialog, again without analysis. If nothing is left, or there was nothing
        // at all, initScan starts the camera with analysis on.
        boolean hasSuccess = hasHistoryCodes();
        List<String> cacheList = viewModel.getCachedScanCodes();
        if (hasSuccess && !save) {
            unsavedDialog.show();
            // Analysis stays off while the dialog is up. When a log sheet exists, resumeAnalysis
            // also refuses to turn it on while this dialog shows.
            initCamera(false);
        } else if (save || !cacheList.isEmpty()) {
            // Example: cache [A, B, C] with previous [A] leaves [B, C] to re-scan. Cache [A] with
            // previous [A] leaves nothing, so initScan runs instead. removeAll acts on whichever
            // list object getCachedScanCodes returned.
            cacheList.removeAll(viewModel.getPreviousBarcodes());
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(cacheList)) {
                WaitDialog.show("");
                viewModel.scanBarcodesToCache(cacheList);
                initCamera(false);
            } else {
                initScan();
            }
        } else {
            initScan();
        }
    }

    /**
     * @return true需要初始化扫码，false 不需初始化
     */
    public boolean needInitScan() {
        // When false, initScanState still builds the history dialog and registers observers, but
        // restores no cache and starts no camera.
        return true;
    }

    /**
     * 初始化相机并开启识别
     */
    public void initScan() {
        initCamera(true);
    }

    /**
     * 重连调用相机
     */
    public void startCamera() {
        // The controller is null when initCamera found no preview or scan view, and after
        // releaseCameraAndPush. In both cases the camera helpers do nothing.
        if (cameraController == null) {
            return;
        }
        cameraController.startCamera();
    }

    /**
     * 停止相机
     */
    public void stopCamera() {
        if (cameraController == null) {
            return;
        }
        cameraController.stopCamera();
    }

    /**
     * 释放相机
     */
    public void releaseCamera() {
        if (cameraController != null) {
            cameraController.release();
        }
    }

    /**
     * @param withAnalysis 是否绑定分析图片流，true:绑定分析流，false:不绑定
     */
    public void initCamera(boolean withAnalysis) {
        // Auto start, analysis mode and the scan listener are configured before permission is
        // requested, so onPermissionGranted only has to start the controller. Without a preview or
        // scan view no controller is made, but the permission request still runs and the later
        // startCamera returns early.
        if (previewView != null && scanView != null) {
            cameraController = CameraController.create(activity, previewView, scanView, getCornerDrawableIds());
            cameraController.setAutoStart(true);
            cameraController.setAnalysisEnabled(withAnalysis);
            cameraController.setOnScanListener(this::onCameraScanned);
        }
        requestCameraPermission();
    }

    /**
     * On grant, onPermissionGranted starts the camera. On an ordinary denial nothing happens and
     * the preview stays stopped.
     */
    public void requestCameraPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        onPermissionGranted();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When permission is permanently denied, the system settings are opened
                        // through XXPermissions.startPermissionActivity. Other denials do nothing.
                        if (never) {
                            XXPermissions.startPermissionActivity(activity, permissions);
                        }
                    }
                });
    }

    /**
     * 自定义围绕 矩形周围的角点资源id
     *
     * @return result
     */
    @Nullable
    public List<Integer> getCornerDrawableIds() {
        // Passed unchanged to CameraController.create; subclasses override it to supply their own
        // corner images.
        return null;
    }

    /**
     * 底部扫码历史记录收起时恢复识别
     */
    public void resumeAnalysis() {
        if (cameraController == null) {
            return;
        }
        //没有codeLogSheet 说明是分销 或者 进货任务相关
        if (codeLogSheet == null) {
            cameraController.setAnalysisEnabled(true);
        } else {
            // With a log sheet, analysis restarts only when the sheet is collapsed and the history
            // dialog exists and is hidden. An expanded sheet or a visible dialog keeps analysis
            // paused. So does a null unsavedDialog, as when isOverrideDialog stopped initView from
            // calling initScanState.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(codeLogSheet);
            if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && unsavedDialog != null && !unsavedDialog.isShow()) {
                cameraController.setAnalysisEnabled(true);
            }
        }
    }

    /**
     * 释放相机后跳转到指定页面
     */
    public void releaseCameraAndPush(Fragment fragment) {
        // The controller is released and the field cleared before the transaction. Later start,
        // stop and analysis calls on this fragment then return early instead of touching a
        // released controller.
        if (cameraController != null) {
            cameraController.release();
            cameraController = null;
        }
        pushFragment(fragment);
    }

    /**
     * Added to the back stack so Back returns to this fragment. replaceFragment below does the
     * same replace without a back-stack entry, so Back cannot return to the replaced fragment.
     */
    public void pushFragment(Fragment fragment) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        transaction.commit();
    }

    /**
     * 展开底部扫码历史记录时暂停识别
     */
    public void pauseAnalysis() {
        // Called when a camera barcode is handed over and when the log sheet expands. The preview
        // keeps running; only frame analysis stops.
        if (cameraController == null) {
            return;
        }
        cameraController.setAnalysisEnabled(false);
    }

    /**
     * 退出扫码弹窗绑定视图后的回调
     */
    public void onBindExitDialog(CustomDialog dialog, View view) {
    }

    public void updateCountView() {
        // 更新UI
        if (countView != null) {
            // Visibility is assigned twice, and the second assignment decides the result: the
            // badge shows only when the unread count is positive and showUnreadCount is true.
            // Unread means not ignored. Example: 1200 such items display 999+; 0 hides the badge.
            countView.setVisibility(viewModel.isResultEmpty() ? View.INVISIBLE : View.VISIBLE);
            int unreadCount = 0;
            for (ScanItem<D> item : viewModel.getCurrentBarcodes()) {
                if (!item.isIgnored()) {
                    unreadCount++;
                }
            }
            countView.setVisibility(unreadCount > 0 && showUnreadCount() ? View.VISIBLE : View.INVISIBLE);
            countView.setText(unreadCount > 999 ? "999+" : String.valueOf(unreadCount));
        }
    }

    /**
     * 判断是否有显示未读数字
     */
    public boolean showUnreadCount() {
        return false;
    }

    /**
     * 返回时是否直接结束页面
     */
    public boolean finishOnBack() {
        return false;
    }

    /**
     * 返回时是否弹出保留扫码结果的提示
     */
    public boolean isShowExitDialog() {
        // When false, onBackPressed skips the keep dialog and uses finishOnBack or the base back
        // handling, even though cached codes exist.
        return true;
    }

    public abstract String getTitleText();

    public abstract Class<VM> getViewModelClass();

    /**
     * Runs after the view model is obtained and before any view is bound.
     */
    public void beforeInit() {
        // do nothing
    }

    /**
     * 相机识别到条码的回调
     */
    public void onCameraScanned(Bitmap bitmap, List<Barcode> barcodeList) {
        // Only the first barcode of a frame is used. Analysis pauses before the view model is
        // called, so no further frames are matched until a result observer or the sheet callback
        // resumes it.
        if (!CommonUtils.isEmptyObject(barcodeList)) {
            pauseAnalysis();
            onCameraBarcode(barcodeList.get(0));
            viewModel.scanMlkitBarcode(barcodeList.get(0));
        }
    }

    public void onPermissionGranted() {
        startCamera();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters. The view model must exist before initBind, whose initCodeLog reads
        // isResultEmpty and the current barcodes. Views must be bound before iniViewData attaches
        // listeners to them.
        viewModel = new ViewModelProvider(activity).get(getViewModelClass());
        beforeInit();
        StatusBarUtils.initStatusBar(activity);
        initBind(); // 关联UI组件
        iniViewData(); // 初始化视图逻辑
        // When isOverrideDialog is true, initView sets up no history dialog, cache restore, camera
        // or observers.
        if (!isOverrideDialog()) {
            initScanState(savedInstanceState);
        }
    }

    /**
     * 是否覆写弹窗显示，为true时不初始化扫码状态，返回键也直接拦截
     */
    public boolean isOverrideDialog() {
        return false;
    }

    /**
     * 历史记录弹窗中选择重新扫描后的回调
     */
    public void onScanAgain() {
        //do nothing
    }

    public void initScanState(@Nullable Bundle savedInstanceState) {
        // A null unsavedDialog means this instance is initialising for the first time. It builds
        // the history dialog and restores cached codes, treating saved instance state or
        // isRestored as consent to restore without asking.
        if (unsavedDialog == null) {
            initHistoryDialog();
            if (needInitScan()) {
                reloadCacheCode(savedInstanceState != null || isRestored());
            }
        } else {
            // The dialog already exists on this instance, so the camera is restarted and the log
            // is redrawn from whichever result the view model still holds. Marking that result
            // used stops the observers registered next from replaying its sound, vibration or
            // dialog.
            initScan();
            if (viewModel.getHasLiveResult()) {
                updateLogViews(viewModel.getLiveScanResult());
                viewModel.getLiveScanResult().setUsed(true); // 标记为已处理
            } else if (viewModel.getHasCacheResult()) {
                // 清除上次残留状态
                isRefreshPending = false;
                isDeleteInProgress = false;
                updateLogViews(viewModel.getCacheScanResult());
                viewModel.getCacheScanResult().setUsed(true); // 标记为已处理
            }
        }
        // Observers are registered last, so results already marked used above only redraw the log
        // when they are delivered again.
        initObserver();
    }

    /**
     * @return 是否是通过内存恢复的界面
     */
    public boolean isRestored() {
        return false;
    }

    /**
     * 关联UI组件
     */
    private void initBind() {
        // Layouts differ between subclasses, so alternate ids are tried for the root and message
        // views, and any lookup may yield null.
        titleBar = binding.getRoot().findViewById(R.id.title_bar);
        rootLayout = binding.getRoot().findViewById(R.id.cl_root);
        if (rootLayout == null) {
            rootLayout = binding.getRoot().findViewById(R.id.rl_root);
        }
        confirmButton = binding.getRoot().findViewById(R.id.tv_confirm);
        titleView = binding.getRoot().findViewById(R.id.tv_title);
        commitButton = binding.getRoot().findViewById(R.id.tv_commit);
        lightSwitchView = binding.getRoot().findViewById(R.id.v_light);
        lightLabel = binding.getRoot().findViewById(R.id.tv_label_light);
        lightLayout = binding.getRoot().findViewById(R.id.ll_light);
        previewView = binding.getRoot().findViewById(R.id.pv_scan);
        scanView = binding.getRoot().findViewById(R.id.v_scan);
        // Uses scanView found just above and the value of getPeekHeight.
        adjustScanViewHeight();
        errorMessageView = binding.getRoot().findViewById(R.id.tv_err_message);
        if (errorMessageView == null) {
            errorMessageView = binding.getRoot().findViewById(R.id.tv_message);
        }
        codeView = binding.getRoot().findViewById(R.id.tv_code);
        codeEditText = binding.getRoot().findViewById(R.id.et_code);
        clearButton = binding.getRoot().findViewById(R.id.iv_delete);
        codeLogLayout = binding.getRoot().findViewById(R.id.cl_code_log);
        codeLogSheet = binding.getRoot().findViewById(R.id.fl_code_log);
        recyclerView = binding.getRoot().findViewById(R.id.rv_code);
        managerButton = binding.getRoot().findViewById(R.id.tv_manager); //管理
        deleteButton = binding.getRoot().findViewById(R.id.tv_del);
        countView = binding.getRoot().findViewById(R.id.tv_count);
        statisticsView = binding.getRoot().findViewById(R.id.tv_statistics);
        scanGifView = binding.getRoot().findViewById(R.id.iv_scan_gif);
        // Called last because it wires managerButton, codeLogSheet, recyclerView and deleteButton,
        // which are all looked up above.
        initCodeLog();
    }

    /**
     * 初始化视图逻辑
     */
    private void iniViewData() {
        // Only the manager is stored here; the light listener is registered through the callback
        // queued in onPause.
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Keeps the screen on while this window is shown during scanning.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isSoundEnabled()) {
            soundPlayer = new SoundHelper();
            soundPlayer.setEnabled(true);
        }
        if (titleBar != null) {
            titleBar.setCenterText(getTitleText());
            titleBar.setOnRightImgClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(v);
                }
            });
        }
        if (rootLayout != null) {
            // Bottom padding equal to the navigation bar height keeps the content above the system
            // navigation bar.
            rootLayout.setPadding(0, 0, 0, com.blankj.utilcode.util.BarUtils.getNavBarHeight());
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm and commit clicks pass through actionGuard before reaching the
                    // subclass hooks onConfirmClick and onCommitClick.
                    actionGuard.run(new ActionGuard.ActionCallback() {
                        @Override
                        public void onAction() {
                            onConfirmClick();
                        }
                    });
                }
            });
        }
        if (commitButton != null) {
            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionGuard.run(new ActionGuard.ActionCallback() {
                        @Override
                        public void onAction() {
                            onCommitClick();
                        }
                    });
                }
            });
        }

        if (lightSwitchView != null) {
            lightSwitchView.setOnClickListener(view -> {
                // Turning the torch on in bright light (70 lux or more) hides the controls at
                // once. Because the flag is flipped below, the next sensor event sees isTorchOn
                // and shows them again. Example: at 120 lux a tap turns the torch on and hides the
                // controls; the next 120 lux reading brings them back so the torch can be switched
                // off.
                if (!isTorchOn) {
                    if (lightLabel != null) {
                        lightLabel.setText(getResources().getString(R.string.touch_light));
                    }
                    // Precondition: a controller exists, since cameraController is dereferenced
                    // here and in closeTorch without a check.
                    cameraController.openTorch();

                    if (lightLevel >= 70) {
                        if (lightLayout != null) {
                            lightLayout.setVisibility(View.GONE);
                        }
                        if (lightSwitchView != null) {
                            lightSwitchView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (lightLabel != null) {
                        lightLabel.setText(getResources().getString(R.string.touch_light_close));
                    }
                    cameraController.closeTorch();
                }
                isTorchOn = !isTorchOn;
            });
        }
        if (clearButton != null) {
            // Clearing the text also runs the watcher below, which hides this button and disables
            // commit.
            clearButton.setOnClickListener(view -> codeEditText.setText(""));
        }
        if (codeEditText != null) {
            codeEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Commit is enabled only when there is text. Alpha 255 is fully opaque; 153 is
                    // 60 percent (153 / 255 = 0.6) for the disabled look.
                    boolean hasText = s != null && s.length() > 0;
                    if (clearButton != null) {
                        clearButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
                    }
                    if (commitButton != null) {
                        commitButton.setEnabled(hasText);
                        commitButton.getBackground().setAlpha(hasText ? 255 : 153);  //透明度  0——255
                    }
                }
            });
            // The same state is applied once at setup, because the watcher only fires on later
            // edits.
            if (commitButton != null) {
                commitButton.setEnabled(codeEditText.getText() != null && codeEditText.getText().length() > 0);
                commitButton.getBackground().setAlpha(codeEditText.getText() != null && codeEditText.getText().length() > 0 ? 255 : 153);  //透明度  0——255
            }
        }
        if (scanGifView != null) {
            // 先播放一次动图，结束后切换为循环播放的动图
            Glide.with(scanGifView)
                    .asGif()
                    .load(getScanGifRes())
                    .apply(new RequestOptions().skipMemoryCache(true))
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning true marks the failure as handled, so Glide sets no error
                            // drawable and the view stays as it was.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A loop count of 1 plays the intro once. The end callback unregisters
                            // itself first so it fires only once, clears the view and loads the
                            // looping animation.
                            resource.setLoopCount(1);
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    resource.unregisterAnimationCallback(this);
                                    Glide.with(scanGifView).clear(scanGifView);
                                    Glide.with(scanGifView).asGif().load(getScanGifForeverRes())
                                            .apply(new RequestOptions().skipMemoryCache(true))
                                            .into(scanGifView);
                                }
                            });
                            // Returning false lets Glide still deliver the drawable to
                            // scanGifView.
                            return false;
                        }
                    }).into(scanGifView);
        }
    }

    /**
     * ViewModel数据监听
     */
    public void initObserver() {
        // Subclasses can override this to register different observers; the default wires both
        // view model streams through observeViewModel.
        observeViewModel();
    }

    /**
     * 只监听匹配结果并刷新提示文字
     */
    public void observeInputResult() {
        viewModel.observeLiveResult(getViewLifecycleOwner(), new Observer<MatchResult<T, D>>() {
            @Override
            public void onChanged(MatchResult<T, D> result) {
                // Each live result is handled once through its used flag. With auto scan on, the
                // finished dialog appears. Otherwise a success shows the success text, green
                // colour and icon directly, and a failure goes through showMatchResult.
                // errorMessageView must be a TextViewDrawable here.
                if (result != null && !result.isUsed()) {
                    result.setUsed(true);
                    if (viewModel.isAutoScanEnabled()) {
                        showScanFinishedDialog();
                    } else if (result.isSuccess()) {
                        ((TextViewDrawable) errorMessageView).setText(R.string.scan_identify_successful_exclamation);
                        ((TextViewDrawable) errorMessageView).setTextColor(getResources().getColor(R.color.color_1bd39e));
                        ((TextViewDrawable) errorMessageView).setVectorDrawableLeft(getSuccessIconRes());
                    } else {
                        showMatchResult(result);
                    }
                }
            }
        });
    }

    /**
     * ViewModel数据监听
     */
    public void observeViewModel() {
        viewModel.observeCacheResult(getViewLifecycleOwner(), new Observer<MatchResult<T, D>>() {
            @Override
            public void onChanged(MatchResult<T, D> tdMatchResult) {
                // The cache stream carries results of re-scanning or deleting cached codes; a null
                // value is ignored.
                if (tdMatchResult == null) {
                    return;
                }
                // 更新全局按钮状态
                if (managerButton != null) {
                    // Manage stays enabled while results exist. Its colour is red in manage mode,
                    // grey when empty, and white otherwise.
                    managerButton.setEnabled(!viewModel.isResultEmpty());
                    managerButton.setTextColor(getResources()
                            .getColor(getProductAdapter().getSelectMode() ? R.color.color_e33f3f :
                                    (viewModel.isResultEmpty() ? R.color.color_666666 : R.color.white)));
                }
                updateCountView();
                setRVLogData();
                // Dismisses any wait dialog shown for a cache re-scan or delete, and tries to
                // resume analysis immediately.
                onDeleteFinished();
                // In manage mode a result not yet used gets the deletion toast and nothing
                // resumes. Outside manage mode, analysis is retried after SCAN_SUCCESS_DELAY.
                if (getProductAdapter().getSelectMode()) {
                    if (!tdMatchResult.isUsed()) {
                        ToastUtil.show("删除成功");
                    }
                } else {
                    resumeScanDelayed(SCAN_SUCCESS_DELAY);
                }
                refreshManageViews();
                if (viewModel.isAutoScanEnabled()) {
                    showScanFinishedDialog();
                }
            }
        });
        // Live results go to onMatchResult, which subclasses may override.
        viewModel.observeLiveResult(getViewLifecycleOwner(), this::onMatchResult);
    }

    /**
     * 扫码完成后弹窗提示用户，确认后执行确认操作
     */
    public void showScanFinishedDialog() {
        // Both variants run onConfirmClick through actionGuard when the user confirms. The
        // professional one shows only the message; the other adds a title and a confirm button
        // text.
        if (isProfessional()) {
            DialogExecutor.showProTipDialog(activity, getResources().getString(getScanFinishedTipRes()), (v) -> actionGuard.run(new ActionGuard.ActionCallback() {
                @Override
                public void onAction() {
                    onConfirmClick();
                }
            }));
        } else {
            DialogExecutor.showDisTipDialog(activity, getResources().getString(R.string.handle_tips), getResources().getString(getScanFinishedTipRes()), getResources().getString(R.string.queren), (v) -> actionGuard.run(new ActionGuard.ActionCallback() {
                @Override
                public void onAction() {
                    onConfirmClick();
                }
            }));
        }
    }

    /**
     * 扫码完成弹窗的提示文字
     */
    @StringRes
    public int getScanFinishedTipRes() {
        // Default message for the finished dialog; subclasses override it with their own string
        // resource.
        return R.string.scan_finished_plz_in_stock;
    }

    public final void setRVLogData() {
        // Rebuilds the whole adapter list from getCurrentBarcodes on every call, then recounts the
        // statistics.
        List<ScanItem<D>> scanLogList = viewModel.getCurrentBarcodes();
        Log.d(LOG_TAG, "setRVLogData: " + com.blankj.utilcode.util.GsonUtils.toJson(scanLogList));
        getProductAdapter().setList(convertLogList(scanLogList));
        getProductAdapter().notifySelectionChanged();
        // 更新统计显示
        if (statisticsView != null && showStatistics()) {
            int recordedCount = 0;
            int errorCount = 0;
            // Ignored items count toward neither total. Example: 3 successes, 1 failure and 1
            // ignored item show recorded 3 in green and error 1 in red. When both counts are zero
            // the text is empty.
            for (ScanItem<D> item : scanLogList) {
                if (!item.isIgnored()) {
                    if (item.isSuccess()) {
                        recordedCount++;
                    } else {
                        errorCount++;
                    }
                }
            }

            // 构建统计文本
            SpanTextBuilder.SpanBuilder statisticsBuilder = SpanTextBuilder.newBuilder("");
            // Each part is added only when its count is positive, so either part can appear
            // without the other.
            if (recordedCount > 0) {
                statisticsBuilder = statisticsBuilder.append("已录入")
                        .append(String.valueOf(recordedCount))
                        .setForegroundColor(Color.parseColor("#459800")) // 绿色
                        .append("条      ");
            }
            if (errorCount > 0) {
                statisticsBuilder = statisticsBuilder.append("报错")
                        .append(String.valueOf(errorCount))
                        .setForegroundColor(Color.parseColor("#E33F3F")) // 红色
                        .append("条");
            }

            statisticsView.setText(statisticsBuilder.build());
        }
    }

    /**
     * 扫码记录转换为列表数据
     */
    public List<ProductMessageItem> convertLogList(List<ScanItem<D>> scanLogList) {
        List<ProductMessageItem> data = ProductMessageItem.fromScanLogList(scanLogList);
        return data;
    }

    public BaseProductMsgAdapter getProductAdapter() {
        // Lazily creates the Pro or Dis adapter according to isProfessional and attaches the
        // selection listener once. After that the same instance is returned, whatever
        // isProfessional answers later.
        if (isProfessional()) {
            if (productAdapter == null) {
                productAdapter = new ProProductMsgAdapter();
                initSelectionListener();
            }
        } else {
            if (productAdapter == null) {
                productAdapter = new DisProductMsgAdapter();
                initSelectionListener();
            }
        }
        return productAdapter;
    }

    public final void initSelectionListener() {
        // Requires productAdapter to be set, which getProductAdapter does before calling this. A
        // deletable selection enables the delete button at full opacity; otherwise it is disabled
        // at half opacity.
        productAdapter.setSelectionListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean delable) {
                if (delable) {
                    if (deleteButton != null) {
                        deleteButton.setEnabled(true);
                        deleteButton.setAlpha(1f);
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

    public boolean isHistoryNotEmpty() {
        // Both checks read getCachedScanCodes. This one also treats null as empty through
        // CollectionUtils, while hasHistoryCodes below calls isEmpty directly.
        return com.blankj.utilcode.util.CollectionUtils.isNotEmpty(viewModel.getCachedScanCodes());
    }

    public boolean hasHistoryCodes() {
        return !viewModel.getCachedScanCodes().isEmpty();
    }

    /**
     * 自定义退出扫码弹窗： 保留按钮
     */
    public String getKeepText() {
        // Precondition for these three text hooks: the fragment is attached, because getContext()
        // returns null otherwise.
        return getContext().getString(R.string.scan_keep);
    }

    /**
     * 自定义退出扫码弹窗： 不保留按钮
     */
    public String getNotKeepText() {
        return getContext().getString(R.string.scan_not_keep);
    }

    /**
     * 自定义退出扫码弹窗 文案
     */
    public String getExitTipText() {
        return getContext().getString(R.string.tips_is_keep_scan_result);
    }

    /**
     * 退出扫码弹窗选择保留的回调
     */
    public void onKeep() {
    }

    /**
     * 退出扫码弹窗选择不保留的回调
     */
    public void onNotKeep() {
    }

    /**
     * 自定义拖动框高度
     */
    public int getPeekHeight() {
        // The peek height is 230 dp plus the value from com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), which is also used as the sheet's
        // top padding.
        return com.blankj.utilcode.util.SizeUtils.dp2px(230.0F) + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    public int getMenuLayoutRes() {
        // Both layouts must contain tv_stock_scan and tv_un_match_log, which showMenu looks up
        // without null checks.
        return isProfessional() ? R.layout.dialog_scan_common_menu_pro : R.layout.dialog_scan_common_menu_dis;
    }

    public void showMenu(View anchor) {
        // The popup is built once and cached; later calls only show it again. The x offset of -146
        // dp moves it left of the anchor.
        if (popupMenu == null) {
            View view = LayoutInflater.from(activity).inflate(getMenuLayoutRes(), null);
            TextViewDrawable inputCodeView = view.findViewById(R.id.tv_stock_scan);
            TextViewDrawable photoScanView = view.findViewById(R.id.tv_un_match_log);
            inputCodeView.setText(getInputCodeText());
            photoScanView.setText("拍照识别");
            inputCodeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionGuard.run(new ActionGuard.ActionCallback() {
                        @Override
                        public void onAction() {
                            // Each entry runs its action through actionGuard and then dismisses
                            // the popup.
                            showInputCodeDialog();
                            if (popupMenu != null) {
                                popupMenu.dismiss();
                            }
                        }
                    });
                }
            });
            photoScanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionGuard.run(new ActionGuard.ActionCallback() {
                        @Override
                        public void onAction() {
                            takePhotoToScan();
                            if (popupMenu != null) {
                                popupMenu.dismiss();
                            }
                        }
                    });
                }
            });
            popupMenu = new PopupMenu.Builder(activity).setView(view).setFocusable(true).setOutsideTouchable(true).create();
        }
        popupMenu.showAsDropDown(anchor, DeviceHelper.dp2px(activity, -146.0F), 0, Gravity.TOP);
    }

    /**
     * 拍照后识别图片中的条码
     */
    public void takePhotoToScan() {
        // The picker receives a weak reference to the activity. A cancelled photo does nothing; a
        // taken one goes through scanBitmap.
        ImagePickerUtil.takePhoto(new WeakReference<>(activity), new ImagePickerUtil.OnPhotoListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(Bitmap bitmap) {
                scanBitmap(bitmap);
            }
        });
    }

    public void showInputCodeDialog() {
        // The dialog receives a mapper that delegates to mapErrorMessage, plus the fragment and
        // the shared view model.
        BottomDialog dialog = new ProductInputCodeDialog(new ErrorMessageMapper() {
            @Override
            @NonNull
            public String formatErrorMessage(int errorCode, @NonNull String originalErrorMsg) {
                return mapErrorMessage(originalErrorMsg, errorCode);
            }
        }, this, viewModel);
        dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
            @Override
            public void onDismiss(BottomDialog dialog) {
                super.onDismiss(dialog);
                startCamera();
            }
        });
        dialog.show(activity);
        // The camera stops once the dialog opens and restarts in onDismiss, so manual entry and
        // camera preview do not run at the same time.
        stopCamera();
    }

    /**
     * 历史扫码记录提示弹窗
     */
    public final void initHistoryDialog() {
        // Non-professional screens use the big message layout.
        int layout = !isProfessional() ? R.layout.dialog_message_base_big : R.layout.dialog_message_base;
        // Not cancelable, so the user must choose. While it shows, resumeAnalysis keeps analysis
        // off when a sheet exists, and onPause leaves the sensor listener alone.
        unsavedDialog = CustomDialog.build(new OnBindView<CustomDialog>(layout) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvMessage = v.findViewById(R.id.tv_message);
                        tvMessage.setText(R.string.scan_check_has_history_before);
                        TextView btnContinue = v.findViewById(R.id.tv_confirm);
                        btnContinue.setText(R.string.scan_continue);
                        // Continue asks the view model to re-scan the cached codes. Again clears
                        // the cache before dismissing and then calls onScanAgain.
                        btnContinue.setOnClickListener(
                                (v1) -> {
                                    dialog.dismiss();
                                    viewModel.rescanCachedBarcodes();
                                }
                        );
                        TextView btnAgain = v.findViewById(R.id.tv_cancel);
                        btnAgain.setText(R.string.scan_again);
                        btnAgain.setOnClickListener(
                                (v1) -> {
                                    viewModel.clearScanCodeCache();
                                    dialog.dismiss();
                                    onScanAgain();
                                }
                        );
                    }
                })
                .setMaskColor(getResources().getColor(R.color.black50))
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(false);
    }

    public final void initCodeLog() {
        if (managerButton != null) {
            managerButton.setEnabled(!viewModel.isResultEmpty());
            managerButton.setTextColor(getResources()
                    .getColor(viewModel.isResultEmpty() ? R.color.color_666666 : R.color.white)); // 默认文字颜色
            managerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping Manage expands a collapsed sheet and toggles manage mode. Without a
                    // sheet the tap does nothing.
                    if (codeLogSheet != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(codeLogSheet);
                        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        // 切换管理模式
                        boolean newState = !getProductAdapter().getSelectMode();
                        setManageMode(newState);
                        refreshManageViews();
                    }
                }
            });
        }

        if (codeLogSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(codeLogSheet);
            // This peek height is the same one adjustScanViewHeight subtracts. The top padding
            // equals the status bar height, which getPeekHeight also includes.
            behavior.setPeekHeight(getPeekHeight());
            codeLogSheet.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
            behavior.addBottomSheetCallback(sheetCallback);
        }

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.addItemDecoration(LinearItemDecoration.create(com.blankj.utilcode.util.SizeUtils.dp2px(16f), false));
            // The list is filled immediately from the current barcodes, which is why the view
            // model must exist before initBind.
            recyclerView.setAdapter(getProductAdapter());
            setRVLogData();
        }

        if (deleteButton != null) {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both confirm dialogs call deleteSelected only after the user confirms.
                    if (isProfessional()) {
                        DialogExecutor.showProConfirmDialog(activity, R.string.scan_confirm_del_code, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteSelected();
                            }
                        }, true);
                    } else {
                        DialogExecutor.showDisConfirmDialog(activity, getResources().getString(R.string.scan_confirm_del_code), true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteSelected();
                            }
                        });
                    }
                }
            });
        }
    }

    public void adjustScanViewHeight() {
        int contentHeight = getPeekHeight();
        if (scanView != null) {
            // The scan area fills the screen above the collapsed sheet. Example: on a 2400 px
            // screen at density 3 with an 80 px status bar, the peek is 690 + 80 = 770 px, leaving
            // 1630 px for scanView.
            scanView.getLayoutParams().height = ScreenUtils.getScreenHeight() - contentHeight;
        }
    }

    public final boolean isSheetCollapsed() {
        return sheetState == BottomSheetBehavior.STATE_COLLAPSED;
    }

    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Expanding pauses analysis, and only on the transition into that state.
            if (sheetState != newState && newState
                    == BottomSheetBehavior.STATE_EXPANDED) {
                sheetState = newState;
                pauseAnalysis();
            }
            // Collapsing resumes analysis if resumeAnalysis allows it, and also leaves manage mode
            // and refreshes its buttons.
            if (sheetState != newState && newState
                    == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                sheetState = newState;
                resumeAnalysis();
                setManageMode(false);
                refreshManageViews();
            }
            // Every state is recorded, including dragging and settling, so the next expanded or
            // collapsed event counts as a change.
            sheetState = newState;
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public final void refreshManageViews() {
        // 更新删除按钮状态
        if (deleteButton != null) {
            // In manage mode Delete replaces Confirm. The Manage label, its colour and the
            // selection are updated below.
            deleteButton.setVisibility(getProductAdapter().getSelectMode() ? View.VISIBLE : View.GONE);
        }

        // 更新继续按钮状态
        if (confirmButton != null) {
            confirmButton.setVisibility(getProductAdapter().getSelectMode() ? View.GONE : View.VISIBLE);
        }
        // 更新管理按钮文本
        if (managerButton != null) {
            managerButton.setText(getProductAdapter().getSelectMode() ? "退出管理" : "管理");
            managerButton.setTextColor(
                    getResources().getColor(getProductAdapter().getSelectMode()
                            ? R.color.color_e33f3f
                            : (viewModel.isResultEmpty() ? R.color.color_666666 : R.color.white))
            );
        }

        // Leaving manage mode drops the selection, so it is not carried into the next session.
        if (!getProductAdapter().getSelectMode()) {
            getProductAdapter().clearSelection();
        }
        getProductAdapter().notifySelectionChanged();
    }

    // 切换管理模式
    public final void setManageMode(boolean isManageMode) {
        getProductAdapter().setSelectMode(isManageMode);
        if (statisticsView != null) {
            // Statistics are hidden during manage mode and come back afterwards only if
            // showStatistics allows.
            statisticsView.setVisibility((!isManageMode && showStatistics()) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public final List<ScanItem<D>> getSelectedLogs(List<ScanItem<D>> scanLogList) {
        List<ScanItem<D>> list = new ArrayList<>();
        List<ProductMessageItem> items = getProductAdapter().getData();
        for (ProductMessageItem item : items) {
            List<ProductMessageItem.ProductMessageCodeItem> codes = item.getBarcodeList();
            for (ProductMessageItem.ProductMessageCodeItem code : codes) {
                // Example: with 2 previous barcodes, an adapter index 0 selects scanLogList
                // position 2. The size is re-read for every code.
                int unmatchSize = viewModel.getPreviousBarcodes().size();
                try {
                    // Errors while logging are swallowed, so a serialisation problem cannot stop
                    // the selection.
                    BuglyLog.d("scanLogList", com.blankj.utilcode.util.GsonUtils.toJson(scanLogList));
                    BuglyLog.d("initUnMatchCode", com.blankj.utilcode.util.GsonUtils.toJson(viewModel.getPreviousBarcodes()));
                } catch (Exception e) {
                }
                // 列表中的下标需要加上初始未匹配条码的数量
                ScanItem<D> scanItem = scanLogList.get(code.getIndex() + unmatchSize);
                // An entry is collected only when it is selected and the log entry at the computed
                // position holds the same code, either as the same reference or by equals.
                if (code.isSelected() && (scanItem.getCode() == code.getBarcode() || scanItem.getCode().equals(code.getBarcode()))) {
                    list.add(scanItem);
                }
            }
        }
        return list;
    }

    public final void deleteSelected() {
        // Works on a copy, so removeAll leaves the view model's list untouched until the survivors
        // are sent back.
        List<ScanItem<D>> scanLogList = new ArrayList<>(viewModel.getCurrentBarcodes());
        List<ScanItem<D>> selectedItems = getSelectedLogs(scanLogList);
        scanLogList.removeAll(selectedItems);
        // The barcodes that remain after removing the selection are what gets submitted.
        ArrayList<String> remainingCodes = new ArrayList<>();
        for (ScanItem<D> item : scanLogList) {
            remainingCodes.add(item.getCode());
        }

        // The view model first receives the remaining codes, then resetAndScanBarcodes re-matches
        // them behind a wait dialog. onDeleteFinished, which the cache observer calls, dismisses
        // that dialog.
        viewModel.onBarcodeListChanged(remainingCodes);
        // Deleting everything leaves nothing to manage, so manage mode ends at once.
        if (remainingCodes.isEmpty()) {
            setManageMode(false);
            refreshManageViews();
        }

        WaitDialog.show("");
        viewModel.resetAndScanBarcodes(remainingCodes);
        // 延迟提示成功
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("删除成功");
            }
        }, 500);
        isRefreshPending = false;
        isDeleteInProgress = false;
    }

    public final void onDeleteFinished() {
        // Closes the wait dialog and retries analysis. resumeAnalysis still decides whether it
        // actually restarts.
        WaitDialog.dismiss();
        resumeAnalysis();
    }

    public void onMatchResult(MatchResult<T, D> tdMatchResult) {
        Log.d(LOG_TAG, "onChanged: " + com.blankj.utilcode.util.GsonUtils.toJson(tdMatchResult));
        if (tdMatchResult == null) {
            return;
        }
        // The log is redrawn for every non-null result, but feedback is given only for one not yet
        // used. Marking it used first keeps a redelivered value from replaying sound, vibration or
        // the finished dialog.
        updateLogViews(tdMatchResult);
        if (tdMatchResult.isUsed()) {
            return;
        }
        tdMatchResult.setUsed(true);
        if (viewModel.isAutoScanEnabled()) {
            showScanFinishedDialog();
        } else {
            if (tdMatchResult.isSuccess()) { //成功了
                if (soundPlayer != null && isSoundEnabled()) {
                    soundPlayer.playSuccess();
                }
                resumeScanDelayed(SCAN_SUCCESS_DELAY);
            } else {//未录入，报错等
                Log.d(LOG_TAG, "onChanged:scan failed ");
                playErrorFeedback();
                resumeScanDelayed(SCAN_FAIL_DELAY);
            }
        }
    }

    public void resumeScanDelayed(int delayMillis) {
        // Posted on the root view, so it runs on the main thread after the delay. resumeAnalysis
        // still checks the sheet and dialog state then.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                resumeAnalysis();
            }
        }, delayMillis);
    }

    public void onCommitClick() {
        // do nothing

    }

    public void onConfirmClick() {
        // do nothing
    }

    public void playErrorFeedback() {
        if (soundPlayer != null && isSoundEnabled()) {
            soundPlayer.playError();
        }
        if (vibrator == null) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        }
        // Vibrates for 200 ms on every error, even when sound is off.
        vibrator.vibrate(200);
    }

    public void onCameraBarcode(Barcode barcode) {
        // do nothing
    }

    public void onPhotoBarcode(Barcode barcode) {
        // do nothing
    }

    public void onPhotoBarcodesDetected(@NonNull List<Barcode> barcodeList) {
        // Unlike camera frames, a photo result does not pause analysis. Only the first barcode
        // found is used.
        if (!CommonUtils.isEmptyObject(barcodeList)) {
            onPhotoBarcode(barcodeList.get(0));
            viewModel.scanMlkitBarcode(barcodeList.get(0));
        } else {
            viewModel.scanBarcode(""); // 未识别到条码时以空条码匹配
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For TYPE_LIGHT, values[0] is the ambient illuminance in lux. Example: 40 lux shows the
        // controls; 150 lux hides them unless the torch is on.
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            lightLevel = event.values[0];
            if (lightLevel < 70 || isTorchOn) {
                if (lightLayout != null) {
                    lightLayout.setVisibility(View.VISIBLE);
                }
                if (lightSwitchView != null) {
                    lightSwitchView.setVisibility(View.VISIBLE);
                }
            } else {
                if (lightLayout != null) {
                    lightLayout.setVisibility(View.GONE);
                }
                if (lightSwitchView != null) {
                    lightSwitchView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void updateLogViews(MatchResult<T, D> matchResult) {
        // Refreshes the Manage button, the unread badge and the list from the view model's current
        // state.
        if (managerButton != null) {
            managerButton.setEnabled(!viewModel.isResultEmpty());
            managerButton.setTextColor(getResources()
                    .getColor(getProductAdapter().getSelectMode() ? R.color.color_e33f3f :
                            (viewModel.isResultEmpty() ? R.color.color_666666 : R.color.white)));
        }
        updateCountView();
        setRVLogData();
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Order: an expanded sheet is only collapsed. Next, cached codes with needExitCheck lead
        // to a quick exit or the keep dialog. Otherwise the override, finishOnBack or the base
        // handler decides. Returning true consumes the press.
        if (codeLogSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(codeLogSheet);
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.from(codeLogSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }
        if (isHistoryNotEmpty() && needExitCheck()) {
            // With isOverrideDialog true the press is consumed and nothing else happens.
            if (isOverrideDialog()) {
                // 覆写弹窗显示，快速退出
                return true;
            }
            int layout = isProfessional() ? R.layout.dialog_message_base : R.layout.dialog_message_base_big;

            // 没有任何录入成功的记录时直接清除缓存退出
            boolean hasNoSuccess = true;
            // Scans all current barcodes, and any single success sets the flag to false. Example:
            // three failed scans with canQuickExit true clear the cache and finish without a
            // dialog.
            for (ScanItem<D> log : viewModel.getCurrentBarcodes()) {
                if (log.isSuccess()) {
                    hasNoSuccess = false;
                }
            }
            if (hasNoSuccess && canQuickExit()) {
                viewModel.clearScanCodeCache();
                activity.finish();
                return true;
            }

            if (isShowExitDialog()) {
                CustomDialog.build(new OnBindView<CustomDialog>(layout) {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                TextView tvMessage = v.findViewById(R.id.tv_message);
                                tvMessage.setText(getExitTipText());
                                TextView btnContinue = v.findViewById(R.id.tv_confirm);
                                btnContinue.setText(getKeepText());
                                // Keep finishes without clearing, so reloadCacheCode offers the
                                // codes through the history dialog next time. Not keep clears the
                                // cache first.
                                btnContinue.setOnClickListener(
                                        (v1) -> {
                                            onKeep();
                                            dialog.dismiss();
                                            activity.finish();
                                        }
                                );
                                TextView btnFinish = v.findViewById(R.id.tv_cancel);
                                btnFinish.setText(getNotKeepText());
                                btnFinish.setOnClickListener(
                                        (v1) -> {
                                            onNotKeep();
                                            viewModel.clearScanCodeCache();
                                            dialog.dismiss();
                                            activity.finish();
                                        }
                                );
                                // The subclass hook runs after the default texts and listeners are
                                // set, so it can replace them.
                                onBindExitDialog(dialog, v);
                            }
                        })
                        .setMaskColor(getResources().getColor(R.color.black50))
                        .setAlign(CustomDialog.ALIGN.CENTER)
                        .setCancelable(false).show();
                return true;
            } else {
                if (finishOnBack()) {
                    getActivity().finish();
                    return true;
                }
                return super.onBackPressed();
            }
        }
        if (isOverrideDialog()) {
            // 覆写弹窗显示，快速退出
            return true;
        }
        if (finishOnBack()) {
            getActivity().finish();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Inventory and fast events clear the cached codes before finishing. In-stock and out-stock
     * events finish without clearing. All four run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InStockEventbus messageEvent) {
        activity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InventoryStockEventbus inStockEventbus) {
        viewModel.clearScanCodeCache();
        activity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OutStockEventbus outStockEventbus) {
        activity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FastEventBus fastEventBus) {
        viewModel.clearScanCodeCache();
        activity.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the history dialog exists and is hidden, the light listener is removed and a
        // one-shot callback re-registers it on the next resume at normal sensor rate.
        if (unsavedDialog != null && !unsavedDialog.isShow()) {
            sensorManager.unregisterListener(this);
            runOnResumeOnce(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    sensorManager.registerListener(BaseScanFragment.this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
                            SensorManager.SENSOR_DELAY_NORMAL);
                    return null;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 错误消息映射接口，用于格式化传入的错误消息
     *
     * @param errorCode        错误码
     * @param originalErrorMsg 原始错误消息
     * @return 格式化后的错误消息
     */
    @NonNull
    @Override
    public String formatErrorMessage(int errorCode, @NonNull String originalErrorMsg) {
        // Delegates to mapErrorMessage with its arguments in the opposite order.
        return mapErrorMessage(originalErrorMsg, errorCode);
    }

    public String mapErrorMessage(String errorMsg, int errorCode) {
        // 将特定的错误消息映射为手动输入场景下的文案
        if (getResources().getString(R.string.scan_identify_barcode_not_exist_receipt).equals(errorMsg)) {
            return getResources().getString(R.string.scan_identify_barcode_input_not_exist_receipt);
        }
        if (getResources().getString(R.string.scan_identify_product_is_detective).equals(errorMsg)) {
            return getResources().getString(R.string.scan_identify_product_input_is_detective);
        }
        return errorMsg;
    }

    public final void scanBitmap(Bitmap bitmap) {
        try {
            // 给图片加边框后再识别
            InputImage image = InputImage.fromBitmap(ImageBorderHelper.addBorder(bitmap, 20), 0);
            // Reuses the live analyzer's barcode scanner. If cameraController is null, the
            // resulting exception is caught below and only logged, and no result is produced.
            cameraController.getScanAnalyzer().getBarcodeScanner().process(image)
                    .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                        @Override
                        public void onSuccess(@NonNull final List<Barcode> barcodes) {
                            // Results are handed to onPhotoBarcodesDetected on the UI thread.
                            // Detection failures are only logged.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onPhotoBarcodesDetected(barcodes);
                                }
                            });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("BaseScanActivity##", "onFailure" + e.getMessage());
                        }
                    });
        } catch (Throwable throwable) {
            Log.e("BaseScanActivity##", "error=" + throwable.getMessage());
        }
    }

    public int getErrorIconRes() {
        return isProfessional() ? R.drawable.icon_input_code_error : R.drawable.icon_input_code_error_fra;
    }

    public int getSuccessIconRes() {
        return isProfessional() ? R.drawable.icon_input_code_success : R.drawable.icon_input_code_success_fra;
    }

    public void setNavigationBarStyle(@NonNull final Window window, @ColorInt final int color) {
        // From API 30 on, only the light status and navigation bar appearance are set and color is
        // not used. Below that, only the navigation bar colour is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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
     * 根据匹配结果显示提示文字、颜色和图标
     */
    public final void showMatchResult(MatchResult<T, D> productMatchResult) {
        if (errorMessageView == null) {
            return;
        }
        // Result code 0 shows the success text in green. Codes 1, 2 and 3 show their resource
        // messages in red. Each passes through formatResultMessage with the code.
        switch (productMatchResult.getResultCode()) {
            case 0://扫码成功
                ((TextViewDrawable) errorMessageView).setText(formatResultMessage(Integer.valueOf(productMatchResult.getResultCode()), getString(R.string.scan_identify_successful_exclamation)));
                ((TextViewDrawable) errorMessageView).setTextColor(getResources().getColor(R.color.color_1bd39e));
                ((TextViewDrawable) errorMessageView).setVectorDrawableLeft(getSuccessIconRes());
                break;
            case 1:
                ((TextViewDrawable) errorMessageView).setText(formatResultMessage(Integer.valueOf(productMatchResult.getResultCode()), getString(R.string.scan_identify_barcode_input_not_found)));
                ((TextViewDrawable) errorMessageView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                ((TextViewDrawable) errorMessageView).setVectorDrawableLeft(getErrorIconRes());
                break;
            case 2:
                ((TextViewDrawable) errorMessageView).setText(formatResultMessage(Integer.valueOf(productMatchResult.getResultCode()), getString(R.string.scan_identify_barcode_input_exist)));
                ((TextViewDrawable) errorMessageView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                ((TextViewDrawable) errorMessageView).setVectorDrawableLeft(getErrorIconRes());
                break;
            case 3:
                ((TextViewDrawable) errorMessageView).setText(formatResultMessage(Integer.valueOf(productMatchResult.getResultCode()), getString(R.string.scan_identify_barcode_input_illegal)));
                ((TextViewDrawable) errorMessageView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                ((TextViewDrawable) errorMessageView).setVectorDrawableLeft(getErrorIconRes());
                break;
            // Code 5 uses the fixed error icon rather than getErrorIconRes, so it looks the same
            // in both variants. Any other code, 4 included, shows the result's own message.
            case 5:
                ((TextViewDrawable) errorMessageView).setText(formatResultMessage(Integer.valueOf(productMatchResult.getResultCode()), getResources().getString(R.string.scan_identify_product_is_detective)));
                ((TextViewDrawable) errorMessageView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                ((TextViewDrawable) errorMessageView).setVectorDrawableLeft(R.drawable.icon_input_code_error);
                break;
            default:
                ((TextViewDrawable) errorMessageView).setText(formatResultMessage(Integer.valueOf(productMatchResult.getResultCode()), productMatchResult.getMessage()));
                ((TextViewDrawable) errorMessageView).setTextColor(getResources().getColor(R.color.color_e33f3f));
                ((TextViewDrawable) errorMessageView).setVectorDrawableLeft(getErrorIconRes());
                break;
        }
    }

    /**
     * 格式化扫码结果提示，业务上需要替换提示文字时覆写
     */
    @NonNull
    public String formatResultMessage(@Nullable Integer error, @Nullable String msg) {
        // A null message becomes an empty string, so setText never receives null.
        return msg == null ? "" : msg;
    }
}
