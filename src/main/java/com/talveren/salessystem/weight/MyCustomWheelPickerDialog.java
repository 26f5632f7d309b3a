/*
 * Bottom-sheet picker with one scrolling wheel per string array, built on DialogX's custom wheel
 * picker but inflating its own layout with cancel and confirm buttons. Wheel data lives in
 * wheelDataList and the matching WheelView widgets in wheelViewList, paired by index. refreshUI
 * aligns the views with the data and rebinds their adapters, but only once onBind has found the
 * wheel container. Before that, setters only store data and defaults, which onBind applies. On
 * confirm, each wheel's selected text and index are collected, passed to the selection listener,
 * and the dialog closes.
 */
package com.talveren.salessystem.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected;
import com.kongzue.dialogx.customwheelpicker.interfaces.OnWheelChangeListener;
import com.kongzue.dialogx.customwheelpicker.view.ArrayWheelAdapter;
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

//使用自定义布局的滚轮选择对话框
public class MyCustomWheelPickerDialog extends CustomWheelPickerDialog {
    protected BottomDialog bottomDialog;
    /**
     * Index i holds the items shown by the WheelView at index i of wheelViewList.
     */
    protected List<String[]> wheelDataList;
    protected List<WheelView> wheelViewList;
    protected OnWheelChangeListener onWheelChangeListener;
    /**
     * Maps a wheel index to the item index that wheel should show when bound.
     */
    protected Map<Integer, Integer> defaultSelect;
    protected String title;


    private TextView txtDialogTitle;
    private LinearLayout boxWheel;
    private TextView tv_cancle;
    private TextView tv_confirm;



    public static MyCustomWheelPickerDialog build() {
        return new MyCustomWheelPickerDialog();
    }



