// Stand-in for DialogX CustomWheelPicker (com.kongzue.dialogx:DialogXCustomWheelPicker, not served): only the members this app calls.
package com.kongzue.dialogx.customwheelpicker;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnWheelChangeListener;
import com.kongzue.dialogx.customwheelpicker.view.ArrayWheelAdapter;
import com.kongzue.dialogx.customwheelpicker.view.WheelView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A bottom dialog with one wheel per added text array; confirming hands the selected texts and
 * indexes to the callback. Subclasses may replace the whole look by overriding the members.
 */
public class CustomWheelPickerDialog {
    private final List<String[]> wheels = new ArrayList<>();
    private final List<WheelView> views = new ArrayList<>();
    private final Map<Integer, Integer> select = new HashMap<>();
    private OnWheelChangeListener onWheelChangeListener;
    private String title;
    private LinearLayout box;

    public static CustomWheelPickerDialog build() {
        return new CustomWheelPickerDialog();
    }

    public CustomWheelPickerDialog addWheel(String[] wheelList) {
        wheels.add(wheelList == null ? new String[0] : wheelList);
        refreshUI();
        return this;
    }

    public CustomWheelPickerDialog setWheel(int wheel, String[] wheelList) {
        while (wheels.size() <= wheel) wheels.add(new String[0]);
        wheels.set(wheel, wheelList == null ? new String[0] : wheelList);
        refreshUI();
        return this;
    }

    public String[] getWheel(int wheel) {
        return wheel < wheels.size() ? wheels.get(wheel) : new String[0];
    }

    public String getWheelSelected(int wheel) {
        String[] list = getWheel(wheel);
        int index = getWheelSelectedIndex(wheel);
        return index >= 0 && index < list.length ? list[index] : "";
    }

    public int getWheelSelectedIndex(int wheel) {
        if (wheel < views.size()) return views.get(wheel).getCurrentItem();
        Integer index = select.get(wheel);
        return index == null ? 0 : index;
    }

    public CustomWheelPickerDialog setDefaultSelect(int wheel, int index) {
        select.put(wheel, index);
        if (wheel < views.size()) views.get(wheel).setCurrentItem(index);
        return this;
    }

    public CustomWheelPickerDialog setDefaultSelect(Map<Integer, Integer> defaultSelect) {
        if (defaultSelect != null) {
            for (Map.Entry<Integer, Integer> e : defaultSelect.entrySet()) setDefaultSelect(e.getKey(), e.getValue());
        }
        return this;
    }

    public OnWheelChangeListener getOnWheelChangeListener() {
        return onWheelChangeListener;
    }

    public CustomWheelPickerDialog setOnWheelChangeListener(OnWheelChangeListener onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
        return this;
    }

    public CustomWheelPickerDialog setTitle(int titleResId) {
        return setTitle(BaseDialog.getContext().getString(titleResId));
    }

    public CustomWheelPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    protected void refreshUI() {
        if (box == null) return;
        while (views.size() < wheels.size()) {
            WheelView view = new WheelView(box.getContext());
            views.add(view);
            box.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        while (views.size() > wheels.size()) box.removeView(views.remove(views.size() - 1));
        for (int i = 0; i < views.size(); i++) {
            final int wheel = i;
            WheelView view = views.get(i);
            view.setViewAdapter(new ArrayWheelAdapter<>(box.getContext(), Arrays.asList(wheels.get(i))));
            Integer index = select.get(i);
            if (index != null) view.setCurrentItem(index);
            view.setChangingListener((w, oldValue, newValue) -> {
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheel(this, wheel, wheels.get(wheel), newValue, wheels.get(wheel)[newValue]);
                }
            });
        }
    }

    public void show(OnCustomWheelPickerSelected onSelect) {
        // The picker's look is built here in code from plain LinearLayouts and unstyled TextViews
        // (a cancel, title and OK bar above a row of wheels), whereas DialogX's own picker
        // inflates a styled layout of its own.
        BottomDialog.show(new OnBindView<BottomDialog>(new LinearLayout(BaseDialog.getContext())) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                LinearLayout root = (LinearLayout) v;
                root.removeAllViews();
                root.setOrientation(LinearLayout.VERTICAL);
                LinearLayout bar = new LinearLayout(v.getContext());
                TextView cancel = new TextView(v.getContext());
                cancel.setText(android.R.string.cancel);
                TextView titleView = new TextView(v.getContext());
                titleView.setText(title == null ? "" : title);
                titleView.setGravity(Gravity.CENTER);
                TextView ok = new TextView(v.getContext());
                ok.setText(android.R.string.ok);
                bar.addView(cancel);
                bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                bar.addView(ok);
                root.addView(bar);
                box = new LinearLayout(v.getContext());
                views.clear();
                root.addView(box);
                refreshUI();
                cancel.setOnClickListener(c -> {
                    if (onSelect != null) onSelect.onCancel();
                    dialog.dismiss();
                });
                ok.setOnClickListener(c -> {
                    String[] texts = new String[wheels.size()];
                    int[] indexes = new int[wheels.size()];
                    StringBuilder joined = new StringBuilder();
                    for (int i = 0; i < wheels.size(); i++) {
                        texts[i] = getWheelSelected(i);
                        indexes[i] = getWheelSelectedIndex(i);
                        if (joined.length() > 0) joined.append(' ');
                        joined.append(texts[i]);
                    }
                    if (onSelect != null) onSelect.onSelected(CustomWheelPickerDialog.this, joined.toString(), texts, indexes);
                    dialog.dismiss();
                });
            }
        });
    }
}
