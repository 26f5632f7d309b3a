/*
 * Runs a full-screen camera scanning screen that passes each decoded barcode to an
 * OutStockOrderLoader, keeps the matched and unmatched product lists it reports, and saves the
 * matcher's scanned barcodes under the scan type through LocalScanStore after each outcome. On
 * start, if saved barcodes exist for the type, a non-cancelable dialog asks whether to continue
 * (reload them into the matcher) or start over (clear them) before the camera is created;
 * otherwise the camera starts at once. Barcodes can also arrive as a Barcode2 event, and
 * headCommitPending then sends the outcome back as a ScanResult event instead of the on-screen
 * banner. An ambient light sensor shows or hides the torch control, and confirm serializes both
 * lists to JSON for a confirm screen chosen by type. A static launcher runs the matcher's load
 * first and opens this screen only when loading succeeds.
 */
package com.talveren.salessystem.ui.fastscanning.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.utils.LocalScanStore;
import com.talveren.salessystem.utils.database.OutStockOrderLoader;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.rxhandlerbean.UITask;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.maning.mlkitscanner.scan.camera.CameraManager;
import com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal;

import com.evralio.library_base.event.BindEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sound.SoundHelper;

import com.talveren.salessystem.ui.fastscanning.FastEventBus;
import app.scan.Barcode2;
import app.scan.ScanResult;

/** 快速入库：全屏扫码界面 */
@BindEventBus
public class FastInStockScanningActivity extends BaseActivity implements SensorEventListener {

    private static final String TAG = "FastInStockScanning";

    /**
     * Read as an int with TYPE_STOCK_ORDER as the default; initView turns it into the string
     * scanType, so each type keeps its own saved barcodes in LocalScanStore.
     */
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_STOCK_ORDER = 0;
    /**
     * Every type other than TYPE_INVENTORY, this one included, confirms through
     * ConfirmStockOrderActivity, which receives the type value itself.
     */
    public static final int TYPE_STOCK_ORDER_ALT = 1;
    /** 清点：确认后进入 ConfirmInventoryStockOrderActivity */
    public static final int TYPE_INVENTORY = 2;

    /**
     * llLight and vLight form the torch control; they are shown and hidden together by
     * onSensorChanged and by the torch toggle in onClick.
     */
    @BindView(R.id.ll_light) public View llLight;
    @BindView(R.id.mPreviewView) public PreviewView mPreviewView;
    @BindView(R.id.v_scan) public View v_scan;
    @BindView(R.id.v_light) public View vLight;
    @BindView(R.id.tv_err_message) public TextView tv_err_message;

    @BindView(R.id.viewfinderView) public EnhancedViewfinderViewReal viewfinderView;

    @BindView(R.id.tv_head_code) public TextView tv_head_code;
    @BindView(R.id.tv_label_light) public TextView tv_label_light;

    /**
     * Stays null until initScanner runs, which waits for the history dialog to be answered when
     * saved barcodes exist; onDestroy null-checks it for that reason.
     */
    private CameraManager scanner;
    /**
     * Built in every initView, so the lifecycle methods can always call isShow; while it is
     * showing they skip sensor registration and permission requests and leave both to its buttons.
     */
    private CustomDialog historyDialog;
    /**
     * Assigned only in fetchData, so the match callbacks check it for null before dismissing.
     */
    private WaitDialog waitDialog;
    private SoundHelper loadingHelper;

    /**
     * Torch state flipped in onClick; onSensorChanged reads it to keep the torch control visible
     * in bright light while the torch is on.
     */
    private boolean lightOn = false;
    private OutStockOrderLoader productMatcher = null;
    /**
     * Both lists are replaced as a whole by setProductLists; before any result arrives they are
     * empty, and confirm sends those empty lists.
     */
    private List<QuickScanProductBean> matchedProducts = new ArrayList<>();
    private List<StockProductsBean> unmatchedProducts = new ArrayList<>();

    private String scanType;
    /** 本地保存的上次扫码记录 */
    private List<String> localBarcodes;

    /** 由头码提交页输入的条码触发匹配时为 true */
    private boolean headCommitPending;
    private Vibrator vibrator;
    private SensorManager sensorManager;
    /**
     * Last lux value from the light sensor, 0 until the first reading; the torch toggle compares
     * it with 50.
     */
    private float lightLevel = 0.0F;

