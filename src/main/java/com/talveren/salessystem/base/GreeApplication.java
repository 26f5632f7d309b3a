/*
 * Concrete application for the sales app: it supplies identity values to BaseApplication, starts
 * the tracker, crash reporting and the map and location SDKs, and at cache time sets up dialogs,
 * the picture selector, the product import and a background job that warms ProductMatchManager
 * from saved barcode lookups. A LiveEventBus integer channel drives the shared AMapLocationClient
 * (start, stop, kill, reinit), and location results go out on a second channel. Session expiry and
 * whitelist data are moved onto the main thread, where all activities are closed and the login or
 * whitelist page is opened.
 */
package com.talveren.salessystem.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.talveren.rms.event.tracker.EnvironmentType;
import com.talveren.rms.event.tracker.EventTracker;
import com.talveren.rms.event.tracker.TrackerConfig;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.dbproduct.StockProductSelectCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.activity.WhiteListUpdateActivity;
import com.talveren.salessystem.ui.map.utils.LocationCallback;
import com.talveren.salessystem.ui.map.utils.LocationHelper;
import com.talveren.salessystem.utils.database.StockProductDatabase;
import com.talveren.salessystem.utils.database.ProductInsertUtils;
import com.talveren.salessystem.utils.database.cache.BarcodeProductSelectCacheWorker;
import com.talveren.salessystem.utils.database.StockProductDao;
import com.talveren.salessystem.utils.database.ProductMatchManager;
import com.talveren.salessystem.utils.LogManager;
import com.talveren.salessystem.utils.PictureSelectorEngineImpl;
import com.talveren.salessystem.utils.AppLifecycleTracker;
import com.evralio.library_base.base.BaseKeyConstants;
import com.evralio.library_base.base.AppConstants;
import com.evralio.library_base.bean.WhiteListData;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.DeviceHelper;
import com.evralio.library_base.utils.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialogx.DialogX;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.oplus.ocs.base.common.api.OplusApi;
import com.oplus.ocs.camera.CameraUnit;
import com.oplus.ocs.camera.CameraUnitClient;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.blankj.utilcode.util.RomUtils;
import com.evralio.library_base.utils.AppManager;
import report.UserOnlineReportHelper;
import app.kv.AppStorage;
import app.kv.MmkvStore;
import com.talveren.salessystem.utils.threadexecutor.EasyThread;

public class GreeApplication extends BaseApplication implements IApp {
    public static final String TAG = "GreeApplication";
    public static final String DB_CACHE_NAME = "db_cache";

    /**
     * Assigned in initCaches; null until then.
     */
    public static EasyThread executor ;

    /**
     * Upper bound on distinct barcodes loaded into the product cache at startup.
     */
    public static final int MAX_SKU_COUNT = 5000;

    public static boolean initFlag;

    /**
     * Static resource helpers go through instance2, so they work only after onCreate; colours are
     * read without a theme.
     */
    public static int getResColor(int id) {
        return BaseApplication.getInstance2().getResources().getColor(id);
    }

    public static String getResString(int id) {
        return BaseApplication.getInstance2().getString(id);
    }

    public static String getResString(int id, Object... args) {
        return BaseApplication.getInstance2().getString(id, args);
    }

    /**
     * These aliases forward unchanged to getResString or getResColor.
     */
    public static String getStringById(int id) {
        return getResString(id);
    }

    public static String getStr(int id) {
        return getResString(id);
    }

    public static String getFormattedString(int id, Object... args) {
        return getResString(id, args);
    }

    public static int getColorById(int id) {
        return getResColor(id);
    }

