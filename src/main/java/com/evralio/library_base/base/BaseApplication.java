/*
 * Abstract application base that, on process start, stores app identity values supplied by the
 * subclass in static fields and then sets up the shared libraries: image loader, toasts, MMKV
 * storage, the HTTP client and its server, LoadSir page states, and the default pull-to-refresh
 * header and footer. onCreate runs initApplication before preInitSdk because preInitSdk reaches
 * this instance through getApplication(). Subclasses provide four identity hooks and two init
 * hooks. preOtherKeyInit runs at the end of every start, while otherKeyInit runs only through
 * initSdk, and only when the stored version matches the current one. getResources fixes the font
 * scale so layouts ignore the system text size.
 */
package com.evralio.library_base.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.evralio.library_base.http.model.RequestHandler;
import com.evralio.library_base.http.server.DevServer;
import com.evralio.library_base.http.server.ReleaseServer;
import com.evralio.library_base.http.server.TestServer;
import com.evralio.library_base.loadsirCallback.EmptyCallback;
import com.evralio.library_base.loadsirCallback.ErrorCallback;
import com.evralio.library_base.loadsirCallback.LoadingCallback;
import com.evralio.library_base.service.NetworkService;
import com.evralio.library_base.storage.UserDataCenter;
import com.evralio.library_base.utils.AppUtils;
import com.evralio.library_base.utils.QWImageLoader;
import com.evralio.library_base.utils.QWStorage;
import com.evralio.library_base.utils.StringUtils;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.WhiteToastStyle;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mmkv.MMKV;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;

public abstract class BaseApplication extends Application {

    private static final String TAG = BaseApplication.class.getSimpleName();

    /**
     * Set at the start of onCreate in initApplication; getApplication() returns null before then.
     */
    private static BaseApplication instance;

    public static BaseApplication getApplication() {
        return instance;
    }

    /**
     * This field and the ones below hold values from the abstract init hooks, read once per
     * process in initApplication; until then the getters return null or 0.
     */
    private static String APPLICATION_ID;

    public static String getApplicationId() {
        return APPLICATION_ID;
    }

    private static String APP_NAME;

    private static int APP_LOGO;

    private static Class<?> MAIN_ACTIVITY_CLASS;

    public static String getAppName() {
        return APP_NAME;
    }

    public static int getAppLogo() {
        return APP_LOGO;
    }

    public static Class<?> getMainActivityClass() {
        return MAIN_ACTIVITY_CLASS;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initApplication();
        preInitSdk();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //处理字体大小不跟随系统字体大小问题
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = res.getConfiguration();
            configuration.fontScale = 1.0f;
            // Writing the adjusted configuration back makes later resource lookups use a scale of
            // 1.0, e.g. a system scale of 1.3 is reset to 1.0 whenever this method sees it.
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    public void preInitSdk() {
        QWImageLoader.getInstance().init(this);
        ToastUtils.init(this, new WhiteToastStyle());
        // Centres toasts and shifts them up by 150 dp, converted to pixels for this device.
        ToastUtils.setGravity(Gravity.CENTER, 0, AppUtils.dp2px(this, -150));
        // 初始化MMKV
        MMKV.initialize(this);


        // 网络请求框架初始化
        IRequestServer server;
        // CURRENT_SERVER is a compile-time constant, so the build decides the base server for
        // every request; any value other than release or test falls through to DevServer.
        switch (BaseKeyConstants.CURRENT_SERVER) {
            case RELEASE_SERVER:
                //发布
                server = new ReleaseServer();
                break;
            case TEST_SERVER:
                //测试
                server = new TestServer();
                break;
            case DEV_SERVER:
            default:
                //开发
                server = new DevServer();
                break;
        }

        // All three timeouts are 60 seconds; the Chucker interceptor records each request and
        // response through its collector.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ChuckerInterceptor.Builder(this)
                        .collector(new ChuckerCollector(this, true))
                        .build()
                )
                .build();

        // Installs the client globally for EasyHttp: requests go to the chosen server, pass
        // through RequestHandler, get the auth header from the interceptor below, and on failure
        // are retried once after 2000 ms.
        EasyConfig.with(client)
                .setLogEnabled(false)
                // 设置服务器配置
                .setServer(server)
                // 设置请求处理
                .setHandler(new RequestHandler(getApplication()))
                .setInterceptor((api, params, headers) -> {
                    //设置token
                    if (!StringUtils.isEmpty(UserDataCenter.getAccessToken())) {
                        // The token is read on every request, so a login or logout takes effect on
                        // the next call; when the token is empty, no Authorization header is sent.
                        String token = "Bearer " + UserDataCenter.getAccessToken();
                        headers.put("Authorization", token);
                    }
                })
                // 设置请求重试次数
                .setRetryCount(1)
                // 设置请求重试时间
                .setRetryTime(2000)
                .into();
        //网络请求监听
        NetworkService.enqueueWork(this);
        //LoadSir注册页面状态
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .commit();
        // 全局下拉刷新控件样式
        getApplication().initSmartRefreshLayout();
        // 其他需要提前初始化的sdk
        preOtherKeyInit();
    }

    /**
     * 获取使用系统默认信任证书的SSLSocketFactory
     */
    private SSLSocketFactory getSslSocketFactory() {
        try {
            // Builds a socket factory from the platform default trust store (a null KeyStore
            // selects the system CAs); any failure is swallowed and null is returned.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception ignored) {
        }
        return null;
    }

    public static void initSdk(Context context) {
        // Calls otherKeyInit only when the version stored under STORAGE_KEY_VERSION equals the
        // current version name. For example, stored 2.1 with 2.1 installed runs it, but after an
        // upgrade to 2.2 it is skipped until the stored value changes.
        if (QWStorage.getStringValue(context, BaseKeyConstants.STORAGE_KEY_VERSION, "").equals(AppUtils.getVersionName(context))) {
            BaseApplication.getApplication().otherKeyInit();
        }
    }

    /**
     * Subclass hooks that supply identity values; each is called once, in initApplication.
     */
    protected abstract String initApplicationId();

    protected abstract String initAppName();

    protected abstract int initAppLogo();

    protected abstract Class<?> initMainActivityClass();

    private void initApplication() {
        instance = this;
        APPLICATION_ID = initApplicationId();
        APP_NAME = initAppName();
        APP_LOGO = initAppLogo();
        MAIN_ACTIVITY_CLASS = initMainActivityClass();
    }

    /**
     * SmartRefreshLayout 全局设置
     */
    private void initSmartRefreshLayout() {
        // Registers process-wide factories, so each SmartRefreshLayout created afterwards gets a
        // classic header and a classic footer with drawable size 20, unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                return classicsHeader;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * otherKeyInit is reached only through initSdk; preOtherKeyInit is called at the end of every
     * preInitSdk.
     */
    protected abstract void otherKeyInit();

    protected abstract void preOtherKeyInit();

}
