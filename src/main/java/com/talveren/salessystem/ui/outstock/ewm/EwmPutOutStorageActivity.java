/*
 * Scans order barcodes with the camera, matches each against the order held in the shared
 * ScanCodeDoc singleton, and keeps the scanned codes in LocalScanStore so an interrupted session
 * can be restored. Entry goes launch → refresh of local product data → start → order-detail
 * request, which stores the order in ScanCodeDoc before the activity opens with the order id and
 * fromType. On open, initView either offers to restore stored codes, replaying them through the
 * matcher, or starts the camera directly. Each match saves the code list and re-checks completion;
 * when every expected count is met, the camera stops and a dialog leads to the confirmation
 * screen. fromType selects which store key is used.
 */
package com.talveren.salessystem.ui.outstock.ewm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.mlkit.vision.barcode.Barcode;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.ResetScanQRCode;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.ui.outstock.activity.HeadOutCommitCodeActivity;
import com.talveren.salessystem.ui.outstock.ewm.adapter.EwmPutOutStorageAdapter;
import com.talveren.salessystem.utils.ScanCodeDoc;
import com.talveren.salessystem.utils.LocalScanStore;
import com.talveren.salessystem.utils.database.StockProductMatchUtil;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.rxhandlerbean.UITask;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ActivityHelper;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.NetworkUtils2;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.maning.mlkitscanner.scan.camera.CameraManager;

import com.evralio.library_base.event.BindEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.EasyHttp;
import sound.SoundHelper;

/**
 * 扫码出库
 */
@BindEventBus
public class EwmPutOutStorageActivity extends BaseActivity implements SensorEventListener {

    private static final String EXTRA_FROM_TYPE = "fromType";
    private static final String EXTRA_EWM_ID = "ewmId";
    /**
     * Default mode; parseIntent falls back to 0 when the extra is missing.
     */
    public static final int MODE_NORMAL = 0;
    /**
     * The only value isOutStockMode tests for, so any other fromType uses the plain order-id key.
     */
    public static final int MODE_RECORD = 1;
    /** Out-stock-mode scans are kept apart from default-mode scans of the same order. */
    private static final String OUT_STOCK_KEY_PREFIX = "out_stock_";

    /** The key under which the scanned codes of an order are kept locally for this fromType. */
    public static String localScanKey(String ewmId, int fromType) {
        // Example: id "A1" gives "out_stock_A1" with MODE_RECORD and "A1" with MODE_NORMAL. The
        // instance methods build the same key inline, so a change to the rule must be made in both
        // places.
        return fromType == MODE_RECORD ? OUT_STOCK_KEY_PREFIX + ewmId : ewmId;
    }

    @BindView(R.id.v_light)
    public View vLight;
    @BindView(R.id.ll_light)
    public LinearLayout llLight;

    //页面是否处于前台，只在前台时显示提示
    private Boolean resumed = true;
    @BindView(R.id.tv_err_message)
    public TextView tv_err_message;
    private EwmPutOutStorageAdapter adapter;

    private SoundHelper helper;
    /**
     * Number of restored codes whose match callback has not yet returned; onCodeHandled decrements
     * it and starts the camera when it reaches zero.
     */
    public int pendingCount = 0;
    @BindView(R.id.tv_label_light)
    public TextView tvLabelLight;

