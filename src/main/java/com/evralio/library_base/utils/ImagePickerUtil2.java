/*
 * Keeps one shared instance, a static reference to the last Activity passed in, and a callback for
 * the start, cancel and completion of a pick.
 */
package com.evralio.library_base.utils;

import android.app.Activity;

import java.util.List;

public class ImagePickerUtil2 {

    public static final String TAG = "ImagePickerUtil";

    public PickerCallback callback;// 全局回调函数
    public static Activity activity;
    public static ImagePickerUtil2 instance;

    public ImagePickerUtil2(Activity activity){
        ImagePickerUtil2.activity = activity;
    }

    /**
     * Synchronized, so concurrent first calls build only one instance; later calls only replace
     * the static Activity, and every caller shares the single callback field.
     */
    public static synchronized ImagePickerUtil2 getInstance(Activity activity) {
        if (instance == null) {
            instance = new ImagePickerUtil2(activity);
        }
        ImagePickerUtil2.activity=activity;
        return instance;
    }

    public void setCallback(PickerCallback videoPickerCallBack) {
        this.callback = videoPickerCallBack;
    }

    public interface PickerCallback {
        void onPickStart(); // 选择开始

        void onCancel(); // 取消选择

        void onPicked(List<String> itemList); // 选择完成
    }

}
