/*
 * Lets an AppCompatActivity pick one JPEG or PNG from the gallery, or take a photo with the
 * camera, through PictureSelector. It returns either a downsampled Bitmap or the Luban-compressed
 * file. The usual path is checkStoragePermissionAndPick, which obtains storage read access through
 * PermissionX, then pickBitmap and launchPicker. launchPicker sets the picker's style, compression
 * engine and sandbox-copy engine. When the picker returns, the callback's runtime type decides the
 * output: a BitmapCallback gets a bitmap decoded by loadBitmapAsync on a background task, and a
 * FileCallback gets the compressed file. The activity arrives as a WeakReference and is read again
 * at each step.
 */
package com.evralio.library_base.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.evralio.library_base.R;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import java.io.File;
import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerUtil {
    public static final String TAG = "ImagePickerUtil##";
    /**
     * Target width and height in pixels for URI decoding; decodeSampledFile uses the same 1500 as
     * a literal.
     */
    private static final int MAX_IMAGE_SIZE_LOAD = 1500;
    /**
     * Equals 15360. It is handed to Luban's ignoreBy as the compression threshold whenever the
     * caller's limit is zero or negative.
     */
    private static final int NEAR_180 = 15 * 1024;


    /**
     * Returns the smallest power of two that brings both halved dimensions within the requested
     * size. For 4000x3000 against 1500x1500, the first halving gives 2000x1500, still too wide,
     * and the second gives 1000x750, so the result is 4. Halving truncates, so 2999 becomes 1499.
     * Dimensions of zero or below give 1.
     */
    public static int calculateInSampleSize(
            final BitmapFactory.Options options,
            final int reqWidth, final int reqHeight
    ) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        // Halve until both fit within the requested size
        int heightRatio = height;
        int widthRatio = width;

        int inSampleSize = 1;
        while (heightRatio > reqHeight || widthRatio > reqWidth) {
            inSampleSize <<= 1;
            widthRatio >>= 1;
            heightRatio >>= 1;
        }

        return inSampleSize;
    }

    /**
     * Decodes in two passes over the same descriptor. The first pass, with inJustDecodeBounds,
     * only fills outWidth and outHeight, which calculateInSampleSize turns into a sample size. The
     * second pass decodes the pixels at that size. A null descriptor returns null.
     */
    public static Bitmap decodeSampledFileDescriptor(
            final FileDescriptor fileDescriptor,
            final int reqWidth,
            final int reqHeight
    ) {
        if (fileDescriptor == null) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }

    /**
     * Tries picUri first as a URI string opened through the ContentResolver. If opening or
     * decoding throws, it retries the same text as a file path through Uri.fromFile. Returns null
     * when both attempts throw. A null decode without an exception is returned as is and does not
     * trigger the retry.
     */
    public static Bitmap decodeSampledUri(Context context, String picUri) {
        try {
            final ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(picUri), "r");
            final Bitmap bitmap = decodeSampledFileDescriptor(parcelFileDescriptor.getFileDescriptor(), MAX_IMAGE_SIZE_LOAD, MAX_IMAGE_SIZE_LOAD);
            // Closed only after decoding, because both decode passes read from this descriptor.
            parcelFileDescriptor.close();
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, "loadBitmapByUriPath error=" + e.getMessage());
            try {
                final ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(Uri.fromFile(new File(picUri)), "r");
                final Bitmap bitmap = decodeSampledFileDescriptor(pfd.getFileDescriptor(), MAX_IMAGE_SIZE_LOAD, MAX_IMAGE_SIZE_LOAD);
                pfd.close();
                return bitmap;
            } catch (Exception e2) {
                Log.e(TAG, "loadBitmapByUriPath error=" + e.getMessage());
                return null;
            }
        }
    }

    /**
     * Reads the bounds first and returns null when the width or height is not positive, meaning no
     * readable image at that path. A throw in either pass is logged rather than rethrown.
     */
    public static Bitmap decodeSampledFile(String picPath) {
        Bitmap mbitmap = null;
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        mOptions.inJustDecodeBounds = true;
        try {
            mbitmap = BitmapFactory.decodeFile(picPath, mOptions); // 此时返回bm为空，只读取宽高
            if (mOptions.outWidth <= 0 || mOptions.outHeight <= 0) {
                Log.e(TAG, "sorry, can not get bitmap" + picPath);
                return null;
            }
        } catch (Throwable e) {
            Log.e(TAG, "get bitmap error=" + e.getMessage());
        }
        int mWidth = mOptions.outWidth;
        int mHeight = mOptions.outHeight;
        mOptions.inSampleSize = 1;
        // The longer side is divided by 1500 with integer division: 4000x3000 gives 2, and a
        // longer side up to 2999 gives 1. Unlike calculateInSampleSize, no power of two is
        // computed here. Square images take the height branch.
        if (mWidth > mHeight) {
            if (mWidth > 1500) {
                mOptions.inSampleSize = mWidth / 1500;
            }
        } else if (mHeight > 1500) {
            mOptions.inSampleSize = mHeight / 1500;
        }
        Log.e("TEST##", "loadBitmapByRealPath= sampleSize=" + mOptions.inSampleSize);
        mOptions.inJustDecodeBounds = false;

        try {
            mbitmap = BitmapFactory.decodeFile(picPath, mOptions);
            if (mbitmap == null) {
                Log.e(TAG, "sorry, can not get bitmap" + picPath);
                return null;
            }
        } catch (Throwable e) {
            Log.e(TAG, "get bitmap error=" + e.getMessage());
        }
        return mbitmap;
    }

    /**
     * Decodes on a PictureThreadUtils cached-pool task and reports in onSuccess: onBitmapLoaded
     * for a bitmap, onError for null. The URI path wins when both paths are given. The real path
     * is used only when the URI path is empty. With both empty the result is null, so onError
     * fires. A null callback drops the result.
     */
    public static void loadBitmapAsync(Context context, String pictureRealPath, String pictureUriPath, BitmapCallback callback) {
        PictureThreadUtils.executeByCached(new PictureThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(pictureUriPath)) {
                    bitmap = decodeSampledUri(context, pictureUriPath);

                    Log.i(TAG, "loadBitmapByUriPath is null ? " + (bitmap == null));
                } else if (!TextUtils.isEmpty(pictureRealPath)) {
                    bitmap = decodeSampledFile(pictureRealPath);

                    Log.i(TAG, "loadBitmapByRealPath is null ? " + (bitmap == null));
                } else {
                    Log.e(TAG, "sorry, paths are null");
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                PictureThreadUtils.cancel(this);

                if (callback != null) {
                    if (bitmap == null) {
                        callback.onError();
                    } else {
                        callback.onBitmapLoaded(bitmap);
                    }
                }
            }
        });
    }


    /**
     * Same picker as pickBitmap, but the FileCallback makes launchPicker return the compressed
     * file instead of a bitmap. limit is the Luban threshold; zero or below means NEAR_180.
     */
    public static void launchPickerForFile(WeakReference<AppCompatActivity> activity, FileCallback callback, int limit) {
        launchPicker(activity, callback, limit);
    }

    /**
     * Opens the gallery for a single image and routes the first result by the callback's type. A
     * BitmapCallback gets a decoded bitmap. A FileCallback gets the compressed file, or onError
     * when the compressed path is empty. Any other ErrorCallback, an empty result list or a
     * cancelled picker triggers no callback at all. A null or cleared activity reference only logs
     * and returns.
     */
    public static void launchPicker(WeakReference<AppCompatActivity> activity, ErrorCallback errorCallback, int limit) {
        if (null == activity || null == activity.get()) {
            Log.e(TAG, "activity is null");
            return;
        }
        PictureSelectorStyle mPictureSelectorStyle = new PictureSelectorStyle();
        //            这里是控制整体相册主页面颜色的,包括上部现在相册那一栏
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setStatusBarColor(Color.BLACK);
        mainStyle.setNavigationBarColor(Color.BLACK);
        mainStyle.setPreviewSelectText("完成");
//        是主页选项点击上去的bg颜色
        mainStyle.setMainListBackgroundColor(Color.WHITE);
        mPictureSelectorStyle.setSelectMainStyle(mainStyle);
//              头部标题颜色
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(Color.BLACK);
        titleBarStyle.setTitleBarLineColor(Color.BLACK);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.icon_arrow_down_normal_trigle);

        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.icon_norm_back);
        mPictureSelectorStyle.setTitleBarStyle(titleBarStyle);


        PictureSelectionModel model = PictureSelector.create(activity.get())
                .openGallery(SelectMimeType.ofImage());

        // pickBitmap passes -1, so it always compresses with NEAR_180.
        int compressSize = limit <= 0 ? NEAR_180 : limit;
        model.setImageEngine(GlideImageEngine.getInstance())