    @Override
    public void show(final OnCustomWheelPickerSelected onCustomWheelPickerSelected) {
        // onBind looks up the container and buttons, builds the wheels through refreshUI, then
        // applies stored defaults by wheel position.
        bottomDialog = BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialogx_custom_wheel_picker_my) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                // Must be set before refreshUI below, which reads colours through bottomDialog's
                // resources and theme.
                bottomDialog=dialog;
                boxWheel = v.findViewById(R.id.box_wheel);
                tv_cancle = v.findViewById(R.id.tv_cancle);
                tv_confirm = v.findViewById(R.id.tv_confirm);
                refreshUI();
                for (WheelView wheelView : wheelViewList) {
                    if (defaultSelect != null) {
                        // The wheel's position is the key into defaultSelect; a wheel with no
                        // entry keeps its current item.
                        Integer select = defaultSelect.get(wheelViewList.indexOf(wheelView));
                        if (select != null) {
                            wheelView.setCurrentItem(select);
                        }
                    }
                }
            }
        }).setCancelable(false)
                .setTheme(DialogX.THEME.LIGHT)
                .setAllowInterceptTouch(false);

        // The listeners are attached after BottomDialog.show returns, so they rely on onBind
        // having already filled tv_confirm and tv_cancle.
        tv_confirm.setOnClickListener(v->{
            // With no wheels the listener still fires, receiving an empty text and empty arrays.
            if (wheelViewList==null || wheelViewList.isEmpty()){
                onCustomWheelPickerSelected.onSelected(this,"",new String[0],new int[0]);
                bottomDialog.dismiss();
                return;
            }
            // Joins the selected texts with single spaces: wheels on A and 3 give "A 3". nps and
            // npi hold each wheel's text and index in wheel order. An empty first text leaves s
            // empty, so the next text gets no leading space.
            String s="";
            String[] nps=new String[wheelDataList.size()];
            int[] npi=new int[wheelDataList.size()];
            for (int i = 0; i < wheelDataList.size(); i++) {
                if (s.isEmpty()){
                    s=getWheelSelected(i);
                }else{
                    s=s+" "+getWheelSelected(i);
                }
                nps[i]=getWheelSelected(i);
                npi[i]=getWheelSelectedIndex(i);
            }
            onCustomWheelPickerSelected.onSelected(this,s,nps,npi);
            bottomDialog.dismiss();
        });

        // Cancel reports onCancel and closes the dialog without reading the wheels.
        tv_cancle.setOnClickListener(v->{
            onCustomWheelPickerSelected.onCancel();
            bottomDialog.dismiss();
        });

    }




    /**
     * 添加一个滚轮
     */
    @Override
    public MyCustomWheelPickerDialog addWheel(String[] wheelList) {
        // Before the layout is bound, refreshUI does nothing, so the new wheel is only stored.
        if (wheelDataList == null) wheelDataList = new ArrayList<>();
        wheelDataList.add(wheelList);
        refreshUI();
        return this;
    }

    /**
     * 设置一个滚轮
     */
    @Override
    public MyCustomWheelPickerDialog setWheel(int wheelIndex, String[] wheelList) {
        if (wheelDataList == null) wheelDataList = new ArrayList<>();
        // Pads the list with empty wheels up to wheelIndex so that set can reach it. For example,
        // size 1 and index 3 appends indexes 1 to 3, then replaces index 3.
        if (wheelIndex >= wheelDataList.size()) {
            for (int i = wheelDataList.size(); i <= wheelIndex; i++) {
                wheelDataList.add(new String[]{});
            }
        }
        wheelDataList.set(wheelIndex, wheelList);
        refreshUI();
        return this;
    }

    /**
     * 获取一个滚轮的所有元素
     */
    @Override
    public String[] getWheel(int wheelIndex) {
        // Reading past the end also appends empty wheels, so a get can change the wheel count.
        if (wheelDataList == null) wheelDataList = new ArrayList<>();
        if (wheelIndex >= wheelDataList.size()) {
            for (int i = wheelDataList.size(); i <= wheelIndex; i++) {
                wheelDataList.add(new String[]{});
            }
        }
        return wheelDataList.get(wheelIndex);
    }

    @Override
    public String getWheelSelected(int wheelIndex) {
        if (wheelDataList == null) wheelDataList = new ArrayList<>();
        // The loop only runs when wheelIndex equals the current size, appending one empty wheel.
        if (wheelIndex <= wheelDataList.size()) {
            for (int i = wheelDataList.size(); i <= wheelIndex; i++) {
                wheelDataList.add(new String[]{});
            }
        }
        // An item index outside the wheel's array, such as any selection on an empty wheel, yields
        // an empty string.
        try {
            return wheelDataList.get(wheelIndex)[wheelViewList.get(wheelIndex).getCurrentItem()];
        }catch (ArrayIndexOutOfBoundsException e){
            return "";
        }
    }

    @Override
    public int getWheelSelectedIndex(int wheelIndex) {
        // Returns 0 for a wheel that has no view yet, including before the dialog is shown.
        if (wheelViewList == null) wheelViewList = new ArrayList<>();
        if (wheelIndex >= wheelViewList.size()) {
            return 0;
        }
        return wheelViewList.get(wheelIndex).getCurrentItem();
    }


    @Override
    protected void refreshUI() {
        // Does nothing until onBind has found boxWheel, so wheels added earlier are built on the
        // first bind.
        if (boxWheel != null) {
            if (wheelViewList == null) wheelViewList = new ArrayList<>();
            if (wheelDataList == null) wheelDataList = new ArrayList<>();

            // Adds one WheelView for each extra data array, or detaches trailing views from
            // boxWheel when there are more views than data.
            if (wheelViewList.size() != wheelDataList.size()) {
                if (wheelViewList.size() < wheelDataList.size()) {
                    for (int i = wheelViewList.size(); i < wheelDataList.size(); i++) {
                        WheelView wheelView = new WheelView(boxWheel.getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        // Weight 1 on every wheel shares the container's space equally among them.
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

            // A fresh adapter is bound to every wheel, not only new ones, so data replaced through
            // setWheel is shown.
            for (WheelView wheelView : wheelViewList) {
                ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(BottomDialog.getContext(),
                        Arrays.asList(wheelDataList.get(wheelViewList.indexOf(wheelView))));
                arrayWheelAdapter.setItemResource(R.layout.default_item_custom_wheel);
                arrayWheelAdapter.setItemTextResource(R.id.default_item_date_name_tv);
                // Item text colour follows the dialog theme: black60 when light, white70
                // otherwise.
                arrayWheelAdapter.setTextColor(bottomDialog.getResources().getColor(
                        bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                wheelView.setViewAdapter(arrayWheelAdapter);
                // At change time, indexOf finds the wheel's position. The listener then receives
                // the dialog, that index, the wheel's data, the new item index and that item's
                // text.
                wheelView.setChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
                        if (getOnWheelChangeListener() != null) {
                            getOnWheelChangeListener().onWheel(MyCustomWheelPickerDialog.this, wheelViewList.indexOf(wheelView),
                                    wheelDataList.get(wheelViewList.indexOf(wheelView)), newValue,
                                    wheelDataList.get(wheelViewList.indexOf(wheelView))[newValue]);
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
    public MyCustomWheelPickerDialog setOnWheelChangeListener(OnWheelChangeListener onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
        return this;
    }

    @Override
    public MyCustomWheelPickerDialog setDefaultSelect(Map<Integer, Integer> defaultSelect) {
        // If views exist, each key below the view count is applied now and larger keys are
        // skipped; the map is also kept for onBind.
        this.defaultSelect = defaultSelect;
        if (wheelViewList != null) {
            for (Integer wheelIndex : defaultSelect.keySet()) {
                if (wheelIndex < wheelViewList.size()) {
                    int index = defaultSelect.get(wheelIndex);
                    wheelViewList.get(wheelIndex).setCurrentItem(index);
                }
            }
        }
        return this;
    }

    @Override
    public MyCustomWheelPickerDialog setDefaultSelect(int wheelIndex, int selectItemIndex) {
        // Adds or replaces one entry, then reapplies every stored default to the existing views,
        // not only this one.
        if (defaultSelect == null) defaultSelect = new HashMap<>();
        defaultSelect.put(wheelIndex, selectItemIndex);

        if (wheelViewList != null) {
            for (Integer index : defaultSelect.keySet()) {
                if (index < wheelViewList.size()) {
                    int i = defaultSelect.get(index);
                    wheelViewList.get(index).setCurrentItem(i);
                }
            }
        }
        return this;
    }


    @Override
    public MyCustomWheelPickerDialog setTitle(String title) {
        this.title = title;
        if (txtDialogTitle != null) {
            txtDialogTitle.setText(title);
        }
        return this;
    }

    @Override
    public MyCustomWheelPickerDialog setTitle(int resId) {
        // Resolves the string resource through BaseDialog's static context at the time of the
        // call.
        this.title = BaseDialog.getContext().getString(resId);
        if (txtDialogTitle != null) {
            txtDialogTitle.setText(title);
        }
        return this;
    }
}
