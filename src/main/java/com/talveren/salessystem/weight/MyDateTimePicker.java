/*
 * Builds a plain Dialog in code and pins it to the bottom of the screen at full width. It holds a
 * DateTimePicker wheel and a text button beneath it. The Builder collects the options, and build()
 * creates the whole view at once. Each build() therefore gives an independent dialog, and later
 * Builder changes do not affect it. The confirm button dismisses the dialog first, then passes the
 * picker's current value in milliseconds to the callback.
 */
package com.talveren.salessystem.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loper7.date_time_picker.DateTimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom date (and optionally time) picker dialog: year/month/day wheels limited to a min and max
 * time, and a confirm button that hands the picked time in milliseconds to its callback.
 */
public class MyDateTimePicker {

    private final Dialog dialog;

    /**
     * The whole view tree is created here from the Builder's values; show() only displays it.
     */
    private MyDateTimePicker(Builder builder) {
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(builder.cancelable);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        DateTimePicker picker = new DateTimePicker(builder.context);
        // Year, month and day columns are always present. The hour and minute columns are added
        // only when showTime is true.
        picker.setDisplayType(builder.showTime
                ? new int[]{DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY, DateTimePicker.HOUR, DateTimePicker.MIN}
                : new int[]{DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY});
        // Both bounds are passed exactly as stored in the Builder, and 0 is what the Builder holds
        // when a bound was never set.
        picker.setMinMillisecond(builder.minMillis);
        picker.setMaxMillisecond(builder.maxMillis);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirm = new TextView(builder.context);
        confirm.setText(builder.positiveText);
        confirm.setGravity(Gravity.CENTER);
        // The vertical padding is 32 raw pixels, not dp.
        confirm.setPadding(0, 32, 0, 32);
        // The value is read from the picker at click time, after dismissal, so it is whatever the
        // wheels show at that moment.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.onPositive != null) {
                builder.onPositive.invoke(picker.getMillisecond());
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        // The window is null-checked before the bottom gravity and the full-width layout are
        // applied.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults: time columns shown, both bounds 0, empty button text, no callback, and a
         * cancelable dialog.
         */
        private boolean showTime = true;
        private long minMillis = 0;
        private long maxMillis = 0;
        private int layoutId;
        private String positiveText = "";
        /**
         * This is a Kotlin function type, so Java callers return Unit.INSTANCE from it.
         */
        private Function1<Long, Unit> onPositive;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShowTime(boolean showTime) {
            this.showTime = showTime;
            return this;
        }

        /**
         * setMinMillis and setMinTime write the same field, so the last call wins.
         */
        public Builder setMinMillis(long minMillis) {
            this.minMillis = minMillis;
            return this;
        }

        /** false: the picker closes only through its button. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Null leaves the upper bound open. */
        public Builder setMaxTime(Long maxTime) {
            // A null value stores 0, the same as setMaxMillis(0). setMaxTime and setMaxMillis
            // share the field.
            this.maxMillis = maxTime == null ? 0 : maxTime;
            return this;
        }

        /** Null leaves the lower bound open. */
        public Builder setMinTime(Long minTime) {
            this.minMillis = minTime == null ? 0 : minTime;
            return this;
        }

        public Builder setMaxMillis(long maxMillis) {
            this.maxMillis = maxMillis;
            return this;
        }

        /** The picker layout of the caller's style; the wheels themselves are built by DateTimePicker. */
        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * The callback runs only if it is non-null, and the text becomes the button label.
         */
        public Builder setPositiveButton(String text, Function1<Long, Unit> onPositive) {
            this.positiveText = text;
            this.onPositive = onPositive;
            return this;
        }

        public MyDateTimePicker build() {
            // Each call creates a new dialog from the current options.
            return new MyDateTimePicker(this);
        }
    }
}
