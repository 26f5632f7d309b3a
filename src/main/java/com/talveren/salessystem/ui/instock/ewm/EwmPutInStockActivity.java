/*
 * Runs a camera barcode-scanning screen for receiving stock against one order, identified by
 * ewmId. The static entry points check the network, load product data through an
 * OutStockOrderLoader, fetch the order detail and, for status "3", its already scanned codes, then
 * start this screen with those extras. Each detected barcode goes to the static productCache
 * loader, and its MatchCallback hands matched and unmatched product lists back here. Each result
 * is saved to LocalScanStore under a key chosen by fromType, and checkAllScanned decides when to
 * offer the confirmation step. On open, stored codes bring up a prompt to resume or restart, and
 * resuming replays them through the loader before scanning starts again.
 */
package com.talveren.salessystem.ui.instock.ewm;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.mlkit.vision.barcode.Barcode;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.ResetScanQRCode;
import com.talveren.salessystem.bean.api.GetBarCodeListByInStockOrder;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.api.StockProductListApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.ui.instock.activity.HeadCommitCodeActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOnfirmationMessageActivity;
import com.talveren.salessystem.utils.database.OutStockOrderLoader;
import com.talveren.salessystem.utils.ScanCodeCache;
import com.talveren.salessystem.utils.LocalScanStore;
import com.talveren.salessystem.utils.ScanCodeDoc;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.rxhandlerbean.UITask;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.NetworkUtils2;
import com.evralio.library_base.utils.StatusBarUtils;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.maning.mlkitscanner.scan.camera.CameraManager;

import com.evralio.library_base.event.BindEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;
import com.talveren.salessystem.utils.LogUtils;
import com.hjq.http.EasyHttp;
import sound.SoundHelper;

@BindEventBus
public class EwmPutInStockActivity extends BaseActivity implements SensorEventListener {

    /**
     * Values of the fromType extra. isFromHistory compares against FROM_TYPE_HISTORY to pick the
     * LocalScanStore key, and loadIntentExtras falls back to FROM_TYPE_NEW when the extra is
     * absent.
     */
    public static final int FROM_TYPE_NEW = 0;
    public static final int FROM_TYPE_HISTORY = 1;
    private static final String EXTRA_EWM_ID = "ewmId";
    private static final String EXTRA_SCAN_CODE = "scanCode";
    private static final String EXTRA_FROM_TYPE = "fromType";
    @BindView(2131297102)
    public PreviewView mPreviewView;
    /**
     * Set by recoverData to the number of codes loaded from the store; nothing else shown here
     * writes it.
     */
    public int scanCount = 0;

    @BindView(2131297880)
    public View vScan;
    @BindView(2131297569)
    public TextView tv_head_code;
    @BindView(2131296759)
    public ImageView ivLighting;
    @BindView(R.id.v_light)
    public View vLight;
    @BindView(R.id.ll_light)
    public View llLight;
    @BindView(2131297614)
    public TextView tvLabelLight;
    @BindView(2131297549)
    public TextView tv_err_message;
    /**
     * Torch state used by onClick and onSensorChanged; it flips on every torch tap and is not read
     * back from the camera.
     */
    private boolean lightOn = false;
    private SoundHelper soundPlayer;
    /**
     * Set by recoverData so that the next refreshAfterSave starts scanning exactly once after
     * stored codes have been replayed; refreshAfterSave clears it first, so later saves do not
     * create another scanner.
     */
    private boolean restartScanPending = false;
    private String ewmId;
    /**
     * These two fields hold the list references passed in by the match callbacks, not copies, so
     * the clear calls in resetScanState and onDestroy empty whichever lists the loader last handed
     * over.
     */
    private List<QuickScanProductBean> matchedProducts = new ArrayList<>();
    private List<StockProductsBean> unMatchedProducts = new ArrayList<>();
    /**
     * Static so other classes can reach the current loader through getProductCache; each initView
     * replaces it with a new instance, so it always refers to the most recently created screen.
     */
    private static OutStockOrderLoader productCache;