    /**
     * Looked up on first use and then reused.
     */
    private Vibrator vibrator;
    //震动一下
    private void vibrateOnce() {
        // Posted to the UI thread so match callbacks can call it directly; plays the error sound
        // if the sound helper exists, then vibrates for 200 ms.
        runOnUiThread(() -> {
            if (helper != null) {
                helper.playError();
            }
            if (null == vibrator) {
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            }
            vibrator.vibrate(200);
        });

    }
    /**
     * Matcher taken from ScanCodeDoc in initData; it must be set before handleCode or
     * recoverScannedCodes run, which initView ensures.
     */
    private StockProductMatchUtil scanRecord;
    /***处理扫描到的码***/
    private void handleCode(String trim) {
        // ScanCodeDoc.getEwn matches the code against the order and reports through onSucceed or
        // onFail; both paths save the code list and check completion, and only failure vibrates.
        ScanCodeDoc.getInstance().getEwn(scanRecord,trim,new ScanCodeDoc.Callback(){

            @Override
            public void onSucceed() {
                // Saved before checkAllScanned so the store already holds this code if the finish
                // dialog opens.
                updateCache();
                checkAllScanned();
                if(resumed){
                    if(helper!=null){
                        helper.playSuccess();
                    }
                    // The result text is shown for 3 seconds and then hidden; nothing is shown
                    // while the activity is paused.
                    UITask uiTask = new UITask<String>() {
                        @Override
                        public void doInUIThread() {
                            tv_err_message.setText(getResources().getString(R.string.scan_identify_successful));
                            tv_err_message.setVisibility(View.VISIBLE);
                        }
                    };
                    RxHandler.runOnUi(uiTask);
                    UITask uiTask_= new UITask<String>() {
                        @Override
                        public void doInUIThread() {
                            tv_err_message.setVisibility(View.GONE);
                        }
                    };
                    RxHandler.runOnUiDelayed(uiTask_, 3, TimeUnit.SECONDS);
                }
            }

            @Override
            public void onFail(int code) {
                // The failure text is the main title of the first entry in ScanCodeDoc's code
                // list; get(0) throws if that list is empty.
                String message = ScanCodeDoc.getInstance().getCodeArr().get(0).getMainTitle();
                updateCache();
                vibrateOnce();
                checkAllScanned();
                if(resumed){
                    UITask uiTask = new UITask<String>() {
                        @Override
                        public void doInUIThread() {
                            tv_err_message.setText(message);
                            tv_err_message.setVisibility(View.VISIBLE);
                        }
                    };
                    RxHandler.runOnUi(uiTask);
                    UITask uiTask_= new UITask<String>() {
                        @Override
                        public void doInUIThread() {
                            tv_err_message.setVisibility(View.GONE);
                        }
                    };
                    RxHandler.runOnUiDelayed(uiTask_, 3, TimeUnit.SECONDS);
                }
            }
        });
    }

    /**
     * Done when, for each product, the number of scanned codes equals the expected count:
     * readyNumApp of each sub-product when sub-products exist, otherwise groupedNum of the
     * product, with an empty value counted as 0. Example: groupedNum "3" with 2 codes is
     * unfinished, with 3 codes finished. An empty product list also counts as finished, and a
     * non-numeric count makes parseInt throw.
     */
    private void checkAllScanned() {
        List<BaseProduct> needDatas = new ArrayList<>();
        boolean allFinished = true;
        for(BaseProduct res :ScanCodeDoc.getInstance().getDataArr()){
            if(!ObjectUtils.isEmpty(res.getSubProductList())){
                for(BaseProduct row : res.getSubProductList()){
                    int readyNumApp = ObjectUtils.isEmpty(row.getReadyNumApp())?0:Integer.parseInt(row.getReadyNumApp());
                    if(row.getCodeEwmArr().size() != readyNumApp){
                        allFinished = false;
                    }
                }
            }else{
                int readyNumApp = ObjectUtils.isEmpty(res.getGroupedNum())?0:Integer.parseInt(res.getGroupedNum());
                if(res.getCodeEwmArr().size()  !=readyNumApp){
                    allFinished = false;
                }
            }
        }
        if(allFinished){
            // scanner can still be null here while stored codes are being replayed before the
            // camera has been created.
            if(scanner!=null){
                scanner.stopCamera();
            }
            showFinishDialog();
        }
    }

