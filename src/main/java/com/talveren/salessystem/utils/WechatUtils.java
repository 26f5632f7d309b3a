/*
 * Shares a web link to a WeChat chat through the WeChat open SDK, with an optional thumbnail.
 * shareWeb builds the webpage message and request and sends them, and bmpToByteArray turns the
 * thumbnail into JPEG bytes by cropping it to a square and lowering quality until it fits
 * IMAGE_SIZE.
 */
package com.talveren.salessystem.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.evralio.library_base.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WechatUtils {
    /**
     * Byte limit for the thumbnail, 32768 bytes; bmpToByteArray lowers JPEG quality while its
     * output is larger.
     */
    public static final int IMAGE_SIZE = 0x8000;
    public static String wechatid = "YOUR_WECHAT_APP_ID";

    /**
     * Uses the wechatid parameter, not the static field of the same name; if WeChat is not
     * installed it shows a toast and sends nothing.
     */
    public static void shareWeb(Context context, String wechatid, String url, String title, String description, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, wechatid);
        //判断是否安装微信，isWXAppInstalled判断是否安装微信，isWXAppSupportAPI判断是否支持分享到朋友圈
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还没有安装微信");
            return;
        }

        //初始化一个WXWebpageObject对象，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        //用WXWebPageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        //缩略图
        if (bitmap != null) {
            // The bitmap is scaled to 720 by 720 first, so the square crop in bmpToByteArray keeps
            // the whole scaled image.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 720, 720, true);
            msg.thumbData = bmpToByteArray(scaledBitmap);
        }

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        /**
         * 用于向微信终端程序分享消息。
         * @param SendMessageToWX.Req.SCENE_SESSION  表示分享给微信聊天。
         * @param SendMessageToWX.Req.SCENE_TIMELINE 表示分享到微信朋友圈。
         * @param SendMessageToWX.Req.SCENE_FAVORITE 表示分享给微信收藏。
         */
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * Crops a square from the top-left corner with the side equal to the shorter dimension, e.g.
     * 720 by 480 gives 480 by 480, draws it into an RGB_565 bitmap and encodes that as JPEG.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        int width = bmp.getWidth(), height = bmp.getHeight();

        if (height > width) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }

        int quality = 100;
        ByteArrayOutputStream output = null;
        // The body runs once, because output is assigned before the condition is checked.
        do {
            output = new ByteArrayOutputStream();
            //设置位图的宽高
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            // Trace: the first encode is at 100; while over the limit it re-encodes at 100, 90 and
            // so on down to 20, stopping at the first result within IMAGE_SIZE, and if the result
            // at 20 is still too large the loop ends with that result.
            while (output.toByteArray().length > IMAGE_SIZE) {
                if (quality == 10) {
                    break;
                }
                output.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                quality -= 10;
            }
            // The temporary bitmap is recycled once its bytes are in output; the input bmp is left
            // to the caller.
            bitmap.recycle();
        } while (output == null);


        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        return result;
    }
}
