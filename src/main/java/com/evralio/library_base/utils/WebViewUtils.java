/*
 * Configures a WebView, tears it down, supplies a WebViewClient that routes links, wraps HTML
 * fragments in a mobile page, and splits URLs into a base part and query parameters. Call
 * getSetting before loading content and clearWebview last, since it destroys the view. parse
 * builds a UrlEntity; getUrlValue and getKeyValue read one field from it and parse the URL again
 * on each access.
 */
package com.evralio.library_base.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class WebViewUtils {


    /**
     * 配置WebView并返回其WebSettings，使用硬件加速
     *
     * @param webView
     */
    public static WebSettings getSetting(WebView webView) {
        // 利用硬件设置WebView
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //构建合理的WebView。
        WebSettings ws = webView.getSettings();
        //      自适应大多移动端的屏幕宽度 缩放。
        ws.setUseWideViewPort(true);
        // With the wide viewport, the page lays out at its declared viewport width and is then
        // zoomed out to fit the screen.
        ws.setLoadWithOverviewMode(true);

        ws.setDomStorageEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        // File and content access stay on, but the next two settings keep scripts loaded from file
        // URLs away from other files and origins.
        ws.setAllowFileAccess(true);    // 是否可访问本地文件
        // 禁止通过file url加载的Javascript访问其他文件
        ws.setAllowFileAccessFromFileURLs(false);
        // 禁止通过file url加载的Javascript访问其他的源(包括http、https等源)
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setJavaScriptEnabled(true);

        // 设置支持缩放
        ws.setSupportZoom(true);
        String ua = ws.getUserAgentString();

        // A fixed suffix is appended to the current user agent. Calling getSetting again on the
        // same view appends it a second time.
        ws.setUserAgentString(ua + ";ccoulaapp");
        // setMixedContentMode is only available from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            // https pages may not load http resources.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // 启用数据库存储
        ws.setDatabaseEnabled(true);

        // 保持表单数据
        ws.setSaveFormData(true);

        //缓存
        ws.setAppCacheEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The app cache is stored in this app's cache directory.
        ws.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());

        return ws;
    }

    /**
     * 清理并销毁WebView
     */
    public static void clearWebview(WebView webView) {
        if (webView != null) {
            // The clients are detached first so no callbacks fire during teardown. The page is
            // blanked and history cleared before destroy, after which the view must not be used.
            // Null is ignored.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
        }
    }



    /**
     * 获取WebViewClient对象
     */

    public static WebViewClient getWebViewClient() {

        // Each call returns a new client with its own startUrl, so clients must not be shared
        // between views.
        return new WebViewClient() {
            private String startUrl;

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                startUrl = s;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url != null) {
                    try {
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            // An http(s) URL equal to the page now starting is loaded in this view
                            // and returns true. Other http(s) URLs fall to the default handling,
                            // which lets the WebView load them itself.
                            if (startUrl != null && startUrl.equals(url)) {
                                webView.loadUrl(url);
                            } else {
                                return super.shouldOverrideUrlLoading(webView, url);
                            }
                        } else {
                            // Any other scheme goes to an external app as a browsable VIEW intent.
                            // Component and selector are cleared so the system resolves the
                            // target.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            webView.getContext().startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Failures such as no app handling the intent are swallowed. The URL is
                        // still treated as handled, so the WebView does not try to load it.
                        ;
                    }
                    return true;
                } else {
                    // A null URL returns false, leaving it to the WebView.
                    return false;
                }
            }
        };
    }

    public static String getHtmlData(String bodyHTML) {
        // The viewport disables user zoom, and images are capped at the page width. bodyHTML is
        // inserted as it is, without escaping.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>p{border-radius: 0.64rem;overflow: hidden;}img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    //链接拆分

    public static class UrlEntity {

        //参数
        public Map<String, String> params;
        //路由
        public String baseUrl;
    }


    /**
     * 尝试解析url 解析
     *
     * @param url
     * @return
     */
    public static UrlEntity parse(String url) {

        // Null or blank input leaves both fields null. Only text between the first and second '?'
        // is read, and values are not URL-decoded. For "a/b?x=1&y=&z=2=3" the result is baseUrl
        // "a/b" and params {x=1, z=2}: "y=" splits to one part and is skipped, and "z=2=3" keeps
        // only "2".
        UrlEntity urlEntity = new UrlEntity();

        if (url == null) {
            return urlEntity;
        }

        url = url.trim();

        if (url.equals("")) {
            return urlEntity;
        }
        //拆分路由与参数
        String[] urlParts = url.split("\\?");

        if (urlParts.length >= 1) {
            urlEntity.baseUrl = urlParts[0];
        }

        // Without a query, params stays null.
        if (urlParts.length == 1) {
            return urlEntity;
        }

        //解析参数

        String[] parmsParts = urlParts[1].split("&");

        urlEntity.params = new HashMap<>();

        for (String parts : parmsParts) {

            String[] keyValuesParts = parts.split("=");

            if (keyValuesParts.length >= 2) {

                urlEntity.params.put(keyValuesParts[0], keyValuesParts[1]);
            }

        }
        return urlEntity;
    }


    public static String getUrlValue(String url) {
        // Returns the base part, which is null for null or blank input.
        if (parse(url) != null) {
            return parse(url).baseUrl;
        } else {
            return "";
        }
    }

    public static String getKeyValue(String url, String key) {
        // Returns "" when the URL has no query, and null when the query lacks the key.
        if (parse(url) != null && parse(url).params != null) {
            return parse(url).params.get(key);
        } else {
            return "";
        }
    }

}