    //全部扫描完成，提示去出库
    private void showFinishDialog() {
        // Not cancelable, so the user must confirm; confirming rebuilds the stopped camera if one
        // existed and opens the confirmation screen with the same id and fromType.
        CustomDialog.build().setCancelable(false)
                .setMaskColor(getResources().getColor(R.color.black50))
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvMessage = v.findViewById(R.id.tv_message);
                        TextView tvConfirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                        tvMessage.setText(R.string.scan_finished_plz_out_stock);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                if (scanner != null) {
                                    // Builds a fresh scanner and requests camera permission, which
                                    // restarts the camera.
                                    initScannerView();
                                }
                                OnfirmationMessageActivity.start(mActivity, ewmId, fromType);
                            }
                        });
                    }
                }).show(mActivity);
    }

    @Override
    public void onBackPressed() {
       // With scanned codes present, the user chooses: keep leaves the store intact so the next
       // open offers restore, discard clears the store key; with none, back behaves normally.
       if(CollectionUtils.isNotEmpty(ScanCodeDoc.getInstance().getCodeEwmList())){
           CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
               @Override
               public void onBind(CustomDialog dialog, View v) {

                   TextView tvMessage = v.findViewById(R.id.tv_message);
                   TextView tvConfirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                   TextView tvCancel = v.findViewById(R.id.tv_cancel);
                   tvMessage.setText(R.string.tips_is_keep_scan_result);
                   tvConfirm.setText(R.string.scan_keep);
                   tvConfirm.setOnClickListener( view -> {
                       dialog.dismiss();
                       finish();
                   });
                   tvCancel.setText(R.string.scan_not_keep);
                   tvCancel.setOnClickListener(view -> {
                       removeScanRecord();
                       dialog.dismiss();
                       finish();
                   });
               }
           }).setMaskColor(getResources().getColor(R.color.black50))
           .setAlign(CustomDialog.ALIGN.CENTER)
           .setCancelable(false)
           .show();
       }else{
           super.onBackPressed();
       }
    }
    /**
     * Last light-sensor reading in lux; the torch click uses it to decide whether to hide the
     * torch controls.
     */
    private float lightLux = 0;
    private SensorManager sensorManager;
    private String ewmId;
    private int fromType;
    /**
     * Called once per replayed code, from either outcome.
     */
    private void onCodeHandled() {
        pendingCount--;
        updateCache();
        checkAllScanned();

        // Example: 3 stored codes set pendingCount to 3; the third callback brings it to 0, the
        // loading dialog closes after 500 ms and the camera starts only then.
        if (pendingCount == 0) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    WaitDialog.getInstance().doDismiss();
                }
            }, 500);
            initScannerView(); // 扫完后再初始化相机
        }
    }
    private void initData() {
        scanRecord = ScanCodeDoc.getInstance().onStockProductMatchUtil(mActivity);
    }
    private void recoverScannedCodes() {
        // The loading dialog stays up until every stored code has been replayed.
        WaitDialog.setMessage(getResources().getString(R.string.recovery_data_img)).show();

        List<String> ewms;

        if(isOutStockMode()){
            ewms = LocalScanStore.getInstance().load(OUT_STOCK_KEY_PREFIX + ewmId);
        }else{
            ewms = LocalScanStore.getInstance().load(ewmId);
        }
        Log.d(TAG, "testreAddCode: " + Arrays.toString(ewms.toArray()));

        // Set before the loop so no callback sees zero before the last code returns.
        pendingCount = ewms.size();

        // Stored codes go through the same matcher as live scans, which rebuilds the counts in
        // ScanCodeDoc; each callback then rewrites the store from ScanCodeDoc's list.
        for (String ewmValue : ewms) {
            ScanCodeDoc.getInstance().getEwn(scanRecord,ewmValue,new ScanCodeDoc.Callback() {
                    @Override
                    public void onSucceed() {
                        onCodeHandled();
                        if(resumed){
                            UITask uiTask = new UITask<String>() {
                                @Override
                                public void doInUIThread() {
                                    tv_err_message.setText(getResources().getString(R.string.scan_identify_successful));
                                    tv_err_message.setVisibility(View.VISIBLE);
                                }
                            };
                            RxHandler.runOnUi(uiTask);
                            UITask uiTask_= new UITask<String>() {
                                @Override
                                public void doInUIThread() {
                                    tv_err_message.setVisibility(View.GONE);
                                }
                            };
                            RxHandler.runOnUiDelayed(uiTask_, 3, TimeUnit.SECONDS);
                        }
                    }

                    @Override
                    public void onFail(int code) {
                        // Same failure-text source as live scanning.
                        String message = ScanCodeDoc.getInstance().getCodeArr().get(0).getMainTitle();
                        onCodeHandled();
                        if(resumed){
                            UITask uiTask = new UITask<String>() {
                                @Override
                                public void doInUIThread() {
                                    tv_err_message.setText(message);
                                    tv_err_message.setVisibility(View.VISIBLE);
                                }
                            };
                            RxHandler.runOnUi(uiTask);
                            UITask uiTask_= new UITask<String>() {
                                @Override
                                public void doInUIThread() {
                                    tv_err_message.setVisibility(View.GONE);
                                }
                            };
                            RxHandler.runOnUiDelayed(uiTask_, 3, TimeUnit.SECONDS);
                        }
                    }
               });
        }

        // 没有需要恢复的码时直接关闭loading
        if (pendingCount == 0) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    WaitDialog.getInstance().doDismiss();
                }
            }, 500);
            initScannerView(); // 扫完后再初始化相机
        }
    }
    /**
     * Overwrites the stored list for the current key with ScanCodeDoc's full code list; called
     * after every match and after a reset.
     */
    private void updateCache(){

        Log.d(TAG, "update: " + Arrays.toString(ScanCodeDoc.getInstance().getCodeEwmList().toArray()));
        if(isOutStockMode()){
            LocalScanStore.getInstance().save(OUT_STOCK_KEY_PREFIX + ewmId,ScanCodeDoc.getInstance().getCodeEwmList());
        }else{
            LocalScanStore.getInstance().save(ewmId,ScanCodeDoc.getInstance().getCodeEwmList());
        }
    }
    /**
     * With goActivity false the order is only loaded into ScanCodeDoc and no screen opens.
     */
    public static void start(BaseActivity baseActivity, String ewmId, int fromType,boolean goActivity){
        requestOrderDetail(baseActivity,ewmId,fromType,goActivity);
    }

    /**
     * GET of the order detail by id, with a wait dialog from onStart to onEnd. The activity opens
     * only after the detail is stored, so ScanCodeDoc holds the order before initView runs; on
     * failure nothing opens.
     */
    private static void requestOrderDetail(BaseActivity activity, String ewmId, int fromType,boolean openActivity) {
        EasyHttp.get(activity)
                .api(new WarehousingOrderDetailApi().setId(ewmId))
                .request(new HttpCallback<HttpData<WarehousingOrderDetailApi.Bean>>(activity) {
                    @Override
                    public void onSucceed(HttpData<WarehousingOrderDetailApi.Bean> data) {
                        WarehousingOrderDetailApi.Bean taskBean = data.getData();
                       //添加缓存
                        ScanCodeDoc.getInstance().setMakeSureInOrOutInventoryDTO(taskBean,fromType);
                        if(openActivity){
                            Intent intent = new Intent(activity, EwmPutOutStorageActivity.class);
                            intent.putExtra(EXTRA_EWM_ID, ewmId);
                            intent.putExtra(EXTRA_FROM_TYPE, fromType);
                            activity.startActivity(intent);
                        }
                    }
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        WaitDialog.show("");
                    }
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }
                });
    }
    /**
     * Requires a network connection, else it only shows a toast. Local product data is refreshed
     * first: any state other than -1 proceeds to start, while -1 shows a non-cancelable dialog
     * whose confirm calls launch again as a retry.
     */
    public static void launch(BaseActivity activity, String ewmId, int fromType,boolean openActivity) {

        if (NetworkUtils2.isNetworkConnected(activity)) {
            WaitDialog.show(activity, "");
            // A separate matcher instance used only for the local data refresh.
            StockProductMatchUtil scanRecord = new StockProductMatchUtil(activity);
            //设置提示框
            CustomDialog updateDialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_update_goods_libs_message) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView confirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                            confirm.setOnClickListener(view -> {
                                dialog.dismiss();
                                launch(activity, ewmId, fromType,openActivity);
                            });
                        }
                    }).setMaskColor(activity.getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER)
                    .setCancelable(false)
                    .setOnBackPressedListener(new OnBackPressedListener() {
                // Returning true consumes the back key, so the update prompt can only be left
                // through its confirm button.
                @Override
                public boolean onBackPressed(BaseDialog dialog) {
                    return true;
                }
            });
            scanRecord.setUpdateLocalDataCallback(new StockProductMatchUtil.UpdateLocalProductDataCallback() {
                @Override
                public void onLocalDataExist(boolean b) {
                }
                @Override
                public void onDeleteCallBack(int state, String errMessage) {
                }
                @Override
                public void onUpdateCallBack(int state,String errMessage,String nextUpdateTime) {
                    //state 为 -1 时提示更新
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.dismiss();
                        }
                    });
                    if(state != -1){
                        updateDialog.dismiss();
                        start(activity,ewmId,fromType,openActivity);
                    }else{
                      //提示更新
                        updateDialog.show(activity);
                    }
                }
            });
            // Its result arrives in onUpdateCallBack.
            scanRecord.updateLocalData(activity,activity);
        }else{
            ToastUtil.show(R.string.tips_no_net);
        }
    }
    /****相机扫摄区域*************/
    @BindView(R.id.mPreviewView)
    public PreviewView mPreviewView;
    @BindView(R.id.vScan)
    public View vScan;
    @BindView(R.id.ivLighting)
    public ImageView ivLighting;
    /**
     * Null until initScannerView runs; each call replaces it with a new instance.
     */
    private CameraManager scanner;
    /**
     * Torch state; onSensorChanged uses it to keep the controls visible in bright light.
     */
    private boolean lightOn = false;

    //启动相机
    private void startCamera() {
        scanner.startCamera();
    }
    //处理实时识别结果
    private void onBarcodeResult(Bitmap bitmap, List list) {
        // Analysis is paused at once so one code is not handled repeatedly; only the first barcode
        // in the list is used. Analysis resumes 4 seconds later whether or not a value was read.
        stopScanning();
        if (!ObjectUtils.isEmpty(list) && ((Barcode) list.get(0)).getRawValue() != null) {
            Log.v(getResources().getString(R.string.bar_code), new String(((Barcode) list.get(0)).getRawValue()));
            handleCode(((Barcode) list.get(0)).getRawValue());
        }
        UITask delayTask = new UITask<String>() {
            @Override
            public void doInUIThread() {
                resumeScanning();
            }
        };
        RxHandler.runOnUiDelayed(delayTask, 4, TimeUnit.SECONDS);
    }
    /**
     * Same key rule as localScanKey.
     */
    private void removeScanRecord() {
        if(isOutStockMode()){
            LocalScanStore.getInstance().clear(OUT_STOCK_KEY_PREFIX + ewmId);
        }else{
            LocalScanStore.getInstance().clear(ewmId);
        }
    }
    /**
     * Granted starts the camera; permanently denied opens the app's permission settings; an
     * ordinary denial leaves the camera off.
     */
    private void requestCameraPermission() {
        XXPermissions.with(EwmPutOutStorageActivity.this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startCamera();
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // 如果不允许，可以引导用户进入应用程序详情页面手动授予权限
                            XXPermissions.startPermissionActivity(mActivity, permissions);
                        }
                    }
                });
    }
    /**
     * The result listener routes every detection to onBarcodeResult; the camera starts only after
     * the permission grant.
     */
    private void initScannerView() {
        // 配置并初始化扫描器
        scanner = CameraManager.create(mActivity, mPreviewView, vScan);
        scanner.setEnabled(true);
        scanner.setOnResultListener((EwmPutOutStorageActivity.this::onBarcodeResult)); //扫码回调
        requestCameraPermission();
    }
    private CustomDialog historyDialog;

    /**
     * Built on every open so the lifecycle methods can query historyDialog.isShow(). Continue
     * replays the stored codes; scan again clears the store and starts the camera empty.
     */
    private void buildHistoryDialog() {
        historyDialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvMessage = v.findViewById(R.id.tv_message);
                TextView tvConfirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvMessage.setText(R.string.scan_check_has_history_before);
                tvConfirm.setText(R.string.scan_continue);
                tvConfirm.setOnClickListener( view -> {onConfirm(dialog, view);});
                tvCancel.setText(R.string.scan_again);
                tvCancel.setOnClickListener(view -> {onCancel(dialog, view);});
            }

            private void onCancel(CustomDialog dialog, View view) {
                removeScanRecord();
                dialog.dismiss();
                initScannerView();
            }

            private void onConfirm(CustomDialog dialog, View view) {
                dialog.dismiss();
                recoverScannedCodes();
            }
        }).setMaskColor(getResources().getColor(R.color.black50))
        .setAlign(CustomDialog.ALIGN.CENTER)
        .setCancelable(false);
    }

    //恢复实时识别
    private void resumeScanning() {
        scanner.setAnalyzing(true);
    }

    /**
     * True only for MODE_RECORD.
     */
    private boolean isOutStockMode(){
        return fromType == MODE_RECORD;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ewm_put_in_storage;
    }
    /**
     * Order matters: parseIntent must run first because the store key needs ewmId and fromType,
     * and initData must run before any code is matched.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //解析数据
        parseIntent();
        ActivityHelper.init(EwmPutOutStorageActivity.this);

        initData();
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        //禁止屏幕休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        helper = new SoundHelper(mActivity);
        helper.setEnabled(true);

        boolean isHistoryRecords ; //是否有扫描记录；

        if(isOutStockMode()){
             // True when the store holds any codes for this order and mode.
             isHistoryRecords = !LocalScanStore.getInstance().load(OUT_STOCK_KEY_PREFIX + ewmId).isEmpty();
        }else{
            isHistoryRecords = !LocalScanStore.getInstance().load(ewmId).isEmpty();
        }
        // Built before the branch so historyDialog is never null in the lifecycle methods.
        buildHistoryDialog();
        //存在扫码历史记录
        if(isHistoryRecords){
            // The camera is deferred until the user picks continue or scan again.
            historyDialog.show();
        }else{
            initScannerView();
        }
    }


    public void initListener() {

    }
    /**
     * Submit opens the confirmation screen with no completeness check; the light button toggles
     * the torch; tv_retry opens the typed-code entry.
     */
    @OnClick({R.id.tv_confirm, R.id.v_light, R.id.tv_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.maning.mlkitscanner.R.id.tv_confirm:
                //提交
                List<BaseProduct> taskItemInfo = ScanCodeDoc.getInstance().getDataArr();
                Log.d(TAG, GsonUtils.toJson(taskItemInfo));
                OnfirmationMessageActivity.start(mActivity,ewmId, fromType);

                break;
            case R.id.v_light:
                if (!lightOn) {
                    tvLabelLight.setText(getResources().getString(R.string.touch_light));
                    scanner.openLight();
                    // In enough light (50 lux or more) the torch controls are hidden right after
                    // switching on.
                    if (lightLux >= 50) {
                        vLight.setVisibility(View.GONE);
                        llLight.setVisibility(View.GONE);
                    }
                } else {
                    tvLabelLight.setText(getResources().getString(R.string.touch_light_close));
                    scanner.closeLight();
                }
                // Flipped after the action so it matches the torch's new state.
                lightOn = !lightOn;
                break;
            case R.id.tv_retry: // the typed-code entry (its _ViewBinding binds tv_retry)
                // When a screen returns RESULT_OK here, onActivityResult replays the stored codes.
                HeadOutCommitCodeActivity.launch(mActivity,ewmId);
                break;
            default:
                break;
        }
    }


    /**
     * 注册Eventbus，接收传过来的事件
     *
     * @param inStockEventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InStockEventbus inStockEventbus) {
        // Closes the scanner when this event arrives.
        finish();
    }

    /**
     * 清除缓存
     *
     * @param resetScanQRCode
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ResetScanQRCode resetScanQRCode) {
        // Clears ScanCodeDoc's data, its code table and the matcher's quick-scan list, then writes
        // ScanCodeDoc's current code list to the store for this order.
        ScanCodeDoc.getInstance().resetData();
        //清空码表
        ScanCodeDoc.getInstance().getCodeArr().clear();
        //清除缓存
        scanRecord.getmQuickScanBarcodeList().clear();
        updateCache();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replays the stored codes so ScanCodeDoc's counts are rebuilt; the camera is rebuilt when
        // the replay finishes.
        if(resultCode == Activity.RESULT_OK){
               //重新恢复已扫描的码
            recoverScannedCodes();
        }
    }

    @Override
    public void onPause() {
        // Clearing resumed stops result messages while paused; the light listener is unregistered
        // only under the same condition onResume uses to register it.
        resumed=false;
        super.onPause();
        if(!historyDialog.isShow()){
            sensorManager.unregisterListener(this);
        }
    }
    /**
     * 接收传过来的事件
     * @param outStockEventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OutStockEventbus outStockEventbus) {
        finish();
    }
    @Override
    public void onResume() {
        resumed=true;
        super.onResume();
        // Not registered while the restore prompt is showing.
        if(!historyDialog.isShow() ){
            //光感测器用以测定光的亮度.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Below 50 lux the torch controls always show; at 50 or more they show only while the
        // torch is on, so it can still be turned off. Example: 30 lux shows them; 120 lux with the
        // torch off hides them.
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            lightLux = event.values[0];
            if (lightLux < 50) {
                vLight.setVisibility(View.VISIBLE);
                llLight.setVisibility(View.VISIBLE);
            } else {
                if (lightOn) {
                    vLight.setVisibility(View.VISIBLE);
                    llLight.setVisibility(View.VISIBLE);
                } else {
                    vLight.setVisibility(View.GONE);
                    llLight.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    @Override
    public void onStop() {
        // Skipped while the restore prompt is up, since no scanner may exist yet.
        if(!historyDialog.isShow() && scanner != null){
            stopScanning();
        }
        super.onStop();
    }

    @Override
    public void onRestart() {
        // Resumes analysis paused in onStop, under the same condition.
        if(!historyDialog.isShow() && scanner != null){
            resumeScanning();
        }
        super.onRestart();
    }

    //暂停实时识别
    private void stopScanning() {
        scanner.setAnalyzing(false);
    }
    @Override
    public void onDestroy() {
       // Releases the scanner unless the restore prompt is still showing.
       if(!historyDialog.isShow()){
        if (null != scanner) scanner.release();
       }
        super.onDestroy();
    }
    /**
     * fromType defaults to 0, MODE_NORMAL; ewmId is null if the extra is missing.
     */
    public void parseIntent() {
        if (getIntent() != null) {
            ewmId = getIntent().getStringExtra(EXTRA_EWM_ID);
            fromType = getIntent().getIntExtra(EXTRA_FROM_TYPE,0);
        }
    }
}
