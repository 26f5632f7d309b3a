/*
 * Bootstraps the process: onCreate stores static handles and the identity values the subclass
 * provides, then initCore sets up key-value storage, toasts, logging, one shared OkHttpClient, the
 * EasyHttp request layer, LoadSir page states and the default refresh header and footer.
 * Subclasses supply the main activity, name, icon and id, plus SDK and cache setup. initCaches
 * runs last, after the HTTP client exists, while initThirdPartySdks runs only when initSdks is
 * called. The static fields and okHttpClient are filled during onCreate, so the static getters
 * return null before it.
 */
package com.talveren.salessystem.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.talveren.salessystem.utils.database.ProductMatchManager;
import com.talveren.salessystem.utils.EmptyProductView;
import com.evralio.library_base.base.AppConstants;
import com.evralio.library_base.bean.WhiteListData;
import com.evralio.library_base.http.model.RequestHandler;
import com.evralio.library_base.http.retrofit.ApiConfig;
import com.evralio.library_base.http.retrofit.listener.ProgressInterceptor;
import com.evralio.library_base.http.retrofit.listener.ProgressListener;
import com.evralio.library_base.service.NetworkService;
import com.evralio.library_base.utils.AppContextHolder;
import com.evralio.library_base.utils.DeviceHelper;
import com.evralio.library_base.utils.GlideImageLoader;
import com.evralio.library_base.utils.CommonUtils;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mmkv.MMKV;

import ui.event.EventMessage;
import app.flutter.route.FlutterHelper;
import com.evralio.library_base.http.retrofit.RequestInterceptor;
import com.evralio.library_base.http.retrofit.ResponseInterceptor;
import log.LogConfig;
import log.Logger;
import com.evralio.library_base.loadsirCallback.EmptyCallback;
import com.evralio.library_base.loadsirCallback.ErrorCallback;
import com.evralio.library_base.loadsirCallback.LoadingCallback;
import com.kingja.loadsir.core.LoadSir;
import app.server.MarketTestEnvironment;
import app.server.RmsEnvironment;
import app.server.RmsSaleEnvironment;
import app.server.RmsTestEnvironment;
import app.kv.AppStorage;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.hjq.toast.Toaster;
import com.hjq.toast.style.WhiteToastStyle;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 通用 Application 基类，为各 APP 提供统一的启动流程框架。
 *
 * <p>职责：
 * <ul>
 *   <li>暴露单例给外部</li>
 *   <li>初始化 DeviceHelper</li>
 *   <li>工程基础库初始化</li>
 *   <li>第三方 SDK 初始化（由子类实现）</li>
 *   <li>缓存初始化（由子类实现）</li>
 * </ul>
 */
public abstract class BaseApplication extends BaseKoinApplication implements LifecycleOwner {

    /**
     * Global default tag that initConfig passes to Logger.
     */
    public static final String TEST_TAG = "BaseApplicationTEST##";

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Pins the font scale to 1 so the system font-size setting cannot enlarge layouts; for
        // example, a user scale of 1.3 is reset to 1 and written back with updateConfiguration, so
        // later calls find 1 and skip the update.
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Static handles written once by initAppFields; any static getter read before onCreate sees
     * null or 0.
     */
    public static BaseApplication instance2;
    public static String applicationId;
    public static String appName;
    public static int launcherIcon;
    public static Class<?> mainActivityClass;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before initCore, because initCore later reads instance2 through getInstance2
        // for RequestHandler and initSmartRefresh.
        initAppFields();

