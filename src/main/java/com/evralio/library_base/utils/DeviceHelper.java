/*
 * Gathers device lookups behind static methods. getContext() serves the context stored by init()
 * or falls back to Utils.getApp(), and getDeviceId() reads ANDROID_ID through it; getDeviceCode
 * and getKeyPrefix both build on that id. Unit conversions scale by the display density (or the
 * font-scaled density for sp) and round half up by adding 0.5 before the cast truncates.
 */
package com.evralio.library_base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.provider.Settings;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * Device facts the app needs: unit conversion, screen size, version name and the device id sent to
 * the server.
 */
public class DeviceHelper {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        // Before init() runs, the blankj utilcode Application is used instead.
        return sContext != null ? sContext : Utils.getApp();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For 10dp at density 2.75: 27.5 + 0.5 = 28.0, cast to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For 100px at density 3.0: 33.33 + 0.5 = 33.83, cast to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so the result changes when that
        // setting changes.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the app's usable screen area. */
    public static int getScreenHeight(Context context) {
        // displayMetrics leaves out some system bars, which is why getRealScreenHeight exists.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Full physical screen height, including status and navigation bars. */
    public static int getRealScreenHeight(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a WindowManager the usable height from the display metrics is returned
            // instead.
            return getScreenHeight(activity);
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /** A tablet-sized screen: smallest width of 600dp or more. */
    public static boolean isLargeScreen(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // smallestScreenWidthDp is the shorter side, so rotating the device does not change the
        // answer.
        return configuration.smallestScreenWidthDp >= 600;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null when the manifest declares none; "" is returned only when
            // the package lookup fails.
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device's Android id. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Callers always get a String, never null.
        return id == null ? "" : id;
    }

    /** The code of this handset the server records with a receipt. */
    public static String getDeviceCode() {
        return getDeviceId();
    }

    /** Prefix of the server-side keys kept per device. */
    public static String getKeyPrefix() {
        // For an id "abc" the prefix is "abc_".
        return getDeviceId() + "_";
    }
}
