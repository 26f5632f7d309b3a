/*
 * Sends images, web pages and mini-program cards to WeChat through its open SDK. Each share builds
 * an API object for the app id and stops with a toast if WeChat is missing. Otherwise it wraps the
 * content in a media message with an optional scaled thumbnail and sends one request whose
 * transaction is a type prefix plus the current time in milliseconds. Web page shares only decode
 * the thumbnail and defer to WechatUtils.
 */
package com.talveren.salessystem.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evralio.library_base.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享（图片、网页、小程序）。AppID 与 WechatUtils.wechatid 相同；网页分享带缩略图时交给 WechatUtils.shareWeb。
 */
public class WechatShareUtils {
    public static final String WX_APP_ID = WechatUtils.wechatid;
    public static final String WECHAT_APP_ID = WX_APP_ID;

    /**
     * Returns null after the toast when WeChat is not installed, so every caller must check before
     * sending.
     */
    private static IWXAPI api(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还没有安装微信");
            return null;
        }
        return api;
    }

    /** 分享图片；scene 为 SendMessageToWX.Req 的场景值（会话/朋友圈/收藏） */
    public static void shareImage(Context context, String appId, byte[] imageData, int scene) {
        // A null image ends the share silently, without the install check or a toast.
        if (imageData == null) {
            return;
        }
        IWXAPI api = api(context, appId);
        if (api == null) {
            return;
        }
        WXImageObject imageObject = new WXImageObject(imageData);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        // Bytes that do not decode to a bitmap are still shared, only without a thumbnail.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        if (bitmap != null) {
            // The thumbnail is forced to 150 by 150, so a 600 by 300 image is squeezed rather than
            // cropped.
            msg.thumbData = WechatUtils.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public static void shareWebpageWithBitmap(Context context, String appId, String url, String title, String description, Bitmap bitmap) {
        WechatUtils.shareWeb(context, appId, url, title, description, bitmap);
    }

    /** 分享网页，缩略图为图片字节（可为 null） */
    public static void shareWebpage(Context context, String appId, String url, String title, String description, byte[] thumb) {
        // A null thumb and bytes that fail to decode both reach shareWeb as a null bitmap.
        Bitmap bitmap = thumb == null ? null : BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        WechatUtils.shareWeb(context, appId, url, title, description, bitmap);
    }

    /** 分享小程序到会话：path 为小程序页面路径，proId 为小程序原始 id */
    public static void shareMiniProgram(Context context, String title, String path, Bitmap bitmap, String proId) {
        // Always uses WX_APP_ID, unlike the other shares, which take the app id as an argument.
        IWXAPI api = api(context, WX_APP_ID);
        if (api == null) {
            return;
        }
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = "";
        mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        mini.userName = proId;
        mini.path = path;
        WXMediaMessage msg = new WXMediaMessage(mini);
        msg.title = title;
        if (bitmap != null) {
            msg.thumbData = WechatUtils.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 500, 400, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
