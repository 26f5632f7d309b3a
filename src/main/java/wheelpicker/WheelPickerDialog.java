/*
 * Shows a bottom-sheet picker with one scrolling wheel per column, built on the DialogX custom
 * wheel picker. wheelData holds one String array per column, and wheelViews holds the matching
 * WheelView inside wheelBox. Setters called before show only store data, because refreshUI does
 * nothing until onBind has found wheelBox; after binding, refreshUI builds views and adapters from
 * wheelData and the stored default selections are applied. Confirm gathers each wheel's text and
 * index for the OnCustomWheelPickerSelected callback, cancel calls onCancel, and both then dismiss
 * the dialog.
 */
package wheelpicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnWheelChangeListener;
import com.kongzue.dialogx.customwheelpicker.view.OnWheelChangedListener;
import com.kongzue.dialogx.customwheelpicker.view.ArrayWheelAdapter;
import com.kongzue.dialogx.customwheelpicker.view.WheelView;
import com.kongzue.dialogx.customwheelpicker.view.WheelViewAdapter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：时间设置
 */
public class WheelPickerDialog extends CustomWheelPickerDialog {

    public LinearLayout wheelBox;

    public List<WheelView> wheelViews;

    public BottomDialog dialog;
    public TextView cancelView;
    public TextView confirmView;
    public TextView titleView;
    public List<String[]> wheelData;
    /**
     * Maps a wheel index to the item index to select; entries for wheels that have no view yet are
     * kept and applied once show binds the views.
     */
    public Map<Integer, Integer> defaultSelect;
    public OnWheelChangeListener wheelListener;
    public String title;

    public static WheelPickerDialog create(){
        return new WheelPickerDialog();
    }

    @Override
    public WheelPickerDialog addWheel(String[] wheelList) {
        if (wheelData == null) {
            wheelData = new ArrayList<>();
        }
        // Appends a column; before show this only stores it, since refreshUI returns early while
        // wheelBox is unset.
        wheelData.add(wheelList);
        refreshUI();
        return this;
    }

    @Override
    public OnWheelChangeListener getOnWheelChangeListener() {
        return wheelListener;
    }

    @Override
    public String[] getWheel(int wheel) {
        if (wheelData == null) {
            wheelData = new ArrayList<>();
        }
        // Pads missing columns with empty arrays so the index is valid; with two wheels stored,
        // asking for wheel 4 adds empty arrays at 2, 3 and 4.
        if (wheel >= wheelData.size()) {
            for (int i = wheelData.size(); i <= wheel; i++) {
                wheelData.add(new String[0]);
            }
        }
        return wheelData.get(wheel);
    }

    @Override
    public String getWheelSelected(int wheel) {
        if (wheelData == null) {
            wheelData = new ArrayList<>();
        }
        if (wheel <= wheelData.size()) {
            for (int i = wheelData.size(); i <= wheel; i++) {
                wheelData.add(new String[0]);
            }
        }
        // Reads the text at the wheel's current position; an empty array, such as a padded column
        // at position 0, lands in the catch and yields an empty string.
        try {
            return wheelData.get(wheel)[wheelViews.get(wheel).getCurrentItem()];
        } catch (ArrayIndexOutOfBoundsException e) {
            return "";
        }
    }

    @Override
    public int getWheelSelectedIndex(int wheel) {
        if (wheelViews == null) {
            wheelViews = new ArrayList<>();
        }
        // With no view for that wheel, for example before show, the index defaults to 0.
        if (wheel >= wheelViews.size()) {
            return 0;
        }
       return wheelViews.get(wheel).getCurrentItem();
    }

    @Override
    public WheelPickerDialog setDefaultSelect(int wheel, int index) {
        if (defaultSelect == null) {
            defaultSelect =new HashMap<>();
        }
        defaultSelect.put(wheel, index);
        // Reapplies every stored selection, not only the new one, to wheels that already have
        // views; entries past the view count stay in the map for onBind to apply.
        if (wheelViews!=null) {
            for (Integer i : defaultSelect.keySet()) {
                if (i < wheelViews.size()) {
                    int selectedIndex = defaultSelect.get(i);
                    wheelViews.get(i).setCurrentItem(selectedIndex);
                }
            }
        }
        return this;
    }

    @Override
    public WheelPickerDialog setDefaultSelect(Map<Integer, Integer> select) {
        // The caller's map itself is stored, so changes made to it before show still affect which
        // items onBind selects.
        this.defaultSelect = select;
        if (wheelViews!=null) {
            for (Integer i : defaultSelect.keySet()) {
                if (i < wheelViews.size()) {
                    int selectedIndex = defaultSelect.get(i);
                    wheelViews.get(i).setCurrentItem(selectedIndex);
                }
            }
        }
        return this;
    }

    @Override
    public WheelPickerDialog setOnWheelChangeListener(OnWheelChangeListener onWheelChangeListener) {
        this.wheelListener = onWheelChangeListener;
        return this;
    }

