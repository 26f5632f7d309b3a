/*
 * Bottom-sheet wheel picker with confirm and cancel buttons, where each column is a String array.
 * wheelDataList holds each column's data and wheelViewList holds the matching WheelView, and
 * refreshUI keeps the two in step. refreshUI only acts once boxWheel exists, which happens when
 * show's onBind runs. Until then, addWheel, setWheel and setDefaultSelect only store data, and the
 * views are built and preset at bind time. On confirm, the callback receives the selected strings
 * joined by spaces, plus per-column string and index arrays, and the dialog closes.
 */
package com.talveren.salessystem.weight.confirmWheelPickerDialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnWheelChangeListener;
import com.kongzue.dialogx.customwheelpicker.view.OnWheelChangedListener;
import com.kongzue.dialogx.customwheelpicker.view.WheelView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmWheelPickerDialog extends CustomWheelPickerDialog {

    protected String title;
    /**
     * One String array per wheel column; the size of this list decides how many WheelViews
     * refreshUI keeps.
     */
    protected List<String[]> wheelDataList;
    /**
     * Maps a wheel index to an item index; applied when the dialog binds and, for wheels that
     * already exist, whenever a default is set.
     */
    protected Map<Integer, Integer> defaultSelect;
    /**
     * WheelViews in column order; the view at index i shows wheelDataList entry i.
     */
    protected List<WheelView> wheelViewList;
    protected OnWheelChangeListener onWheelChangeListener;
    protected BottomDialog bottomDialog;
    private LinearLayout boxWheel;
    private TextView tv_cancle,tv_confirm;
    private TextView txtDialogTitle;

    public static ConfirmWheelPickerDialog build() {
        return new ConfirmWheelPickerDialog();
    }

    @Override
    public void show(final OnCustomWheelPickerSelected onCustomWheelPickerSelected) {
        bottomDialog = BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialogx_custom_wheel_picker_my) {
            @Override
            public void onBind(final BottomDialog dialog, View v) {
                // Views exist only once onBind runs, and refreshUI does nothing before that, so
                // wheels added earlier are built here from the stored data.
                bottomDialog = dialog;
                boxWheel = v.findViewById(R.id.box_wheel);
                tv_cancle = v.findViewById(R.id.tv_cancle);
                tv_confirm = v.findViewById(R.id.tv_confirm);
                tv_confirm.setText("设置时间");
                refreshUI();

                // Defaults are applied after refreshUI so each wheel already has an adapter;
                // wheels with no entry keep their first item.
                for (WheelView wheelView : wheelViewList) {
                    if (defaultSelect != null) {
                        Integer index = defaultSelect.get(wheelViewList.indexOf(wheelView));
                        if (index != null) {
                            wheelView.setCurrentItem(index);
                        }
                    }
                }
            }
        })
                .setCancelable(false)
                .setTheme(DialogX.THEME.LIGHT)
                .setAllowInterceptTouch(false);

        // Builds the result from every column: the selected strings joined by single spaces (e.g.
        // '10' and '30' give '10 30'), plus per-column string and index arrays, then closes the
        // dialog.
        tv_confirm.setOnClickListener(v -> {
            if (wheelViewList == null || wheelViewList.isEmpty()) {
                onCustomWheelPickerSelected.onSelected(ConfirmWheelPickerDialog.this, "", new String[]{}, new int[]{});
            }
            String select = "";
            String[] selsctStringList = new String[wheelDataList.size()];
            int[] selectIndexList = new int[wheelDataList.size()];
            for (int i = 0; i < wheelDataList.size(); i++) {
                if (select.isEmpty()) {
                    select = getWheelSelected(i);
                } else {
                    select += " " + getWheelSelected(i);
                }
                selsctStringList[i] = getWheelSelected(i);
                selectIndexList[i] = getWheelSelectedIndex(i);
            }
            onCustomWheelPickerSelected.onSelected(ConfirmWheelPickerDialog.this, select, selsctStringList, selectIndexList);
            bottomDialog.dismiss();
        });

        // Cancel calls onCancel and closes the dialog without reading any wheel.
        tv_cancle.setOnClickListener(v -> {
            onCustomWheelPickerSelected.onCancel();
            bottomDialog.dismiss();
        });

    }

    @Override
    public ConfirmWheelPickerDialog addWheel(String[] wheelList) {
        if (wheelDataList == null) {
            wheelDataList = new ArrayList<>();
        }
        wheelDataList.add(wheelList);
        refreshUI();
        return this;
    }

    @Override
    public ConfirmWheelPickerDialog setWheel(int position, String[] wheelList) {
        if (wheelDataList == null) {
            wheelDataList = new ArrayList<>();
        }
        // Pads the list with empty columns so the position exists. For example, with 1 column,
        // setWheel(3, x) adds empty columns 1, 2 and 3, then replaces column 3.
        if (position >= wheelDataList.size()) {
            for (int i = wheelDataList.size(); i <= position; i++) {
                wheelDataList.add(new String[]{});
            }
        }
        wheelDataList.set(position, wheelList);
        refreshUI();
        return this;
    }

    @Override
    public String[] getWheel(int position) {
        if (wheelDataList == null) {
            wheelDataList = new ArrayList<>();
        }
        if (position <= wheelDataList.size()) {
            for (int i = wheelDataList.size(); i <= position; i++) {
                wheelDataList.add(new String[]{});
            }
        }
        return wheelDataList.get(position);
    }

    @Override
    public String getWheelSelected(int position) {
        if (wheelDataList == null) {
            wheelDataList = new ArrayList<>();
        }
        if (position <= wheelDataList.size()) {
            for (int i = wheelDataList.size(); i <= position; i++) {
                wheelDataList.add(new String[]{});
            }
        }
        // An empty column, or a current item past the end of its array, returns '' instead of
        // throwing.
        try {
            return wheelDataList.get(position)[wheelViewList.get(position).getCurrentItem()];
        } catch (ArrayIndexOutOfBoundsException e) {
            return "";
        }
    }

    @Override
    public int getWheelSelectedIndex(int position) {
        if (wheelViewList == null) {
            wheelViewList = new ArrayList<>();
        }
        // A column with no WheelView yet reports index 0.
        if (position >= wheelViewList.size()) return 0;
        return wheelViewList.get(position).getCurrentItem();
    }

    @Override
    protected void refreshUI() {
        if (boxWheel != null) {
            if (wheelViewList == null) {
                wheelViewList = new ArrayList<>();
            }
            if (wheelDataList == null) {
                wheelDataList = new ArrayList<>();
            }

            if (wheelViewList.size() != wheelDataList.size()) {
                if (wheelViewList.size() < wheelDataList.size()) {
                    // Adds one WheelView per missing column; LayoutParams(-1, -1) means
                    // MATCH_PARENT in both directions, and weight 1 gives each column an equal
                    // share of the row.
                    for (int i = wheelViewList.size(); i < wheelDataList.size(); i++) {
                        WheelView wheelView = new WheelView(boxWheel.getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        layoutParams.weight = 1;
                        wheelViewList.add(wheelView);
                        boxWheel.addView(wheelView, layoutParams);
                    }
                } else {
                    for (int i = wheelViewList.size() - 1; i >= wheelDataList.size(); i--) {
                        boxWheel.removeView(wheelViewList.get(i));
                    }
                }
            }

            // Each call gives every wheel a fresh adapter over its current column, so changes from
            // addWheel or setWheel show up. The item layout has two text views to match the
            // adapter's dash split.
            for (WheelView wheelView : wheelViewList) {
                ConfirmArrayWheelAdapter wheelAdapter = new ConfirmArrayWheelAdapter<>(BottomDialog.getContext(), Arrays.asList(wheelDataList.get(wheelViewList.indexOf(wheelView))));
                wheelAdapter.setItemResource(R.layout.default_item_custom_wheel2);
                wheelAdapter.setItemTextResource(R.id.default_item_date_name_tv);
                wheelAdapter.setItemresource2(R.id.default_item_date_name_tv2);
                // Text colour follows the dialog theme, which show sets to light.
                wheelAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                wheelView.setViewAdapter(wheelAdapter);
                wheelView.setChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wh, int oldValue, int newValue) {
                        // Passes the column index, that column's data, the new item index and that
                        // item's text to the external listener, if one is set.
                        if (getOnWheelChangeListener() != null) {
                            getOnWheelChangeListener().onWheel(ConfirmWheelPickerDialog.this, wheelViewList.indexOf(wheelView), wheelDataList.get(wheelViewList.indexOf(wheelView)), newValue, wheelDataList.get(wheelViewList.indexOf(wheelView))[newValue]);
                        }
                    }
                });
            }
        }
    }

    @Override
    public OnWheelChangeListener getOnWheelChangeListener() {
        return onWheelChangeListener;
    }

    @Override
    public ConfirmWheelPickerDialog setOnWheelChangeListener(OnWheelChangeListener onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
        return this;
    }

    @Override
    public ConfirmWheelPickerDialog setDefaultSelect(Map<Integer, Integer> selectedMap) {
        // Replaces any earlier defaults; entries whose wheel index has no WheelView yet are kept
        // and applied at bind time.
        defaultSelect = selectedMap;
        if (wheelViewList != null) {
            for (Integer wheelIndex : selectedMap.keySet()) {
                if (wheelIndex < wheelViewList.size()) {
                    int selectedIndex = selectedMap.get(wheelIndex);
                    wheelViewList.get(wheelIndex).setCurrentItem(selectedIndex);
                }
            }
        }
        return this;
    }

    @Override
    public ConfirmWheelPickerDialog setDefaultSelect(int wheelIndex, int selectIndex) {
        // Adds or overwrites one entry, then reapplies every stored default to the wheels that
        // exist.
        if (defaultSelect == null) defaultSelect = new HashMap<>();
        defaultSelect.put(wheelIndex, selectIndex);

        if (wheelViewList != null) {
            for (Integer wheelIndexItem : defaultSelect.keySet()) {
                if (wheelIndexItem < wheelViewList.size()) {
                    int selectedIndex = defaultSelect.get(wheelIndexItem);
                    wheelViewList.get(wheelIndexItem).setCurrentItem(selectedIndex);
                }
            }
        }
        return this;
    }

    @Override
    public ConfirmWheelPickerDialog setTitle(String title) {
        // Stores the title and updates the title view only when one is bound.
        this.title = title;
        if (txtDialogTitle != null) txtDialogTitle.setText(title);
        return this;
    }

    @Override
    public ConfirmWheelPickerDialog setTitle(int titleResId) {
        // Resolves the resource through BaseDialog's static context at the time of the call.
        this.title = BaseDialog.getContext().getString(titleResId);
        if (txtDialogTitle != null) txtDialogTitle.setText(title);
        return this;
    }
}
