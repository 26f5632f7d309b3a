/*
 * Opens the PictureSelector camera or gallery for video and returns the chosen files' paths
 * through a VideoPickerCallBack. A single instance is kept in a static field, and each getInstance
 * call replaces the stored Activity, so picker always uses the activity passed most recently. The
 * callback is one slot on that shared instance, so the last caller to set it receives all results.
 * Call setVideoPickerCallBack before picker; otherwise results and cancellations are dropped. For
 * each result the real path is preferred over the plain path, a non-empty list goes to onSuccess,
 * an empty one to onError, and a dismissal to onCancel.
 */
package com.evralio.library_base.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class VideoPickerUtil {

    private static final String TAG = "ImagePickerUtil";
    private VideoPickerCallBack mVideoPickerCallBack;
    private static VideoPickerUtil instance;
    /**
     * This is static and shared by all callers. The constructor sets it, and getInstance sets it
     * again on every call.
     */
    private static Activity mActivity;

    private VideoPickerUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * 单例
     *
     * @param activity 上下文
     * @return 实例
     */
    public synchronized static VideoPickerUtil getInstance(Activity activity) {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new VideoPickerUtil(activity);
        }
        mActivity = activity;
        return instance;
    }

    public interface VideoPickerCallBack {
        void onSuccess(List<String> pathList);

        void onError();

        void onCancel();
    }

    /**
     * 摄像头&相册选择器
     * remark：拍摄不能多选
     *
     * @param pickerType 选择器类型 camera 摄像头，其他为相册
     * @param duration   时长 秒
     * @param count      最大选择数
     */
    public void picker(String pickerType, int duration, int count) {
        // The comparison with "camera" is exact and case-sensitive, and a null pickerType throws.
        // The camera branch records one video of at most duration seconds and ignores count. Every
        // other value opens the gallery, which allows up to count videos, filters out those longer
        // than duration and hides the camera entry.
        if (pickerType.equals("camera")) {
            // 拍视频
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressQuality(80)
                    .recordVideoSecond(duration)
                    .videoQuality(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<String> mList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                // isEmpty also treats a blank or "null" real path as missing, in
                                // which case getPath is used instead.
                                if (!StringUtils.isEmpty(media.getRealPath())) {
                                    mList.add(media.getRealPath());
                                } else {
                                    mList.add(media.getPath());
                                }
                            }
                            if (mVideoPickerCallBack != null) {
                                // An empty selection is reported as an error, not as a cancel.
                                if (mList.size() > 0) {
                                    mVideoPickerCallBack.onSuccess(mList);
                                } else {
                                    mVideoPickerCallBack.onError();
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (mVideoPickerCallBack != null) {
                                mVideoPickerCallBack.onCancel();
                            }
                        }
                    });
        } else {
            // 从相册选择视频
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true) // 是否开启微信图片选择风格
                    .maxVideoSelectNum(count) // 最大视频选择
                    .isCamera(false)
                    .isCompress(true)
                    .compressQuality(80)
                    .videoMaxSecond(duration) // 过滤视频大于时间
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<String> mList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                // The path choice is the same as in the camera branch: the real
                                // path first, otherwise the plain path.
                                if (!StringUtils.isEmpty(media.getRealPath())) {
                                    mList.add(media.getRealPath());
                                } else {
                                    mList.add(media.getPath());
                                }
                            }
                            if (mVideoPickerCallBack != null) {
                                if (mList.size() > 0) {
                                    mVideoPickerCallBack.onSuccess(mList);
                                } else {
                                    mVideoPickerCallBack.onError();
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (mVideoPickerCallBack != null) {
                                mVideoPickerCallBack.onCancel();
                            }
                        }
                    });
        }

    }

    public void setVideoPickerCallBack(VideoPickerCallBack videoPickerCallBack) {
        mVideoPickerCallBack = videoPickerCallBack;
    }
}