//                    设置每行显示的相片数目
                .setImageSpanCount(3)
//                    是单选还是多选
                .setSelectionMode(SelectModeConfig.SINGLE)
//                    文件过滤后缀名
                .setQueryOnlyMimeType("image/jpeg", "image/jpg", "image/png")
//                    隐藏选中选择框
                .isDirectReturnSingle(true)
//                   是否显示拍照木按钮
                .isDisplayCamera(false)

                .setSelectorUIStyle(mPictureSelectorStyle)

                .setCompressEngine(new CompressFileEngine() {
                    //                    压缩
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban compresses each selected source. On success, the picker receives
                        // the compressed file's absolute path keyed by its source. On error it
                        // receives null for that source, so both outcomes answer the picker per
                        // source.
                        Luban.with(context).load(source).ignoreBy(compressSize).setFocusAlpha(true).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (null != call) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (null != call) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
//                    本地数据转换
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // Copies the selected media into the app's sandbox and reports the
                            // copy's path keyed by srcPath.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result.size() > 0) {
                            Log.d(TAG, "onResult" + result.get(0).toString());
                            if (errorCallback instanceof BitmapCallback) {
                                // The compressed path goes in as the URI argument, with an empty
                                // real path. decodeSampledUri then retries it as a file path if
                                // the URI attempt throws.
                                loadBitmapAsync(activity.get(), "", result.get(0).getCompressPath(), (BitmapCallback) errorCallback);
                            } else if (errorCallback instanceof FileCallback) {
                                String compressPath = result.get(0).getCompressPath();
                                if (TextUtils.isEmpty(compressPath)) {
                                    errorCallback.onError();
                                } else {
                                    File mPictureFile = new File(compressPath);
                                    ((FileCallback) errorCallback).onFileReady(mPictureFile);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // The caller is told nothing on cancel: neither a result nor onError.
                        Log.d(TAG, "onCancel");
                    }
                });
    }


    /**
     * Goes straight to pickBitmap when PictureSelector already sees image read access. Otherwise
     * it requests READ_EXTERNAL_STORAGE through PermissionX and picks only if that is granted.
     */
    public static void checkStoragePermissionAndPick(WeakReference<AppCompatActivity> activity, BitmapCallback callback) {
        if (null == activity || null == activity.get()) {
            Log.e(TAG, "activity is null");
            return;
        }
        if (PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), activity.get())) {
            pickBitmap(activity, callback);
        } else {
            PermissionX.init(activity.get()).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    Log.e(TAG, "go to this.." + "+" + allGranted);
                    if (allGranted) {
                        pickBitmap(activity, callback);
                    } else {
                        // On denial a two-button dialog appears. The first handler does nothing,
                        // and the second opens the app's system settings page with request code
                        // 1011. The callback is not told of the denial.
                        DialogHelper.showTextDialog(activity.get(),
                                "操作提醒",
                                "无权限，请在系统设置中开启相册权限",
                                "取消", "设置",
                                view -> {
                                },
                                view -> AppSettingsHelper.INSTANCE.openAppSettings(activity.get(), 1011)
                        );
                    }

                }
            });
        }
    }

    public static void pickBitmap(WeakReference<AppCompatActivity> activity, BitmapCallback callback) {
        // A limit of -1 selects the NEAR_180 compression threshold in launchPicker.
        launchPicker(activity, callback, -1);
    }

    /**
     * Opens the camera; the photo taken is decoded off the main thread and handed to the listener.
     * Backing out of the camera, or a photo that cannot be decoded, reaches onCancel().
     */
    public static void takePhoto(WeakReference<AppCompatActivity> activity, OnPhotoListener listener) {
        if (null == activity || null == activity.get()) {
            Log.e(TAG, "activity is null");
            return;
        }
        PictureSelector.create(activity.get())
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result list reaches neither listener method.
                        if (result.size() > 0) {
                            // Passes both the real path and the available path. loadBitmapAsync
                            // prefers the available path and decodes the real path only when the
                            // available one is empty.
                            loadBitmapAsync(activity.get(), result.get(0).getRealPath(), result.get(0).getAvailablePath(), new BitmapCallback() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap) {
                                    listener.onResult(bitmap);
                                }

                                @Override
                                public void onError() {
                                    listener.onCancel();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    public interface OnPhotoListener {
        void onCancel();

        void onResult(Bitmap bitmap);
    }

    /**
     * Base of the picker callbacks. launchPicker checks which subtype it was given to choose
     * between a Bitmap and a File, and it calls onError on a FileCallback when no compressed path
     * exists.
     */
    public interface ErrorCallback {
        void onError();
    }


    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }


    /**
     * Used by loadBitmapAsync and launchPicker. onBitmapLoaded only ever receives a non-null
     * bitmap; null decodes go to onError.
     */
    public interface BitmapCallback extends ErrorCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }


    /**
     * Through launchPicker, onFileReady receives the file at the picker's compressed path.
     */
    public interface FileCallback extends ErrorCallback {
        void onFileReady(File file);
    }

}
