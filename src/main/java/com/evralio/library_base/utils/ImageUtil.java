/*
 * Converts between bitmaps, Base64 strings and files, draws a view into a bitmap, and writes
 * bitmaps as JPEG either to the app's external files folder or into the shared image collection
 * through MediaStore. Every method is static and keeps no state between calls. The encoding and
 * saving paths compress at JPEG quality 100, so any transparency in the source bitmap is lost.
 * Save results are reported through ToastUtil.showMessageIfEnabled, so they stay silent while that
 * class's switch is off.
 */
package com.evralio.library_base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evralio.library_base.base.BaseLibApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {
    /**
     * base64 转为 bitmap
     *
     * @param base64String base64
     * @return bitmap
     */
    public static Bitmap base64ToBitmap(String base64String) {
        // Base64.decode throws IllegalArgumentException on malformed input, and that exception is
        // not caught here but reaches the caller.
        byte[] imageByteArray = Base64.decode(base64String, Base64.NO_WRAP);
        // decodeByteArray returns null when the bytes are not a decodable image, so callers must
        // handle a null bitmap.
        return BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
    }

    /**
     * 将bitmap转为base64
     *
     * @param bitmap 图片位图信息
     * @return base64 字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Stays null when the bitmap is null or compression throws, so null is the failure result.
        String resultBase64 = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT breaks long output into lines, so the returned string contains
                // newline characters.
                resultBase64 = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return resultBase64;
    }

    /**
     * 获取view的bitmap
     *
     * @param sourceView 需要截屏的view
     * @Param rootHeight 需要截取的view框的高度（可能一个大的布局里面包含了小的布局，可以截取部分布局）
     * @Param rootWidth 需要截取的view框的宽度（可能一个大的布局里面包含了小的布局，可以截取部分布局）
     */
    public static Bitmap captureView(View sourceView, int rootWidth, int rootHeight) {
        // The bitmap takes the given size rather than the view's own size, so parts of the view
        // beyond it are cut off. Bitmap.createBitmap throws when either value is zero or negative.
        int width = rootWidth;
        int height = rootHeight;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first so that areas the view leaves transparent come out white
        // instead of transparent.
        canvas.drawColor(Color.WHITE);
        sourceView.draw(canvas);
        return bitmap;
    }

    /**
     * 文件转base64
     *
     * @param pathFile 文件路径
     * @return base64
     */
    public static String fileToBase64(String pathFile) {
        // A null or empty path returns null at once, without touching the file system.
        if (TextUtils.isEmpty(pathFile)) {
            return null;
        }
        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(pathFile);
            // The buffer is sized from available() and filled by a single read call, and then the
            // whole buffer is encoded.
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            // A missing or unreadable file is logged, and the method returns null.
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

    /**
     * 保存Bitmap到本地
     *
     * @param bitmap Bitmap图片资源
     * @param pictureName 图片的名称
     * @return bool 表示是否保存成功
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String pictureName, Context context) {
        String sdCardPath = context.getExternalFilesDir("").getAbsolutePath();
        // The ".JPEG" suffix is appended to pictureName. FileOutputStream truncates an existing
        // file of that name, so saving the same name twice overwrites the first image.
        File file = new File(sdCardPath, pictureName + ".JPEG");
        try {
            // 创建输出流
            OutputStream outStream = new FileOutputStream(file);
            // 构造Bitmap用的Bitmap资源，图片格式（一般用png或jpeg图片格式），压缩的质量（质量范围0-100，100为不压缩）,输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            // 关闭输出流
            outStream.close();

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri;
            // From Android N, the content URI comes from FileProvider with the authority built
            // from the app id plus ".fileprovider". getUriForFile throws IllegalArgumentException
            // when no provider covers the path, and the catch turns that into false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, BaseLibApplication.Companion.getInstance().getAppId() + ".fileprovider", file);
            } else {

                uri = Uri.fromFile(file);
            }

            ToastUtil.showMessageIfEnabled(context, "文件" + file.getAbsolutePath() + "保存成功！");
            return true;
        } catch (Exception e) {
            // Any exception from opening, compressing, closing or building the URI is reported and
            // turned into false rather than rethrown.
            ToastUtil.showMessageIfEnabled(context, "文件失败：" + e.getMessage());
            return false;
        }
    }


    public static boolean saveBitmapToGallery(Bitmap bitmap, String pictureName, Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, pictureName);
        values.put(MediaStore.Images.Media.DESCRIPTION, pictureName);
        // From Android Q, the row is placed by relative path in a fixed DCIM subfolder. Earlier
        // versions get an absolute path in the DATA column, under the app's external files folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/应用名");
        } else {
            String sdCardPath = context.getExternalFilesDir("").getAbsolutePath();
            values.put(MediaStore.Images.Media.DATA, sdCardPath + "/" + "DCIM" + "/" + pictureName + ".JPEG");
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The row is inserted first, which yields the content URI that the image bytes are then
        // written into.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            ToastUtil.showMessageIfEnabled(context, "文件" + uri.getPath() + "保存成功！");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessageIfEnabled(context, "文件失败：" + e.getMessage());
            return false;
        }
        //保存成功后刷新相册
        Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScannerIntent.setData(uri);
        context.sendBroadcast(mediaScannerIntent);
        return true;
    }
}