    /** Local scan codes of an order opened from the history list are kept under this key prefix. */
    private static final String HISTORY_KEY_PREFIX = "in_stock_history_";
    /**
     * Measured ambient light in lux from the light sensor; it starts at 0, so onClick treats the
     * scene as dark until the first sensor event.
     */
    private SensorManager sensorManager;
    private float lightLevel = 0;
    private Vibrator vibrator;
    private CustomDialog historyDialog;
    private int fromType;
    private CameraManager scanner;

    /**
     * Stops frame analysis without releasing the camera; scanner is null until startScanning has
     * run, which happens only after the history prompt is answered or when no codes are stored.
     */
    private void pauseScanning() {
        if (scanner == null) {
            return;
        }
        scanner.setAnalyzing(false);
    }

    /**
     * Writes the whole current code list from ScanCodeDoc, replacing what was stored before.
     * History screens and new screens use different keys, so the same ewmId can hold two separate
     * saved lists; removeCachedCode and recoverData must use the same choice of key.
     */
    private void saveScanResult() {
        if (isFromHistory()) {
            LocalScanStore.getInstance().save(HISTORY_KEY_PREFIX + ewmId, ScanCodeDoc.getInstance().getCodeEwmList());
        } else {
            LocalScanStore.getInstance().save(ewmId, ScanCodeDoc.getInstance().getCodeEwmList());
        }
    }

    /**
     * Stores the references as given; both are read later by checkAllScanned and serialized when
     * the confirmation screen is opened.
     */
    private void setProductLists(List<QuickScanProductBean> matchedProducts, List<StockProductsBean> unMatchedProducts) {
        this.matchedProducts = matchedProducts;
        this.unMatchedProducts = unMatchedProducts;
    }

    /**
     * Error feedback for a failed match: plays the error sound, then vibrates for 200 ms. The
     * Vibrator is fetched only on first use and reused after that.
     */
    private void vibrateFeedback() {
        if (soundPlayer != null) {
            soundPlayer.playError();
        }
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        vibrator.vibrate(200);
    }