    @Override
    public Class<?> provideMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void initThirdPartySdks() {
        // The tracker starts first, then crash reporting with an app id chosen by environment.
        initTracker();
        //腾讯错误追踪
        if(AppConstants.serverEnv == AppConstants.ServerType.RELEASE_SERVER){
            // Only RELEASE_SERVER uses the release crash-report id; test, pre-release and every
            // other environment use the test id.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_RELEASE_APP_ID", false);
        }else{
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_TEST_APP_ID", false);
        }
        //高德定位隐私协议单独处理
        try {
            // A failure during map or location setup is logged with its stack trace instead of
            // aborting the rest of SDK setup.
            initGaoDePrivacy();
        } catch (Exception e) {
            LogManager.INSTANCE.error("otherKeyInitError: " + e.getMessage());
            LogManager.INSTANCE.error(Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public void initCaches() {
        // 初始化缓存（数据库、本地数据导入等）

        //初始化弹窗管理器
        DialogX.init(this);

        //初始化图片选择器
        PictureAppMaster.getInstance().setApp(this);
        // The DAO is obtained on the calling thread, and the background task below captures it.
        StockProductDao stockProductDao = StockProductDatabase.getInstance(getAppContext2()).getStockProductDao();

        //线上环境才需要重新导入商品信息(同步商品信息)
        if(AppConstants.serverEnv == AppConstants.ServerType.RELEASE_SERVER) {
            // The product import runs only against the release server; other environments keep
            // whatever data is already stored.
            ProductInsertUtils.importProductData(this);
        }
        if (!AppStorage.getAccessToken().isEmpty()) {
            AppStorage.getAccessToken();
             }

        // 在线程池中执行任务
        executor = EasyThread.Builder.create().build();
        // Database work runs off the main thread in this order: log database init, SKU integrity
        // probe, scan-support check, then cache warm-up.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                LogManager logManager = LogManager.INSTANCE;
                //初始化记录日志数据库
                logManager.initialize(GreeApplication.this);

                // 检查数据里面是否存在这个产品，如果存在，而且关联数据不足2个，就清除版本记录
                try {
                    // A fixed SKU is used as a probe. One match with at least two relations counts
                    // as healthy. One match with fewer relations removes
                    // LOCAL_PRODUCTS_UPDATE_TIME from MMKV. Zero or several matches are only
                    // logged, and exceptions are logged but not rethrown.
                    String testSku = "KH312000100";
                    List<StockProductsBean> beans = stockProductDao.getProductsBySku(testSku);
                    if (beans.size() == 1) {
                        StockProductsBean bean = beans.get(0);
                        List<?> relations = stockProductDao.getRelationsByProductId(bean.getId());
                        if (relations.size() < 2) {
                            logManager.error("存在商品" +testSku+ "，关联关系不足2个，需要重新导入商品数据");
                            MmkvStore.getInstance().getMmkv().remove(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME);
                        }else {
                            logManager.error("商品" +testSku+ "，关联关系正常");
                        }
                    } else {
                        logManager.error("商品" +testSku+ "数量异常：" + beans.size());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    LogManager.INSTANCE.error("商品KH312000100异常：" + Arrays.toString(e.getStackTrace()));
                }


                //判断当前机型是否支持扫码服务
                if (!AppStorage.isSupported()){
                    // The status query runs only when AppStorage reports the device as not
                    // supported.
                    BarcodeProductSelectCacheWorker.queryStatus(GreeApplication.this);
                }

                //清空之前的sku和商品结果的缓存(每次重启都要重新加载)
                ProductMatchManager.clearCaches();
                //然后缓存最近查询的商品信息(最多5000个sku)
                long title = System.currentTimeMillis();
                // The first pass groups saved lookups by barcode. For example, rows A(id 1), A(id
                // 2) and B(error) give A→[1, 2] in the map, B→[] in the cache and a skuCount of 2.
                List<StockProductSelectCache> cacheList = stockProductDao.getAllSelectCaches();
                Log.d(TAG,"cacheSize: " + cacheList.size());
                int skuCount = 0;
                Map<String, List<Long>> skuProductIdMap = new HashMap<>();

                for (StockProductSelectCache cache : cacheList) {
                    // Each error row counts toward the limit, even when its barcode repeats; the
                    // empty list marks the barcode as already queried.
                    if (cache.isError()) {
                        //查询出错的sku放入空数组，代表已经查询过了
                        if (skuCount >= MAX_SKU_COUNT) {
                            break;
                        }
                        skuCount++;
                        ProductMatchManager.getProductCache().put(cache.getBarcode(), new ArrayList<>());
                    } else {
                        List<Long> productIds = skuProductIdMap.get(cache.getBarcode());
                        if (productIds != null) {
                            productIds.add(cache.getProductId());
                        } else {
                            // When the limit is reached on a new barcode the whole loop stops, so
                            // later rows for barcodes already seen are dropped too.
                            if (skuCount >= MAX_SKU_COUNT) {
                                break;
                            }
                            skuCount++;
                            List<Long> newProductIds = new ArrayList<>();
                            newProductIds.add(cache.getProductId());
                            skuProductIdMap.put(cache.getBarcode(), newProductIds);
                        }
                    }
                }

                Log.d(TAG, "skuCount: " + skuCount);
                // The second pass runs one query per barcode. A barcode that has both an error row
                // and normal rows ends up with its products, because this put replaces the earlier
                // empty list.
                for (String s : skuProductIdMap.keySet()) {
                    List<StockProductsBean> products = stockProductDao.getGreeProductsByIds(skuProductIdMap.get(s));
                    //放入缓存里面
                    ProductMatchManager.getProductCache().put(s, products);
                }

                long now = System.currentTimeMillis();
                // Logs how long the warm-up took, measured from the start time taken before
                // reading the caches.
                Log.d(TAG,"loadCacheDuration: " + (now - title));

            }
        });
    }

    /**
     * Returned by getLifecycle so the application can act as a LifecycleOwner.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Shared by the event observer, the location callbacks and releaseLocation; null whenever no
     * client exists.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Integer codes below are sent on LOCATION_SERVICE_EVENT, and results are posted as UIResult
     * on LOCATION_RESULT_EVENT.
     */
    public final static String LOCATION_SERVICE_EVENT = "location_service";
    public final static String LOCATION_RESULT_EVENT = "location_result";
    public static final int START_LOCATION_CODE = 100;
    public static final int STOP_LOCATION_CODE = 101;
    public static final int INIT_ALL_TIME_LOCATION_CODE = 102;
    public static final int KILL_LOCATION_CODE = 103;

    /**
     * Creates a client but does not start it, and overwrites the field without releasing the old
     * client, so callers release first.
     */
    public final void initAllTimeLocation(){
        LogManager.INSTANCE.debug("initAllTimeLocation");
        locationClient = LocationHelper.createLocationClient(this, new LocationCallback(){

            @Override
            public void onError(@NonNull Exception e) {
                LiveEventBus.get(LOCATION_RESULT_EVENT)
                        .post(UIResult.failed(e));
                LogManager.INSTANCE.error("OnAMapLocationCallback.onError:" + e.getMessage());
                LogManager.INSTANCE.error(Arrays.toString(e.getStackTrace()));
                // 定位失败后重新初始化定位
                boolean started = locationClient != null && locationClient.isStarted();
                releaseLocation();
                initAllTimeLocation();
                if (started) {
                    locationClient.startLocation();
                }
            }

            @Override
            public void onSuccess(@NonNull AMapLocation aMapLocation) {
                LiveEventBus.get(LOCATION_RESULT_EVENT)
                        .post(UIResult.success(aMapLocation));
                LogManager.INSTANCE.debug("OnAMapLocationCallback.onSuccess " + aMapLocation);
            }
        });
    }

    public void initGaoDePrivacy(){
        LogManager.INSTANCE.debug("initGaoDePrivicy");

        // 1、设置隐私合规标识（必须在初始化地图和定位功能之前调用）
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        // 2、 POI搜索隐私合规接口
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);

        // 3、 定位功能隐私合规接口
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        //执行
        boolean coarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;//模糊
        // The client is created at startup only if coarse or fine location is already granted;
        // otherwise START_LOCATION_CODE creates it later.
        boolean fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;//精确

        //校验权限以后
        if (coarseLocationPermission || fineLocationPermission) {
            initAllTimeLocation();
        }

        // observeForever has no lifecycle owner, so the observer stays registered for the life of
        // the process, and each call of this method adds another one. Codes not listed below are
        // ignored.
        LiveEventBus.<Integer>get(LOCATION_SERVICE_EVENT)
                .observeForever(new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer value) {

                        LogManager.INSTANCE.debug("LiveEventBus.<Integer>get(LOCATION_SERVICE).onChanged:" + value);

                        switch (value){
                            case KILL_LOCATION_CODE:
                                LogManager.INSTANCE.debug("KILL_LOCATION_SERVICE");
                                releaseLocation();
                                break;
                            case START_LOCATION_CODE:
                                LogManager.INSTANCE.debug("START_LOCATION_SERVICE");
                                LogManager.INSTANCE.debug("aMapLocationClient == null:" + (locationClient == null));
                                LogManager.INSTANCE.debug("aMapLocationClient.isStarted():" + (locationClient != null && locationClient.isStarted()));
                                // START creates the client when none exists, then starts it if it
                                // is not already running.
                                if (locationClient == null) {
                                    initAllTimeLocation();
                                }
                                if (!locationClient.isStarted()) {
                                    locationClient.startLocation();
                                }
                                break;
                            case STOP_LOCATION_CODE:
                                LogManager.INSTANCE.debug("STOP_LOCATION_SERVICE");
                                if (locationClient != null && locationClient.isStarted()) {
                                    locationClient.stopLocation();
                                }
                                break;
                            case INIT_ALL_TIME_LOCATION_CODE:
                                LogManager.INSTANCE.debug("INIT_ALL_TIME_LOCATION");
                                releaseLocation();
                                initAllTimeLocation();
                                break;
                        }
                    }
                });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 是否为OPPO手机
            if (RomUtils.isOppo()) {
                //先重置相机授权状态
                AppStorage.putBoolValue(AppStorage.oppoCamAuthSuccessKey, false);
                // 初始化CameraSDK
                OplusApi cameraClient = CameraUnit.getCameraClient(this);
                if (cameraClient != null) {
                    ((CameraUnitClient) cameraClient.addOnConnectionFailedListener(connectionResult -> {
                        AppStorage.putBoolValue(AppStorage.oppoCamAuthSuccessKey, false);
                        // 连接失败
                        ToastUtil.showErrorOnTopActivity("相机连接异常：" + connectionResult.getErrorMessage() + connectionResult.getErrorCode());
                        Log.i(TAG, "onConnectionFailed: " + connectionResult.getErrorMessage() + connectionResult.getErrorCode());
                    })).addOnConnectionSucceedListener(() -> {
                        // 连接成功
                        // 保存在APP中
                        AppStorage.putBoolValue(AppStorage.oppoCamAuthSuccessKey, true);
                        Log.i(TAG, "onConnectionSucceed: ");
                    });
                }
            }
        }
    }
    public final void initPlaceholder() {
        // 占位，暂无实现
    }

    /**
     * Stops a running client, destroys it and clears the field; when the field is already null it
     * only resets it.
     */
    public final void releaseLocation() {
        if (null != locationClient) {
            if (locationClient.isStarted()) {
                locationClient.stopLocation();
            }
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Nullable
    @Override
    public Class<?> getMainActivityClass() {
        // Returns the same class as provideMainActivityClass.
        return MainActivity.class;
    }

    @Override
    public void onInitComponents() {
        // Work is posted to the main looper so callers on any thread can trigger the activity
        // changes below.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d("RequestInterceptor", "goToLogin: ");
                // Login not running with isMonopolyCache set: report, open login, clear the cache
                // and reset the flag. Login already running: only reset the flag. Otherwise:
                // report and open login without clearing the cache. The report reads the token
                // before clearCache runs.
                boolean runLogin = AppManager.isActivityRunning(getAppContext(),LoginActivity.class.getName());
                if(!runLogin && AppStorage.isMonopolyCache){
                    //状态上报
                    UserOnlineReportHelper.INSTANCE.report(AppStorage.getAccessToken(), AppStorage.getDeviceId());
                    LoginActivity.launch(getAppContext(),true);
                    AppStorage.clearCache();//删除缓存
                    AppStorage.isMonopolyCache = false;
                    AppManager.getInstance().finishAllActivities();//关闭所有页面
                }else if (runLogin) {
                    AppStorage.isMonopolyCache = false;
                } else {     //其他页面
                    //状态上报
                    UserOnlineReportHelper.INSTANCE.report(AppStorage.getAccessToken(), AppStorage.getDeviceId());
                    LoginActivity.launch(getAppContext(),true);
                    AppManager.getInstance().finishAllActivities();//关闭所有页面
                }
            }
        });
    }

    @Override
    public Context getAppContext() {
        // Returns the application itself rather than a separate context.
        return this;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new engine instance is returned on every call.
        return new PictureSelectorEngineImpl();
    }

    @Override
    public void onWhiteListLoaded(WhiteListData data) {
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Null data does nothing; otherwise all activities are closed before the whitelist
                // page opens with the application context.
                if(data != null) {
                    AppManager.getInstance().finishAllActivities();//关闭所有页面
                    //跳转
                    WhiteListUpdateActivity.start(getAppContext2(), data);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        // super.onCreate runs the whole base setup, including initCaches, before activity tracking
        // is registered here.
        super.onCreate();
        //初始化占位符
        initPlaceholder();
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
    }

    @Override
    public int provideLauncherIcon() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public String provideAppName() {
        // Read from resources during initAppFields and stored in BaseApplication.appName.
        return getString(R.string.app_name);
    }

    @Override
    public String provideApplicationId() {
        // Stored in BaseApplication.applicationId by initAppFields.
        return "com.talveren.salessystem";
    }

    /**
     * 埋点追踪器初始化
     */
    public static void initTracker() {
        // Each call uses a fresh random token and the account values stored at that moment. The
        // environment is Online only for RELEASE_SERVER, and failures are logged instead of
        // rethrown.
        try {
            TrackerConfig config = TrackerConfig.TrackerConfigBuilder.create()
                    .setToken(UUID.randomUUID().toString())//设置token
                    .setAccountId(AppStorage.getAccountId())//设置用户id
                    .setAccountName(AppStorage.getAccountName()) //设置用户账户名
                    .setAppName("终端APP")//设置app名称
                    .setAppVersion(DeviceHelper.getVersionName(BaseApplication.getAppContext2()))///应用版本
                    .setAppChannel("Android")//发布渠道
                    .setAppContext(BaseApplication.getAppContext2())
                    .setChuckerInterceptor(new ChuckerInterceptor.Builder(BaseApplication.getAppContext2()).collector(new ChuckerCollector(BaseApplication.getAppContext2())).build())
                    .setEnvironment(AppConstants.serverEnv == AppConstants.ServerType.RELEASE_SERVER ? EnvironmentType.Online : EnvironmentType.Test)//Test表示选择测试环境，Online表示选择线上环境
                    .setTimeOutSecond(60L)
                    .build();
            EventTracker.initialize(config);
        }catch (Exception e){
            Log.e(TAG, "initTracker: failed");
            e.printStackTrace();
        }
    }

}
