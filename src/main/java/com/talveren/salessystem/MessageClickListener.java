/*
 * Banner tap handler that hands the shown message to MessageActionCallback through the activity's
 * action guard.
 */
package com.talveren.salessystem;

import android.view.View;

import com.talveren.salessystem.bean.SocketMsg;

public class MessageClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final SocketMsg socketMsg;

    public MessageClickListener(final MainActivity activity,final SocketMsg socketMsg) {
        this.activity = activity;
        this.socketMsg = socketMsg;
    }

    @Override
    public void onClick(View v) {
        activity.actionGate.execute(new MessageActionCallback(this));
    }
}
