/*
 * Runs a tapped banner message: it opens the matching page and marks the message read, or refuses
 * when the stock feature is off, and then always slides the banner out.
 */
package com.talveren.salessystem;

import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.utils.MessageManager;

import app.kv.AppStorage;

import java.util.Arrays;
import java.util.List;

import com.hjq.http.EasyHttp;

public class MessageActionCallback implements ActionGuard.ActionCallback {

    public final MessageClickListener listener;

    public  MessageActionCallback(final MessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction() {
        if (listener.socketMsg.getRelevanceId() == null) {
            listener.socketMsg.setRelevanceId("0");
        }
        // These four types are allowed even when the stock feature is off; all other types need
        // it.
        List<Integer> type = Arrays.asList(19,22,20,21);
        if (!AppStorage.isOpenReceipt() && !type.contains(listener.socketMsg.getType())) {
            //其他类型的，进销存
            DialogExecutor.showMessageWithButtonText(listener.activity.activity,
                    "未启用进销存，您无权限进入！",
                    "我知道了", null);
        } else {
            MessageManager.Companion.handleMessageType(listener.activity, listener.socketMsg.getType(),
                    String.valueOf(listener.socketMsg.getRelevanceId()),listener.socketMsg.getId());
            listener.activity.readMessageViewModel.setMessageRead(EasyHttp.get(listener.activity),
                    String.valueOf(listener.socketMsg.getId()));
        }
        // The auto-hide timer is disposed before the slide-out starts so it cannot start a second
        // one.
        listener.activity.disposeAutoHideTimer();
        listener.activity.startSlideAnimation();
        listener.activity.disposeAutoShowTimer();
    }
}