    /**
     * Loads the order detail and stores it in ScanCodeDoc with the flag 1, then starts this screen
     * only when fromAdd is true; when fromAdd is false the detail is stored but nothing is
     * launched. Both launch paths pass FROM_TYPE_HISTORY, so a screen opened here saves under the
     * prefixed key.
     */
    private static void fetchOrderAndLaunch(BaseActivity activity, String ewmId, boolean fromAdd) {
        EasyHttp.get(activity).api(new WarehousingOrderDetailApi().setId(ewmId))
                .request(new HttpCallback<HttpData<WarehousingOrderDetailApi.Bean>>(activity) {
                    @Override
                    public void onSucceed(HttpData<WarehousingOrderDetailApi.Bean> TResult) {
                        WarehousingOrderDetailApi.Bean data = TResult.getData();
                        ScanCodeDoc.getInstance().setMakeSureInOrOutInventoryDTO(data, 1);
                        if (fromAdd) {
                            // Status "3": fetch the codes already scanned for this order first
                            if ("3".equals(data.getStatus())) {
                                // The wait dialog is shown in onStart and dismissed in onEnd, so
                                // it covers only this second request. The returned codes travel as
                                // the scanCode extra and end up in ScanCodeDoc's partly in-stock
                                // list through loadIntentExtras.
                                EasyHttp.get(activity).api(new GetBarCodeListByInStockOrder().setId(ewmId)).request(new HttpCallback<HttpData<List<String>>>(activity) {
                                    @Override
                                    public void onSucceed(HttpData<List<String>> result) {
                                        Intent intent = new Intent(activity, EwmPutInStockActivity.class);
                                        intent.putExtra(EXTRA_EWM_ID, ewmId);
                                        intent.putExtra(EXTRA_FROM_TYPE, FROM_TYPE_HISTORY);
                                        intent.putStringArrayListExtra(EXTRA_SCAN_CODE, new ArrayList<>(result.getData()));
                                        activity.startActivity(intent);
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
                            } else {
                                Intent intent = new Intent(activity, EwmPutInStockActivity.class);
                                intent.putExtra(EXTRA_EWM_ID, ewmId);
                                intent.putExtra(EXTRA_FROM_TYPE, FROM_TYPE_HISTORY);
                                activity.startActivity(intent);
                            }
                        }
                    }

                });
    }

    public static void launchFromOrder(BaseActivity activity, String ewmId, boolean fromAdd) {
        fetchOrderAndLaunch(activity, ewmId, fromAdd);
    }

    // Shows the finish dialog once every product's scanned count matches its ready count
    private void checkAllScanned() {
        // Every barcode the loader reported as unmatched; these are subtracted below, so a code
        // counts as scanned only if it was not left unmatched.
        List<String> scanCodeList = new ArrayList<>(unMatchedProducts.size());
        for (StockProductsBean unMatchedProduct : unMatchedProducts) {
            scanCodeList.addAll(unMatchedProduct.getBarcodeList());
        }
        // A copy of the list, so the loop does not change ScanCodeDoc's list itself, although the
        // product objects it holds are shared and their scan sizes are updated in place.
        List<BaseProduct> beans = new ArrayList<>(ScanCodeDoc.getInstance().getDataArr());
        for (int i = 0; i < beans.size(); i++) {
            int isInitSubProd = 0;
            // Only grouped products have their counts rebuilt here; plain products keep whatever
            // scan size they already carry.
            if (!beans.get(i).isGroupedProd()) {
                continue;
            }
            for (BaseProduct bean : beans.get(i).getSubProductList()) {
                List<String> stringList = new ArrayList<>(bean.getCodeEwmArr());
                stringList.removeAll(scanCodeList);
                bean.setScanCodeSize(stringList.size());
                // The parent's count is taken from the first sub-product only. For example, a
                // first sub-product with 6 codes, 2 of them unmatched, gets 4, and a grouped
                // number of 2 gives the parent 4 / 2 = 2 complete sets. Integer division drops
                // partial sets, so 5 / 2 gives 2.
                if (isInitSubProd == 0) {
                    beans.get(i).setScanCodeSize(bean.getScanCodeSize() / bean.getGroupedNumInt());
                    isInitSubProd = 1;
                }
            }
        }
        boolean isAllReady = true;
        // Compares top-level products only; a single mismatch blocks the dialog, and an empty
        // product list leaves isAllReady true and shows it.
        for (BaseProduct bean : beans) {
            if (bean.getGroupProductPartiallyReadyNum() != bean.getScanCodeSize()) {
                isAllReady = false;
            }
        }
        if (isAllReady) {
            showFinishedDialog();
        }
    }

    private void requestCameraPermission() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                // When the user has chosen not to be asked again, the permission settings page is
                // opened; otherwise a denial leaves the camera off and this method does nothing
                // more.
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(mActivity, permissions);
                }
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // The camera starts only from here, so a scanner exists but stays idle until the
                // CAMERA permission is granted.
                startCamera();
            }
        });
    }

    /**
     * Removes the stored codes for the current key only; ScanCodeDoc's list in memory is left as
     * it is.
     */
    private void removeCachedCode() {
        if (isFromHistory()) {
            LocalScanStore.getInstance().clear(HISTORY_KEY_PREFIX + ewmId);
        } else {
            LocalScanStore.getInstance().clear(ewmId);
        }
    }

    public static OutStockOrderLoader getProductCache() {
        return productCache;
    }

    /**
     * Creates a new CameraManager on every call and wires detections to onBarcodeDetected; the
     * camera itself starts only after the permission callback. The listener is set before
     * permission is asked, so the first frames already go to onBarcodeDetected.
     */
    private void startScanning() {
        scanner = CameraManager.create(mActivity, mPreviewView, vScan);
        scanner.setEnabled(true);
        scanner.setOnResultListener((bitmap, barcodes) -> EwmPutInStockActivity.this.onBarcodeDetected(bitmap, barcodes));
        requestCameraPermission();
    }

    /**
     * The prompt is not cancelable, so the user must choose. Continue replays the stored codes
     * through recoverData, which leads to scanning via refreshAfterSave. Scan again deletes the
     * stored codes for this key and starts scanning at once.
     */
    private void buildHistoryDialog() {
        historyDialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvMessage = v.findViewById(R.id.tv_message);
                tvMessage.setText(R.string.scan_check_has_history_before);
                TextView buttonOk = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                buttonOk.setText(R.string.scan_continue);
                buttonOk.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    EwmPutInStockActivity.this.recoverData();
                });
                TextView buttonNo = v.findViewById(R.id.tv_cancel);
                buttonNo.setText(R.string.scan_again);
                buttonNo.setOnClickListener(v1 -> {
                    EwmPutInStockActivity.this.removeCachedCode();
                    dialog.dismiss();
                    EwmPutInStockActivity.this.startScanning();
                });
            }
        }).setMaskColor(getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false);
    }

    private boolean isFromHistory() {
        return fromType == FROM_TYPE_HISTORY;
    }

    /**
     * Only the first barcode in a frame is used. Analysis is paused first so the same code is not
     * submitted again while it is still in view, and it resumes three seconds later whether or not
     * a value was read.
     */
    private void onBarcodeDetected(Bitmap bitmap, List<Barcode> barcodes) {
        if (!CollectionUtils.isEmpty(barcodes)) {
            pauseScanning();
            String eqValue = barcodes.get(0).getRawValue();
            if (eqValue != null) productCache.submitBarcode(eqValue);
            // Resume scanning after a short pause
            RxHandler.postDelayed(new UITask<String>() {
                @Override
                public void doInUIThread() {
                    resumeScanning();
                }
            }, 3, TimeUnit.SECONDS);
        }
    }

    /**
     * Passes straight through to setProductLists and adds no other step.
     */
    private void applyProductLists(List<QuickScanProductBean> matchedGroupProducts, List<StockProductsBean> unMatchedProducts) {
        setProductLists(matchedGroupProducts, unMatchedProducts);
    }

    private void startCamera() {
        if (scanner == null) {
            return;
        }
        scanner.startCamera();
    }

    /**
     * Runs after a failed match and after cached codes have been replayed. The wait dialog from
     * recoverData closes half a second later on the main looper, and scanning starts here only
     * when recoverData set the pending flag.
     */
    private void refreshAfterSave() {
        saveScanResult();
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                WaitDialog.getInstance().doDismiss();
            }
        }, 500);
        if (restartScanPending) {
            restartScanPending = false;
            startScanning();
        }
    }

    /**
     * Handles the ResetScanQRCode event. Unlike onDestroy it also saves the now empty list, so the
     * stored codes for this key are overwritten and no resume prompt appears next time.
     */
    private void resetScanState() {
        ScanCodeDoc.getInstance().resetData();
        ScanCodeDoc.getInstance().getCodeEwmList().clear();
        saveScanResult();
        productCache.reset();
        unMatchedProducts.clear();
        matchedProducts.clear();
    }

    /**
     * Called on every onResume, so each resume installs a new callback on the current
     * productCache. All three paths save the current codes and then run checkAllScanned.
     */
    private void registerMatchCallbacks() {
        productCache.setMatchCallback(new OutStockOrderLoader.MatchCallback() {
            @Override
            public void onMatchSuccess(StockProductsBean stockProductsBean, List<QuickScanProductBean> matchedGroupProducts, List<StockProductsBean> unMatchedProducts) {
                if (soundPlayer != null) {
                    soundPlayer.playSuccess();
                }
                RxHandler.post(new UITask<String>() {
                    @Override
                    public void doInUIThread() {
                        // The success text is shown on the UI thread and hidden three seconds
                        // later; a newer message can be hidden early by an earlier timer.
                        tv_err_message.setText(getResources().getString(R.string.scan_identify_successful));
                        tv_err_message.setVisibility(View.VISIBLE);
                    }
                });
                RxHandler.postDelayed(new UITask<String>() {
                    @Override
                    public void doInUIThread() {
                        tv_err_message.setVisibility(View.GONE);
                    }
                }, 3, TimeUnit.SECONDS);
                setProductLists(matchedGroupProducts, unMatchedProducts);
                saveScanResult();
                checkAllScanned();
            }

            @Override
            public void onCachedMatchSuccess(List<QuickScanProductBean> matchedGroupProducts, List<StockProductsBean> unMatchedProducts, boolean isExistFailed) {
                // Reached after stored codes have been replayed; refreshAfterSave runs on the UI
                // thread so it can close the wait dialog and start scanning if recoverData asked
                // for it.
                setProductLists(matchedGroupProducts, unMatchedProducts);
                Log.d("TAG", "onCachedProductsMatchSuccess: ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshAfterSave();
                    }
                });
                RxHandler.postDelayed(new UITask<String>() {
                    @Override
                    public void doInUIThread() {

                    }
                }, 3, TimeUnit.SECONDS);
                checkAllScanned();
            }

            @Override
            public void onMatchFail(int errorCodeResId, String productName) {
                vibrateFeedback();
                RxHandler.post(new UITask<String>() {
                    @Override
                    public void doInUIThread() {
                        // The product name is shown as the error text itself; the resource id
                        // argument is not used in this branch.
                        tv_err_message.setText(productName);
                        tv_err_message.setVisibility(View.VISIBLE);
                        refreshAfterSave();
                    }
                });
                RxHandler.postDelayed(new UITask<String>() {
                    @Override
                    public void doInUIThread() {
                        tv_err_message.setVisibility(View.GONE);
                    }
                }, 3, TimeUnit.SECONDS);
                saveScanResult();
                checkAllScanned();
            }
        });
    }


    /**
     * Shows the wait dialog and sets the restart flag before loading, so the later
     * refreshAfterSave can close the dialog and start the scanner. The codes come from the same
     * key that saveScanResult writes.
     */
    private void recoverData() {
        List<String> cachedCodes;
        WaitDialog.setMessage(getResources().getString(R.string.recovery_data_img)).show();
        restartScanPending = true;
        if (isFromHistory()) {
            cachedCodes = LocalScanStore.getInstance().load(HISTORY_KEY_PREFIX + ewmId);
        } else {
            cachedCodes = LocalScanStore.getInstance().load(ewmId);
        }
        scanCount = cachedCodes.size();
        productCache.loadLocalBarcodes(cachedCodes);
    }

    /**
     * Not cancelable; its only button opens the confirmation screen with the unmatched products
     * serialized to JSON, the same call the confirm button in onClick makes.
     */
    private void showFinishedDialog() {
        CustomDialog.build().setCancelable(false)
                .setMaskColor(getResources().getColor(R.color.black50))
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvMessage = v.findViewById(R.id.tv_message);
                        tvMessage.setText(R.string.scan_finished_plz_in_stock);
                        TextView buttonOk = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                        buttonOk.setOnClickListener(v1 -> {
                            InStockOnfirmationMessageActivity.start(mActivity, ewmId, GsonUtils.toJson(unMatchedProducts));
                            dialog.dismiss();
                        });
                    }
                }).show(mActivity);
    }

    /**
     * Entry point from other screens. Without a network it shows a toast and stops; otherwise it
     * loads product data and, on success, goes on to launchFromOrder. The retry button calls this
     * method again, which builds a new loader and a new retry dialog each time.
     */
    public static void checkNetworkAndLoad(BaseActivity activity, String taskId, boolean fromAdd) {
        if (!NetworkUtils2.isNetworkAvailable(activity)) {
            ToastUtils.show(R.string.tips_no_net);
            return;
        }
        WaitDialog.show(activity, "");
        OutStockOrderLoader orderDataLoader = new OutStockOrderLoader(activity);
        CustomDialog customDialog = CustomDialog.build().setCustomView(
                new OnBindView<CustomDialog>(R.layout.dialog_update_goods_libs_message) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm).setOnClickListener(v1 -> {
                            dialog.dismiss();
                            checkNetworkAndLoad(activity, taskId, fromAdd);
                        });
                    }
                }
        ).setMaskColor(activity.getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).setOnBackPressedListener(new OnBackPressedListener<CustomDialog>() {
            // Returning true keeps Back from closing the retry dialog, so retry is the only way
            // out of it.
            @Override
            public boolean onBackPressed(CustomDialog dialog) {
                return true;
            }
        });

        orderDataLoader.setLoadListener(new OutStockOrderLoader.LoadListener() {
            @Override
            public void onLoaded(int code, String message, String updateTime) {
                // The wait dialog is closed on the UI thread because onLoaded may be called from
                // another thread; the retry dialog show and dismiss below run on the calling
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.dismiss();
                    }
                });
                // Code -1: loading failed, let the user retry
                if (code != -1) {
                    customDialog.dismiss();
                    launchFromOrder(activity, taskId, fromAdd);
                } else {
                    customDialog.show(activity);
                }

            }
        });

        orderDataLoader.startLoad(activity, activity);
    }

    /**
     * Counterpart of pauseScanning; it does nothing until startScanning has created the scanner.
     */
    private void resumeScanning() {
        if (scanner == null) {
            return;
        }
        scanner.setAnalyzing(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ewm_put_in_stock;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadIntentExtras();
        StatusBarUtils.setTranslucent(this);
        productCache = new OutStockOrderLoader(this, true);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        soundPlayer = new SoundHelper(mActivity);
        soundPlayer.setSoundEnabled(true);
        boolean isEmpty;

        if (isFromHistory()) {
            isEmpty = LocalScanStore.getInstance().load(HISTORY_KEY_PREFIX + ewmId).isEmpty();
        } else {
            isEmpty = LocalScanStore.getInstance().load(ewmId).isEmpty();
        }
        buildHistoryDialog();
        // Stored codes for this key bring up the resume prompt and hold back the camera; with none
        // stored, scanning starts directly.
        if (!isEmpty) {
            historyDialog.show();
        } else {
            startScanning();
        }

    }


    /**
     * A missing fromType extra falls back to FROM_TYPE_NEW, and ewmId stays null if its extra is
     * absent.
     */
    public void loadIntentExtras() {
        if (getIntent() != null) {
            ewmId = getIntent().getStringExtra(EXTRA_EWM_ID);
            fromType = getIntent().getIntExtra(EXTRA_FROM_TYPE, FROM_TYPE_NEW);
            // The codes are appended to the singleton's list rather than replacing it.
            if (getIntent().getStringArrayListExtra(EXTRA_SCAN_CODE) != null) {
                ScanCodeDoc.getInstance().getPartlyInStockScanCode().addAll(getIntent().getStringArrayListExtra(EXTRA_SCAN_CODE));
            }
        }
    }

    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The keep or discard prompt shows only when ScanCodeDoc holds scan codes (checked with
        // CollectionUtils.isNotEmpty). Otherwise Back closes the screen at once. Keeping the codes just finishes, since
        // they are already in the store.
        if (CollectionUtils.isNotEmpty(ScanCodeDoc.getInstance().getCodeEwmList())) {
            CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView tvMessage = v.findViewById(R.id.tv_message);
                    tvMessage.setText(R.string.tips_is_keep_scan_result);
                    TextView buttonOk = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                    buttonOk.setText(R.string.scan_keep);
                    buttonOk.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        finish();
                    });
                    TextView buttonNo = v.findViewById(R.id.tv_cancel);
                    buttonNo.setText(R.string.scan_not_keep);
                    // Discard deletes the stored codes for this key before closing; Keep leaves
                    // them, so the next open for the same order shows the resume prompt.
                    buttonNo.setOnClickListener(v1 -> {
                        removeCachedCode();
                        dialog.dismiss();
                        finish();
                    });
                }
            }).setMaskColor(getResources().getColor(R.color.black50)).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).show();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({2131297517, 2131297875, 2131297569})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.maning.mlkitscanner.R.id.tv_confirm) {
            LogUtils.log("EwmPutInStock", JsonUtils2.toJson(ScanCodeDoc.getInstance().getDataArr()));
            InStockOnfirmationMessageActivity.start(mActivity, ewmId, GsonUtils.toJson(unMatchedProducts));
        } else if (id == 2131297569) {
            // The view bound as tv_head_code carries this id; it opens HeadCommitCodeActivity with
            // the codes that came in the scanCode extra, which may be null.
            HeadCommitCodeActivity.start(mActivity, ewmId, getIntent().getStringArrayListExtra(EXTRA_SCAN_CODE));
        } else if (id == R.id.v_light) {
            // lightOn tracks the state before the tap. If it is false, openLight is called and the label
            // changes to touch_light, which is taken as turning the torch on.
            if (!lightOn) {
                tvLabelLight.setText(getResources().getString(R.string.touch_light));
                scanner.openLight();
                // Bright enough: hide the torch controls again
                if (lightLevel >= 50) {
                    llLight.setVisibility(View.GONE);
                    vLight.setVisibility(View.GONE);
                }
            } else {
                tvLabelLight.setText(getResources().getString(R.string.touch_light_close));
                scanner.closeLight();
            }
            lightOn = !lightOn;
        }
    }

    /**
     * Clears ScanCodeDoc, the loader and the product lists but does not save, so codes already in
     * LocalScanStore survive for the resume prompt. The scanner is released only when the history
     * prompt is not open.
     */
    @Override
    public void onDestroy() {
        ScanCodeDoc.getInstance().resetData();
        ScanCodeDoc.getInstance().getCodeEwmList().clear();
        productCache.reset();
        unMatchedProducts.clear();
        matchedProducts.clear();
        if (!historyDialog.isShow()) {
            if (scanner != null) {
                scanner.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ResetScanQRCode bean) {
        resetScanState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InStockEventbus activity) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OutStockEventbus activity) {
        finish();
    }

    /**
     * The light sensor is unregistered here and registered in onResume, but both steps are skipped
     * while the history prompt is open, so no listener runs before scanning starts.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!historyDialog.isShow()) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onRestart() {
        // Analysis resumes after a stop only when the history prompt is not open; resumeScanning
        // does nothing if the scanner was never created.
        if (!historyDialog.isShow()) {
            resumeScanning();
        }
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new match callback is installed on every resume, replacing the previous one on
        // productCache.
        registerMatchCallbacks();
        if (!historyDialog.isShow()) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    // Shows the torch controls in low light or while the torch is on
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            lightLevel = event.values[0];
            // Below 50 lux the torch controls always show. At 50 or more they show only while the
            // torch is on: a reading of 30 shows them, and 80 with the torch off hides them.
            if (lightLevel < 50) {
                llLight.setVisibility(View.VISIBLE);
                vLight.setVisibility(View.VISIBLE);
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

    @Override
    public void onStop() {
        // Stops frame analysis while the screen is hidden, unless the history prompt is still
        // waiting for an answer.
        if (!historyDialog.isShow()) {
            pauseScanning();
        }
        super.onStop();
    }
}
