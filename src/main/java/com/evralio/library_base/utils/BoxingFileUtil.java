/*
 * Resolves and creates folders for saved images, either under the app cache directory or under the
 * public DCIM directory on external storage, with /boxing as the default subfolder, and checks
 * whether a path names a usable file. The directory getters return an absolute path string, or
 * null when there is no context, no cache directory or no mounted external storage.
 */
package com.evralio.library_base.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 *  在 /sdcard/DCIM/boxing 创建用于保存boxing或第三方各种图片剪辑（裁剪）工具保存的图片文件夹。<br/>
 */
public class BoxingFileUtil {

    public static final String TAG = "BoxingFileHelper";
    /**
     * Begins with a slash because it is appended straight to an absolute path, as in cache dir +
     * "/boxing".
     */
    public static final String BOXING_DIR = "/boxing";

    public static boolean ensureDirectory(String outDir) throws ExecutionException, InterruptedException {
        if (TextUtils.isEmpty(outDir)) {
            return false;
        }
        File out = new File(outDir);
        // exists() is also true for a plain file, so a file already at outDir also yields true;
        // mkdirs creates any missing parents.
        return out.exists() || out.mkdirs();
    }

    @Nullable
    public static String getDefaultDirectory() {
        return getExternalDirectory(null);
    }

    @Nullable
    public static String getCacheDirectory(@NonNull Context context) {
        if(context == null){
            return null;
        }
        Context appContext = context.getApplicationContext();
        File file = appContext.getCacheDir();
        if (file == null) {
            return null;
        }
        String cacheFile = file.getAbsolutePath() + BOXING_DIR;
        try {
            // The boolean result is not checked, so the path is returned whether or not the folder
            // could be made.
            ensureDirectory(cacheFile);
            return cacheFile;
        } catch (ExecutionException | InterruptedException e) {
            return null;
        }
    }

    @Nullable
    public static String getExternalDirectory(String outDir) {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (file == null) {
                return null;
            } else {
                if(TextUtils.isEmpty(outDir)){
                    outDir = BOXING_DIR;
                }
                String boxingPath = file.getAbsolutePath() + outDir;
                File boxingFile = new File(boxingPath);
                if(!boxingFile.exists()){
                    // mkdir makes only the last level and its result is ignored; a custom outDir
                    // must start with a slash, so "/crop" gives the DCIM path + "/crop".
                    boxingFile.mkdir();
                }

                return boxingPath;
            }
        } else {
            return null;
        }
    }

    public static boolean isValidFile(File file) {
        // A zero-length file counts as invalid; the null check comes first, so the other calls
        // never run on null.
        return file != null && file.exists() && file.isFile() && file.length() > 0 && file.canRead();
    }

    public static boolean isValidFilePath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return isValidFile(file);
    }
}