        initCore();
    }

    public final void initAppFields() {
        // instance2 is set before the provide calls, so subclass implementations may already use
        // the static getters; the method is final so subclasses cannot skip it.
        instance2 = this;
        DeviceHelper.init(this);
        applicationId = provideApplicationId();
        appName = provideAppName();
        launcherIcon = provideLauncherIcon();
        mainActivityClass = provideMainActivityClass();
    }

    public void initCore() {
        // MMKV has to be initialized before any MMKV instance is opened, so it comes before every
        // other step that might read stored values.
        MMKV.initialize(this);

        // 初始化基础库（如 FlutterHelper）
        initBaseLibrary();
        // 初始化 GlideImageLoader
        GlideImageLoader.getInstance().setContext(this);

        // 初始化 Toast 组件
        Toaster.init(this, new WhiteToastStyle());//初始化
        // Centred toasts are shifted 54dp downward, converted to pixels for the screen density.
        Toaster.setGravity(Gravity.CENTER, 0, DeviceHelper.dp2px(this, 54));//修改全局属性
        AppContextHolder.getInstance().init(this);
        initConfig();
        // 根据服务器环境选择请求服务器
        IRequestServer env;
        // RELEASE_SERVER maps to RmsEnvironment, TEST_SERVER to MarketTestEnvironment and
        // PRE_RELEASE_SERVER to RmsSaleEnvironment; any other value falls back to
        // RmsTestEnvironment.
        switch (AppConstants.serverEnv) {
            case RELEASE_SERVER:
                env = new RmsEnvironment();
                break;
            case TEST_SERVER:
                env = new MarketTestEnvironment();
                break;
            case PRE_RELEASE_SERVER:
                env = new RmsSaleEnvironment();
                break;
            default:
                env = new RmsTestEnvironment();
        }

        // 初始化 OkHttpClient（一个内部解决ssl证书，其他的作为请求拦截器）
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(createLoggingInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(new ProgressInterceptor(new ProgressListener() {
                    @Override
                    public void update(String url, long bytesRead, long contentLength, boolean done) {
                        // Progress is reported only for product-metadata downloads, and only while
                        // ProductMatchManager says local data needs an update; every other request
                        // passes through silently.
                        if (url.contains("getProductMetadataForAPP") && ProductMatchManager.isLocalDataNeedUpdate()) {
                            // The percentage is computed against a fixed 1400000 rather than
                            // contentLength, using long arithmetic before the cast; for example,
                            // 700000 bytes read gives 700000 * 100 / 1400000 = 50.
                            Integer progress = (int) (bytesRead * 100 / 1400000);
                            // While the download is unfinished the value is held at 98, so 1372000
                            // bytes or more still shows 98 until the done call arrives.
                            if (progress >= 98 && !done) {
                                progress = 98;
                            }
                            Log.d("mmmmm" ,"update: " + bytesRead);
                            // Subscribers receive the percentage as a string together with the
                            // done flag.
                            LiveEventBus.get(EventMessage.class).post(new EventMessage(EventMessage.PRODUCT_UPDATE_PROGRESS, progress.toString(), done));
                        }
                    }
                }))
                .sslSocketFactory(createSslSocketFactory(), new X509TrustManager() {
                    // Client certificates are not checked; the app only acts as a TLS client.
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        // Server chains are checked by the platform default trust manager, which
                        // systemTrustManager rebuilds on every handshake.
                        systemTrustManager().checkServerTrusted(chain, authType);
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                })
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Hostname matching is delegated to the platform default verifier.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
        // Application interceptors run in the order added: RequestInterceptor, logging,
        // ResponseInterceptor, then the progress interceptor; connect, read and write timeouts are
        // all 30 seconds.
        okHttpClient = builder.build();
        BaseApplication application = this;
        // EasyHttp reuses this client, keeps its own logging off, adds headers to every request
        // through addRequestHeaders, and retries a failed request once after 2000 ms.
        EasyConfig.with(okHttpClient)
                .setLogEnabled(false)
                .setServer(env)
                .setHandler(new RequestHandler(getInstance2()))
                .setInterceptor((api, params, headers) -> application.addRequestHeaders(api, params, headers))
                .setRetryCount(1)
                .setRetryTime(2000)
                .into();

        // 初始化网络监听服务
        NetworkService.start(this);

        //注册 相机 设备 扫码服务
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyProductView())
                .commit();

        //公共使用的刷新加载view
        getInstance2().initSmartRefresh();

        // 初始化缓存（由子类实现）
        initCaches();
    }

    /**
     * 入参：
     *  1、IRequestApi api：当前请求的对象
     *  2、HttpParams params：请求参数
     *  3、HttpHeaders headers：请求头
     */
    private void addRequestHeaders(IRequestApi api, HttpParams params, HttpHeaders headers) {
        //每次请求头都添加校验
        if(!CommonUtils.isEmptyObject(AppStorage.getAccessToken())
        ){
            // Authorization is sent only when CommonUtils finds the stored token non-empty;
            // otherwise the request goes out unauthenticated.
            headers.put("Authorization", "Bearer "+ AppStorage.getAccessToken());
        }
        //公共请求头
        headers.put("clientId", ApiConfig.INSTANCE.getClientId());
        headers.put("appVersion", AppStorage.getConstantOne());
        headers.put("serverName", "APP");
        // loginDevice avoids repeating the brand: brand "Xiaomi" with model "Xiaomi 13" gives
        // "Xiaomi 13", while brand "HONOR" with model "PGT-AN10" gives "HONORPGT-AN10". The
        // contains check is case-sensitive.
        String deviceModel = DeviceUtils.getModel();//设备型号，部分设备是属于品牌+型号
        String deviceBrand = Build.BRAND;//设置品牌
        String loginDevice = deviceModel.contains(deviceBrand) ? DeviceUtils.getModel() : deviceBrand + DeviceUtils.getModel();
        headers.put("operationTerminal", "Android");
        headers.put("version", DeviceHelper.getVersionName(this));
        headers.put("loginDevice", loginDevice);

        boolean isApiLogRelease = false;
        if (AppConstants.serverEnv == AppConstants.ServerType.PRE_RELEASE_SERVER ||
                AppConstants.serverEnv == AppConstants.ServerType.RELEASE_SERVER) {
            isApiLogRelease = false;
        }
    }

    //创建请求日志拦截器
    public static Interceptor createLoggingInterceptor() {
        // Level NONE makes this interceptor log nothing, although it stays in the chain.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    public static int getLauncherIcon() {
        return launcherIcon;
    }

    public static String getAppName2() {
        return appName;
    }

    public static BaseApplication getInstance2() {
        return instance2;
    }

    public static BaseApplication getInstance() {
        return instance2;
    }

    public static BaseApplication getApplication() {
        return instance2;
    }

    /**
     * Both context getters dereference instance2, so they throw NullPointerException if called
     * before onCreate.
     */
    public static Context getContext() {
        return instance2.getApplicationContext();
    }

    /**
     * 回到登录页（强制重新登录），同 onInitComponents。
     */
    public void toLogin() {
        onInitComponents();
    }

    /**
     * 系统升级维护中：关闭所有页面并打开维护页，同 onWhiteListLoaded。
     */
    public void showSystemUpdating(WhiteListData data) {
        onWhiteListLoaded(data);
    }

    /**
     * Shares the same handling as showSystemUpdating: both forward the data to onWhiteListLoaded.
     */
    public void showUpdateDialog(WhiteListData data) {
        onWhiteListLoaded(data);
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static Context getAppContext2() {
        return instance2.getApplicationContext();
    }

    public static Class<?> getMainActivityClass2() {
        return mainActivityClass;
    }

    //刷新和加载全局统一属性
    public final void initSmartRefresh() {
        // These are static defaults, so they only affect SmartRefreshLayout instances created
        // after this call.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Every default footer gets its arrow and progress drawables set to size 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * The context argument is ignored; the SDKs are set up on instance2, so this must run after
     * onCreate.
     */
    public static void initSdks(Context context) {
        getInstance2().initThirdPartySdks();
    }

    /**
     * The provide hooks are read once by initAppFields; initCaches is called at the end of
     * initCore.
     */
    public abstract Class<?> provideMainActivityClass();

    public abstract void initThirdPartySdks();

    public abstract void initCaches();

    public abstract int provideLauncherIcon();
    public abstract String provideAppName();
    public abstract String provideApplicationId();

    public final void initBaseLibrary() {
        // Registers the Flutter router against this application during initCore, before the HTTP
        // stack is built.
        FlutterHelper.registerFlutterRouter(this);
    }

    public final void initConfig() {
        Logger.init(new LogConfig.Builder()
                .showThreadInfo(false)//是否显示线程信息
                .tag(TEST_TAG)//全局默认tag
                .build());//初始化Logger
    }

    /**
     * Assigned in initCore; both getters below return this same instance and return null before
     * that point.
     */
    public OkHttpClient okHttpClient;

    @Override
    public OkHttpClient getHttpClient() {
        return okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Initializing the factory with a null KeyStore loads the platform's default CA store, and the
     * first X509TrustManager found is returned. Lookup failures are wrapped in
     * CertificateException so the trust checks above surface them as certificate errors.
     */
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager");
    }

    /**
     * Builds a TLS context whose only trust manager delegates server checks to systemTrustManager;
     * null key managers mean no client certificate is presented. Any exception makes the method
     * return null instead of throwing.
     */
    public final javax.net.ssl.SSLSocketFactory createSslSocketFactory() {
        try {
            // 创建一个使用系统证书校验证书链的信任管理器
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {}
                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            systemTrustManager().checkServerTrusted(chain, authType);
                        }
                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            // 安装信任管理器
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }
}
