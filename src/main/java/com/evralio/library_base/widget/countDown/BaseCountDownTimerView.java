/*
 * Horizontal hours:minutes:seconds countdown built from three two-digit text views and two colon
 * views, styled by the abstract getters. setTime writes the starting digits. startTimer then ticks
 * once per second, and each tick passes from a background Timer through the Handler to
 * checkFinished. checkFinished reads the remaining time back from the displayed text and borrows
 * from minutes and hours when a field wraps to 59. When hours also wrap, it shows 00:00:00, marks
 * the view finished, stops the timer and calls the finish listener.
 */
package com.evralio.library_base.widget.countDown;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import shapetext.OnFinishListener;
import shapetext.ShapeTextBuilder;

/**
 * 描述：时、分、秒组合的倒计时控件
 */
public abstract class BaseCountDownTimerView extends LinearLayout {
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public TextView colonView1;
    public TextView colonView2;
    public boolean finished = false;
    public int hourOnes;
    public int hourTens;
    public Timer timer;
    public OnFinishListener downTimerListener;
    public int minOnes;
    public int minTens;
    public int secOnes;
    public int secTens;
    public Context context;

    public BaseCountDownTimerView(Context context) {
        this(context, null);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs from here, so the subclass style getters are called before the subclass's own
     * field initializers have run.
     */
    public BaseCountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public final void arrangeViews() {
        // Clearing first lets this run again without adding views that already have this layout as
        // their parent.
        removeAllViews();
        addView(hourView);
        addView(colonView1);
        addView(minuteView);
        addView(colonView2);
        addView(secondView);
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        if (timer != null) {
            // Nulling the cancelled Timer lets startTimer create a fresh one, since a cancelled
            // java.util.Timer cannot schedule new tasks.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Example: from 01:00:00 a tick wraps seconds and minutes to 59 and lowers hours to 00,
     * showing 00:59:59. From 00:00:00 all three fields wrap, so the view finishes one tick after
     * it first shows zero.
     */
    public final void checkFinished() {
        if (!decrementDigit(secondView)) {
            return;
        }
        if (!decrementDigit(minuteView)) {
            return;
        }
        if (!decrementDigit(hourView)) {
            return;
        }
        hourView.setText("00");
        minuteView.setText("00");
        secondView.setText("00");
        finished = true;
        setTimeflag(true);
        stopTimer();
        if (downTimerListener != null) {
            downTimerListener.onFinish();
        }
    }

    /**
     * A Handler created without a Looper binds to the thread that constructs the view, so
     * checkFinished updates the views there rather than on the Timer thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            checkFinished();
        }
    };

    public final TextView createColonView() {
        return new ShapeTextBuilder(context)
                .setTextColor(getColonTextColor())
                .setStrokeColor(getColonStrokeColor())
                .setSolidColor(getColonBackgroundColor())
                .setTextSize(getColonTextSize())
                .setText(getColonText())
                .build();
    }

    public final TextView createDigitView() {
        return new ShapeTextBuilder(context)
                .setTextColor(getTextColor())
                .setStrokeColor(getStrokeColor())
                .setSolidColor(getBackgroundColor())
                .setTextSize(getTextSize())
                .setCornerRadius(getCornerRadius())
                .build();
    }

    public final void createViews() {
        hourView = createDigitView();
        minuteView = createDigitView();
        secondView = createDigitView();
        colonView1 = createColonView();
        colonView2 = createColonView();
    }

    public final void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        createViews();
        arrangeViews();
    }

    /**
     * 组件减1,传入TextView
     */
    public final boolean decrementDigit(TextView dv) {
        // The text must parse as an integer or Integer.valueOf throws; setTime supplies such text.
        int valueInt = Integer.valueOf(dv.getText().toString().trim());
        valueInt = valueInt - 1;
        // Going below zero wraps to 59 and returns true so the caller borrows from the next field.
        // Otherwise values under 10 get a leading zero, e.g. 10 becomes "09".
        if (valueInt < 0) {
            dv.setText(59 + "");
            return true;
        } else {
            if (valueInt > 9) {
                dv.setText(valueInt + "");
            } else {
                dv.setText("0" + valueInt);
            }
            return false;
        }
    }

    /**
     * 设置倒计时时间
     */
    public void setTime(int hour, int minute, int second) {
        // Example: hour 7 gives tens 0 and ones 7, shown as "07"; hour 123 gives tens 12 and ones
        // 3, shown as "123".
        hourTens = hour / 10;
        hourOnes = hour - hourTens * 10;
        minTens = minute / 10;
        minOnes = minute - minTens * 10;
        secTens = second / 10;
        secOnes = second - secTens * 10;

        hourView.setText("" + hourTens + "" + hourOnes);
        minuteView.setText("" + minTens + "" + minOnes);
        secondView.setText("" + secTens + "" + secOnes);
    }


    /**
     * 开始计时
     */
    public void startTimer() {
        // The null check stops repeated calls from starting a second timer. With a delay of 0, the
        // first tick, and so the first decrement, happens at once.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * 获取字体颜色
     */
    public abstract String getTextColor();

    /**
     * 获取字体大小
     */
    public abstract int getTextSize();

    /**
     * 获取背景颜色
     */
    public abstract String getBackgroundColor();

    /**
     * 获取描边颜色
     */
    public abstract String getStrokeColor();

    /**
     * 获取圆角半径
     */
    public abstract int getCornerRadius();

    /**
     * 获取分号颜色
     */
    public abstract String getColonTextColor();

    /**
     * 获取分号描边颜色
     */
    public abstract String getColonStrokeColor();

    /**
     * 获取分号背景颜色
     */
    public abstract String getColonBackgroundColor();

    /**
     * 分号大小
     */
    public abstract int getColonTextSize();

    /**
     * 分号显示文本
     */
    public abstract String getColonText();

    /**
     * 计时结束回调
     */
    public void setDownTimerListener(OnFinishListener listener) {
        this.downTimerListener = listener;
    }

    /**
     * 计时结束Flag
     */
    public void setTimeflag(boolean timeflag) {
        finished = timeflag;
    }

}
