/*
 * Supplies the selector's engines on demand. The image engine is the shared GlideImageEngine
 * instance. The URI-to-file engine copies each chosen file into the app sandbox through
 * SandboxTransformUtils. The result listener only logs, and every other factory method returns
 * null.
 */
package com.talveren.salessystem.utils;

import android.content.Context;
import android.util.Log;

import com.evralio.library_base.utils.GlideImageEngine;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.util.ArrayList;

/**
 * PictureSelector 的全局引擎（GreeApplication 作为 IApp 提供）：进程被回收后图片选择器恢复时，
 * 用它重新拿到图片加载引擎（Glide）和沙盒文件转换引擎。其余引擎沿用选择器默认实现。
 */
public class PictureSelectorEngineImpl implements PictureSelectorEngine {
    /**
     * Log tag of the result listener.
     */
    private static final String TAG = "PictureSelectorEngine";

    @Override
    public ImageEngine createImageLoaderEngine() {
        // Hands back the shared GlideImageEngine instance on every call and never creates a new
        // engine.
        return GlideImageEngine.getInstance();
    }

    @Override
    public CompressEngine createCompressEngine() {
        // Returns null. The compress-file, loader, video player, loader factory, sandbox file and
        // layout resource methods return null the same way.
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return null;
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        // Each call copies one source path into the sandbox. The callback receives the source path
        // together with the path that copyPathToSandbox returns.
        return (Context context, String srcPath, String mineType, com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener call) -> {
            // With no callback nothing is copied, since the result would have no receiver.
            if (call != null) {
                // The copy runs on the calling thread before the callback fires.
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        };
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        // A new listener is made on every call. It logs only the number of media, 0 for a null
        // list, or a cancel, and does nothing else with the result.
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Log.i(TAG, "onResult: " + (result == null ? 0 : result.size()));
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "onCancel");
            }
        };
    }
}