    @Override
    public WheelPickerDialog setTitle(int titleResId) {
        // The text is kept in title, and the view is updated only when titleView is already set.
        this.title = BaseDialog.getContext().getString(titleResId);
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    @Override
    public WheelPickerDialog setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    @Override
    public WheelPickerDialog setWheel(int wheel, String[] wheelList) {
        if (wheelData == null) {
            wheelData = new ArrayList<>();
        }
        if (wheel >= wheelData.size()) {
            for (int i = wheelData.size(); i <= wheel; i++) {
                wheelData.add(new String[0]);
            }
        }
        // Replaces the column's array after padding, then rebuilds the adapters so a dialog
        // already on screen shows the new items.
        wheelData.set(wheel, wheelList);
        refreshUI();
        return this;
    }

    @Override
    public void refreshUI() {
        // While wheelBox is unbound nothing is built, and the data waits in wheelData for a later
        // call.
        if (wheelBox != null) {
            if (wheelViews == null) {
                wheelViews = new ArrayList<>();
            }
            if (wheelData == null) {
                wheelData = new ArrayList<>();
            }
            if (wheelViews.size() != wheelData.size()) {
                if (wheelViews.size() < wheelData.size()) {
                    // Adds a WheelView, with layout weight 1, for each column that has data but no
                    // view yet.
                    for (int i = wheelViews.size(); i < wheelData.size(); i++) {
                        WheelView wheelView = new WheelView(wheelBox.getContext());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        params.weight = 1;
                        wheelViews.add(wheelView);
                        wheelBox.addView(wheelView, params);
                    }
                } else {
                    for (int i = wheelViews.size() - 1; i >= wheelData.size(); i--) {
                        wheelBox.removeView(wheelViews.get(i));
                    }
                }
            }
            for (WheelView wheelView : wheelViews) {
                // Every wheel gets a fresh adapter on each call, built from the column found by
                // the view's position in wheelViews, so edited data replaces what was shown.
                WheelViewAdapter mWheelAdapter = new ArrayWheelAdapter<>(BaseDialog.getContext(), Arrays.asList(wheelData.get(wheelViews.indexOf(wheelView))));
                mWheelAdapter.setItemResource(R.layout.default_item_custom_wheel2);
                mWheelAdapter.setItemTextResource(R.id.default_item_date_name_tv);
                mWheelAdapter.setItemSecondTextResource(R.id.default_item_date_name_tv2);
                // The item text color follows the dialog theme, so dialog must already be
                // assigned; onBind sets it before calling this method.
                mWheelAdapter.setTextColor(dialog.getResources().getColor(dialog.isLightTheme() ? com.talveren.dispatch.R.color.black60 : com.talveren.dispatch.R.color.white70));
                wheelView.setViewAdapter(mWheelAdapter);
                wheelView.setChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        // Forwards each change with the wheel's column index, its full array, the
                        // new item index and that item's text.
                        if (getOnWheelChangeListener() != null) {
                            getOnWheelChangeListener().onWheel(
                                    WheelPickerDialog.this,
                                    wheelViews.indexOf(wheelView),
                                    wheelData.get(wheelViews.indexOf(wheelView)),
                                    newValue,
                                    wheelData.get(wheelViews.indexOf(wheelView))[newValue]
                            );
                        }
                    }
                });
            }
        }
    }


    @Override
    public void show(OnCustomWheelPickerSelected onSelect) {
        dialog=BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialogx_custom_wheel_picker_my){

            @Override
            public void onBind(BottomDialog dialog, View v) {
                // Assigned here because refreshUI, called below, reads the dialog's theme and
                // resources. The outer assignment of BottomDialog.show's result happens only after
                // show returns.
                WheelPickerDialog.this.dialog=dialog;

                wheelBox = v.findViewById(R.id.box_wheel);
                cancelView = v.findViewById(com.talveren.dispatch.R.id.tv_cancle);
                confirmView = v.findViewById(com.talveren.dispatch.R.id.tv_confirm);
                confirmView.setText("设置时间");

                // Builds the wheels now that wheelBox exists, then applies the stored defaults; a
                // wheel missing from defaultSelect keeps its initial position.
                refreshUI();
                for (WheelView wheelView:wheelViews){
                    Map<Integer, Integer> select = defaultSelect;
                    if (select != null) {
                        Integer integer = select.get(wheelViews.indexOf(wheelView));
                        if (integer!=null) wheelView.setCurrentItem(integer);
                    }
                }
            }
        })
        .setCancelable(false)
        .setTheme(DialogX.THEME.LIGHT).setAllowInterceptTouch(false);



        // These listeners rely on onBind having assigned confirmView and cancelView by the time
        // BottomDialog.show returns.
        confirmView.setOnClickListener(v -> onConfirmClick(onSelect, v));

        cancelView.setOnClickListener(v -> onCancelClick(onSelect,v));
    }

    private void onConfirmClick(OnCustomWheelPickerSelected onSelect, View v) {
            if ( wheelViews == null || wheelViews.isEmpty()) {
                onSelect.onSelected(this, "", new String[0], new int[0]);
            }
            String selectResult = "";
            // The arrays are sized from wheelData, so every stored column, including padded empty
            // ones, gets a slot.
            String[] all = new String[wheelData.size()];
            int[] indexAll=new int[wheelData.size()];
            for (int j = 0; j < wheelData.size(); j++) {
                // Joins the selections with single spaces, so wheels showing A and B give "A B".
                // An empty first selection leaves the result empty, so the next one gets no
                // leading space.
                if (selectResult.isEmpty()){
                    selectResult = getWheelSelected(j);
                }else {
                    selectResult = selectResult + " " + getWheelSelected(j);
                }
                all[j] = getWheelSelected(j);
                // The index comes from the WheelView, or is 0 when that wheel has no view.
                indexAll[j] = getWheelSelectedIndex(j);
            }
            onSelect.onSelected(this, selectResult, all,indexAll);
            dialog.dismiss();
    }

    private void onCancelClick(OnCustomWheelPickerSelected onSelect, View v) {
        onSelect.onCancel();
        dialog.dismiss();
    }
}