    /**
     * Store and remark start empty and are replaced by onActivityResult; they are passed to
     * whichever confirm screen opens.
     */
    private String storeName = "";
    private String storeId = "";
    private String remark = "";
    private String sortName = "";
    private String sortId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_in_stock_scanning;
    }

    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Default sort values from resources; a result in onActivityResult replaces them, and only
        // the inventory confirm screen receives them.
        sortName = getResources().getString(R.string.fine_disc_drawing);
        sortId = getResources().getString(R.string.three);

        scanType = String.valueOf(getIntent().getIntExtra(EXTRA_TYPE, TYPE_STOCK_ORDER));

        setupWindowFlags();

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        loadingHelper = new SoundHelper(activity);
        loadingHelper.setEnabled(true);

        // The callback is set here, before any barcode can be submitted by the scanner or by a
        // Barcode2 event.
        productMatcher = new OutStockOrderLoader(this);
        productMatcher.setMatchCallback(new OutStockOrderLoader.MatchCallback() {
            @Override public void onMatchSuccess(StockProductsBean product, List<QuickScanProductBean> matchedGroupList, List<StockProductsBean> unMatchedProductList) {
                // A barcode typed on the head-code submit page sets this flag, so the result goes
                // back to that page as a ScanResult instead of showing the scan banner here.
                // The flag is cleared before anything else so the next camera scan is handled
                // normally.
                if (headCommitPending) {
                    headCommitPending = false;
                    Log.d(TAG, "onMatchSuccess");
                    EventBus.getDefault().post(new ScanResult(0));
                    setProductLists(matchedGroupList, unMatchedProductList);
                    saveScanResult();
                    return;
                }
                // Normal path: success sound, banner on the UI thread, wait dialog closed 500 ms
                // later, banner hidden after 3 seconds, then the lists are stored and the barcodes
                // saved.
                if (loadingHelper != null) loadingHelper.playSuccess();
                RxHandler.executeUITask(new UITask<String>() {
                    @Override public void doInUIThread() {
                        tv_err_message.setText(getResources().getString(R.string.scan_identify_successful));
                        tv_err_message.setVisibility(View.VISIBLE);
                        if (waitDialog != null) dismissWaitDialogDelayed();
                    }
                });
                RxHandler.executeUITask(new UITask<String>() { @Override public void doInUIThread() { tv_err_message.setVisibility(View.GONE); } }, 3, TimeUnit.SECONDS);
                setProductLists(matchedGroupList, unMatchedProductList);
                saveScanResult();
            }

            // Unlike onMatchSuccess, this path plays no sound and shows no banner; it stores the
            // lists, closes the wait dialog and saves. In head-commit mode it only clears the
            // flag, posting no ScanResult and keeping the previous lists.
            @Override public void onCachedMatchSuccess(List<QuickScanProductBean> matchedGroupList, List<StockProductsBean> unMatchedProductList, boolean isExistFailed) {
                if (headCommitPending) {
                    headCommitPending = false;
                    Log.d(TAG, "onCachedProductsMatchSuccess");
                    return;
                }
                setProductLists(matchedGroupList, unMatchedProductList);
                Log.d("TAG", "onCachedProductsMatchSuccess: ");
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        if (waitDialog != null) dismissWaitDialogDelayed();
                    }
                });
                RxHandler.executeUITask(new UITask<String>() { @Override public void doInUIThread() { tv_err_message.setVisibility(View.GONE); } }, 3, TimeUnit.SECONDS);
                saveScanResult();
            }

            // Failures are saved too, so the stored list keeps step with the matcher's scanned
            // barcodes whatever the outcome.
            @Override public void onMatchFail(int resultCode, String message) {
                // In head-commit mode the failure code goes back to the other page as a
                // ScanResult, and no vibration or banner appears here.
                if (headCommitPending) {
                    headCommitPending = false;
                    Log.d(TAG, "onMatchFail " + message);
                    EventBus.getDefault().post(new ScanResult(resultCode));
                    saveScanResult();
                    return;
                }
                // Error sound plus a 200 ms vibration, then the failure message shows as a banner
                // for 3 seconds.
                vibrate2();
                saveScanResult();
                RxHandler.executeUITask(new UITask<String>() {
                    @Override public void doInUIThread() {
                        tv_err_message.setText(message);
                        tv_err_message.setVisibility(View.VISIBLE);
                        if (waitDialog != null) dismissWaitDialogDelayed();
                    }
                });
                RxHandler.executeUITask(new UITask<String>() { @Override public void doInUIThread() { tv_err_message.setVisibility(View.GONE); } }, 3, TimeUnit.SECONDS);
            }
        });

        // The result is used directly with isEmpty, so load must return a list, possibly empty,
        // never null.
        localBarcodes = LocalScanStore.getInstance().load(scanType);

        initHistoryDialog();
        // With no history the scanner starts at once, and onResume registers the light sensor
        // because the dialog is not showing.
        if (localBarcodes.isEmpty()) {
            initScanner();
        } else {
            historyDialog.show();
        }
    }

    private void initHistoryDialog() {
        historyDialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
            @Override public void onBind(CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.tv_message)).setText(R.string.scan_check_has_history_before);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                tvConfirm.setText(R.string.scan_continue);
                tvConfirm.setOnClickListener(view -> onContinue(dialog, view));
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvCancel.setText(R.string.scan_again);
                tvCancel.setOnClickListener(view -> onScanAgain(dialog, view));
            }
            // Continue reloads the saved barcodes into the matcher through fetchData before
            // starting the scanner; the sensor is registered here because onResume skipped it
            // while the dialog showed.
            private void onContinue(CustomDialog dialog, View v) {
                dialog.dismiss();
                fetchData();
                initScanner();
                sensorManager.registerListener(FastInStockScanningActivity.this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
            }
            // Starting over deletes the saved barcodes for this type, then starts the scanner and
            // the light sensor as continue does.
            private void onScanAgain(CustomDialog dialog, View v) {
                LocalScanStore.getInstance().clear(scanType);
                dialog.dismiss();
                initScanner();
                sensorManager.registerListener(FastInStockScanningActivity.this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
            }
        }).setMaskColor(getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false);
    }

    /**
     * The result listener is set before the permission request, and the camera starts only from
     * onGranted.
     */
    private void initScanner() {
        scanner = CameraManager.create(activity, mPreviewView, v_scan);
        scanner.setEnabled(true);
        scanner.setOnResultListener((bitmap, barcodes) -> onBarcodeScanned(bitmap, barcodes));
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            // A permanent denial first opens the permission settings page; in both branches the
            // screen closes.
            @Override public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(activity, permissions);
                    finish();
                } else {
                    finish();
                }
            }
            @Override public void onGranted(List<String> permissions, boolean all) { startCamera(); }
        });
    }

    private void startCamera() { scanner.startCamera(); }

    /** 延迟 500ms 关闭等待对话框 */
    private void dismissWaitDialogDelayed() {
        // Posting to the main looper lets match callbacks on any thread call this; the dialog
        // closes 500 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() { waitDialog.doDismiss(); }
        }, 500);
    }

    private void fetchData() {
        // On devices below Android N the stored barcodes are not loaded and no wait dialog is
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This is the wait dialog that the match callbacks later dismiss when the reload
            // reports back.
            waitDialog = WaitDialog.show(activity, getResources().getString(R.string.getting_data));
            productMatcher.loadLocalBarcodes(localBarcodes);
        }
    }

    /**
     * Only the first barcode of a frame is used. Analysis pauses before submitting so the same
     * code is not sent again on every frame, and resumes 4 seconds later whatever the match
     * outcome. A null raw value resumes at once, and an empty list returns without pausing.
     */
    private void onBarcodeScanned(Bitmap bitmap, List<com.google.mlkit.vision.barcode.Barcode> barcodes) {
        if (CollectionUtils.isEmpty(barcodes)) return;
        stopSpot();
        String barcodeInput = barcodes.get(0).getRawValue();
        if (barcodeInput == null) { startSpot(); return; }
        Log.v(getResources().getString(R.string.bar_code), barcodeInput);
        productMatcher.submitBarcode(barcodeInput);
        RxHandler.executeUITask(new UITask<String>() { @Override public void doInUIThread() { startSpot(); } }, 4, TimeUnit.SECONDS);
    }

    private void setProductLists(List<QuickScanProductBean> matchedGroupList, List<StockProductsBean> unMatchedProductList) {
        // The lists are kept as given, so later confirm clicks serialize whatever the matcher last
        // reported.
        matchedProducts = matchedGroupList;
        unmatchedProducts = unMatchedProductList;
    }

    private void saveScanResult() {
        // Saves the matcher's full scanned list for this type, which is what the next visit offers
        // to continue from.
        LocalScanStore.getInstance().save(scanType, productMatcher.getScannedBarcodes());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data replaces all five fields; getStringExtra gives null for any
        // extra the result lacks.
        if (RESULT_OK == resultCode && data != null) {
            storeName = data.getStringExtra(getResources().getString(R.string.store_name));
            storeId = data.getStringExtra(getResources().getString(R.string.store_id));
            sortName = data.getStringExtra(getResources().getString(R.string.sort));
            sortId = data.getStringExtra(getResources().getString(R.string.sort_id));
            remark = data.getStringExtra(getResources().getString(R.string.remart));
        }
    }

    @Override
    public void onBackPressed() {
        // With scanned barcodes present, back asks whether to keep them. Keep leaves them saved,
        // so the next start offers to continue; not keeping clears them. Both choices close the
        // screen, and with nothing scanned back behaves normally.
        List<String> scannedBarcodes = productMatcher.getScannedBarcodes();
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(scannedBarcodes)) {
            CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
                @Override public void onBind(CustomDialog dialog, View v) {
                    ((TextView) v.findViewById(R.id.tv_message)).setText(R.string.tips_is_keep_scan_result);
                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    tvConfirm.setText(getResources().getString(R.string.kepping));
                    tvConfirm.setOnClickListener(view -> onKeep(dialog, view));
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setText(getResources().getString(R.string.not_kepping));
                    tvCancel.setOnClickListener(view -> onNotKeep(dialog, view));
                }
                private void onKeep(CustomDialog dialog, View v) {
                    dialog.dismiss();
                    finish();
                }
                private void onNotKeep(CustomDialog dialog, View v) {
                    LocalScanStore.getInstance().clear(scanType);
                    dialog.dismiss();
                    finish();
                }
            }).setMaskColor(getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).show();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.v_light, R.id.tv_confirm, R.id.tv_head_code, R.id.tv_next_search})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_confirm) {
            // Inventory sends both JSON lists plus store, sort and remark; other types send the
            // type, the lists, store and remark without sort values.
            if (getIntent().getIntExtra(EXTRA_TYPE, TYPE_STOCK_ORDER) == TYPE_INVENTORY) {
                ConfirmInventoryStockOrderActivity.start(activity, GsonUtils.toJson(matchedProducts), GsonUtils.toJson(unmatchedProducts),
                        storeName, storeId, sortName, sortId, remark);
            } else {
                ConfirmStockOrderActivity.launch(activity, getIntent().getIntExtra(EXTRA_TYPE, TYPE_STOCK_ORDER), GsonUtils.toJson(matchedProducts),
                        GsonUtils.toJson(unmatchedProducts), storeName, storeId, remark);
            }
        } else if (viewId == R.id.v_light) {
            if (lightOn) {
                tv_label_light.setText(getResources().getString(R.string.touch_light));
                scanner.closeLight();
                // Turning the torch off hides the control only when the last reading was 50 lux or
                // more, matching onSensorChanged; in dim light it stays visible.
                if (lightLevel >= 50) {
                    llLight.setVisibility(View.GONE);
                    vLight.setVisibility(View.GONE);
                }
            } else {
                tv_label_light.setText(getResources().getString(R.string.touch_light_close));
                scanner.openLight();
            }
            // Flipped after the branch, so each branch above reads the state from before the
            // click.
            lightOn = !lightOn;
        } else if (viewId == R.id.tv_head_code) {
            // The head-code page gets the type, store and remark, with null for one argument.
            FastHeadCommitCodeActivity.startForStore(activity, getIntent().getIntExtra(EXTRA_TYPE, TYPE_STOCK_ORDER), storeId, storeName, null, remark);
        }
    }

    private void startSpot() {
        // Resumes frame analysis; runs from the UI task scheduled 4 seconds after a submit, or at
        // once for a null raw value.
        scanner.setAnalyzing(true);
        Log.d("looper", "startSpot: " + Looper.myLooper().toString());
    }

    private void stopSpot() { scanner.setAnalyzing(false); }

    /**
     * From Lollipop the layout extends under transparent status and navigation bars; on KitKat
     * only the status bar turns translucent; older versions keep the default window.
     */
    private void setupWindowFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void vibrate2() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                if (loadingHelper != null) loadingHelper.playError();
                // The vibrator service is fetched once and reused on later failures.
                if (vibrator == null) vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
            }
        });
    }

    /**
     * A FastEventBus event closes this screen and discards the stored barcodes for this type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FastEventBus message) {
        // finish only schedules the close, so the clear on the next line still runs.
        finish();
        LocalScanStore.getInstance().clear(scanType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the screen closes before any scanner was created, for example from the history
        // dialog or a denial.
        if (scanner != null) scanner.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the history dialog shows, no listener was registered, so none is removed.
        if (!historyDialog.isShow()) sensorManager.unregisterListener(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When the dialog is not showing, one of its buttons or the no-history path has already
        // created the scanner, so on grant the camera restarts on return to this screen.
        if (!historyDialog.isShow()) requestCameraPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!historyDialog.isShow()) {
            // Covers every resume after the first setup; the history dialog buttons register the
            // listener for the first visit when it showed.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Barcode2 headCommitCheckEvent) {
        String barcodeInput = headCommitCheckEvent.getBarcode();
        if (!TextUtils.isEmpty(barcodeInput) && productMatcher != null) {
            Log.d(TAG, "onMessage barcodeInput = " + barcodeInput);
            // The flag is set before submitting so the callback sends this barcode's outcome back
            // as a ScanResult; empty barcodes and a missing matcher are ignored.
            headCommitPending = true;
            productMatcher.submitBarcode(barcodeInput);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // Below 50 lux the torch control shows. For example, 30 shows it; 120 hides it with
            // the torch off and keeps it with the torch on so it can still be switched off.
            lightLevel = event.values[0];
            Log.d(TAG, "onSensorChanged: " + lightLevel);
            if (lightLevel < 50) {
                vLight.setVisibility(View.VISIBLE);
                llLight.setVisibility(View.VISIBLE);
            } else {
                if (lightOn) {
                    llLight.setVisibility(View.VISIBLE);
                    vLight.setVisibility(View.VISIBLE);
                } else {
                    llLight.setVisibility(View.GONE);
                    vLight.setVisibility(View.GONE);
                }
            }
        }
    }

    public static void launchAfterLibsUpdate(BaseActivity activity, int type) {
        // Without a network connection only a toast shows and nothing opens.
        if (NetworkUtils.isConnected()) {
            WaitDialog.show(activity, "");
            final OutStockOrderLoader productMatcher = new OutStockOrderLoader(activity);
            // The prompt is built here but shown only when loading reports code -1; its confirm
            // button runs this whole launch again.
            CustomDialog promptDialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_update_goods_libs_message) {
                @Override public void onBind(CustomDialog dialog, View v) {
                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    tvConfirm.setOnClickListener(view -> onConfirm(dialog, view));
                }
                private void onConfirm(CustomDialog dialog, View v) {
                    dialog.dismiss();
                    launchAfterLibsUpdate(activity, type);
                }
            }).setMaskColor(activity.getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).setOnBackPressedListener(new OnBackPressedListener() {
                @Override public boolean onBackPressed(com.kongzue.dialogx.interfaces.BaseDialog dialog) { return true; }
            });
            productMatcher.setLoadListener(new OutStockOrderLoader.LoadListener() {
                @Override public void onLoaded(int code, String message, String updateTime) {
                    // The wait dialog is closed on the UI thread because onLoaded may run on
                    // another thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override public void run() { WaitDialog.dismiss(); }
                    });
                    // Any code other than -1, zero or not, counts as success and opens this screen
                    // with the given type.
                    if (code != -1) {
                        promptDialog.dismiss();
                        Intent intent = new Intent(activity, FastInStockScanningActivity.class);
                        intent.putExtra(EXTRA_TYPE, type);
                        activity.startActivity(intent);
                    } else {
                        promptDialog.show(activity);
                    }
                }
            });
            // Loading starts only after the listener is set, so its outcome always reaches
            // onLoaded.
            productMatcher.startLoad(activity, activity);
        } else {
            ToastUtil.show(R.string.tips_no_net);
        }
    }
}
