/*
 * A RadioGroup that also owns RadioButtons nested one level down inside LinearLayout children, and
 * that arranges its children in wrapping rows. Clicks on nested buttons and checks of direct
 * buttons both go through checkButton, which unchecks every other button at either depth. Both
 * kinds are then reported to the listener kept in onCheckedChangeListener. onMeasure and onLayout
 * follow the same row rule: children go left to right, and a new row starts when the next child,
 * with margins and padding, would pass the width. Both cast each child's layout params to
 * MarginLayoutParams.
 */
package com.talveren.salessystem.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import android.util.Log;

public class MyRadioGroup extends RadioGroup {

    public static final String TAG = "MyRadioGroup##";
    /**
     * Listener given to setOnCheckedChangeListener. It stays null until then, and the nested
     * buttons' clicks report to it.
     */
    public OnCheckedChangeListener onCheckedChangeListener;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioGroup(Context context) {
        super(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void addView(final View child, int index, ViewGroup.LayoutParams params) {

        // Only RadioButtons already inside a LinearLayout when it is added get the click handler;
        // buttons added later or nested deeper do not.
        if (child instanceof LinearLayout) {
            final LinearLayout linearLayout = (LinearLayout) child;
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = linearLayout.getChildAt(i);
                if (view instanceof RadioButton) {
                    final RadioButton radioButton = (RadioButton) view;
                    // Runs once per click (a tap or an accessibility click), after the button's own
                    // click has checked it.
                    radioButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            radioButton.setChecked(true);
                            // RadioGroup forgets its own checked button, so a later tap on it checks it again.
                            clearCheck();
                            // Unchecks every other button, direct or nested, and leaves this one
                            // checked.
                            checkButton(radioButton);
                            if (onCheckedChangeListener != null) {
                                // Passes the group and the nested button's id, in the same form as
                                // the group's own reports.
                                onCheckedChangeListener.onCheckedChanged(MyRadioGroup.this, radioButton.getId());
                            }
                        }
                    });
                }
            }
        }
        super.addView(child, index, params);
    }

    /**
     * Walks direct children and the children of LinearLayout children only. Example: with children
     * A and a LinearLayout holding B and C, checkButton(C) unchecks A and B.
     */
    public final void checkButton(RadioButton radioButton) {
        //把其他的RadioButton状态置成false
        int childCount = this.getChildCount();
        //1.获取整个RadioGroup里面RadioButton，然后把其他的设为false
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child != radioButton) {
                    ((RadioButton) child).setChecked(false);
                }
            } else if (child instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) child;
                int innerChildCount = linearLayout.getChildCount();
                for (int j = 0; j < innerChildCount; j++) {
                    View childAt = linearLayout.getChildAt(j);
                    if (childAt instanceof RadioButton) {
                        RadioButton innerButton = (RadioButton) childAt;
                        if (innerButton != radioButton) {
                            innerButton.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 按流式布局排列子视图
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //流式布局
        int childCount = this.getChildCount();
        // Rows are broken against the actual width r - l. Example: width 300, no padding or
        // margins, three children 120 wide. The first two sit at x 0 and 120; the third would end
        // at 360, so it starts a new row at x 0 below the first row's tallest child.
        int width = r - l;
        //当前位置距离顶层viewgroup的左边距
        int cl = getPaddingLeft();
        int ct = getPaddingTop();
        int maxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            int allWidth = child.getMeasuredWidth() + marginLayoutParams.leftMargin + cl
                    + marginLayoutParams.rightMargin + getPaddingRight();

            //false:不换行
            if (allWidth > width) {
                cl = getPaddingLeft();
                // Drops by the tallest height of the row just closed.
                ct += (maxHeight);
                //换行的时候，获取当前高度
                maxHeight = (getChildAt(i).getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin);
            } else {
                //当前高度等于前几个(包含当前)高度最高的
                maxHeight = Math.max(maxHeight, (child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin));
            }
            int lc = cl + marginLayoutParams.leftMargin;
            int tc = ct + marginLayoutParams.topMargin;

            //lc tc rc bc
            child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
            // The next child starts after this one and its side margins.
            cl += (marginLayoutParams.leftMargin + child.getMeasuredWidth() + marginLayoutParams.rightMargin);
        }
    }

    /**
     * 按流式布局测量宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        // With no children the loop is skipped and the size is the padding alone, unless the spec
        // is exact.
        int childCount = getChildCount();
        //测量子view
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        //每一行(流式布局才有行)宽高
        int lineWidth = 0;
        int lineHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;

            // Same wrap rule as onLayout, but tested against the spec's size; width records the
            // widest row so far.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                //测量完一行宽高，换行
                width = Math.max(lineWidth, width);
                height += lineHeight;
                //换行的时候，一方面lineHeight初始化当前子view的高度
                lineHeight = childView.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                Log.d(TAG, "maxHeight:" + height + "---maxWidth:" + width);
                //另一方面lineWidth初始化当前子view的宽度
                lineWidth = childWidth;
            } else {
                //比较lineHeight和childView高度，取最大值
                lineHeight = Math.max(lineHeight, (childView.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin));
                //宽度累加
                lineWidth += childWidth;
            }
            //即将遍历完成width = lineWidth,height = maxHeight+lineHeight(最后一行的高度)
            if (i == childCount - 1) {
                // The last row is never closed by a wrap, so its height and width are added here.
                height += lineHeight;
                width = Math.max(lineWidth, width);
            }
        }
        width += (getPaddingLeft() + getPaddingRight());
        height += (getPaddingTop() + getPaddingBottom());

        // Only EXACTLY uses the spec size; AT_MOST and UNSPECIFIED take the computed size as is.
        int finalWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : width;
        int finalHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Held here for the nested buttons' clicks above; RadioGroup reports its own buttons' checks
        // through the same listener, after the nested buttons are unchecked.
        this.onCheckedChangeListener = listener;
        // The wrapper is installed only here, so until a listener is set, checks of direct buttons
        // do not uncheck nested ones.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View checked = findViewById(checkedId);
                // checkButton unchecking one of RadioGroup's own buttons reaches here too; only a
                // check is reported.
                if (checked instanceof RadioButton && ((RadioButton) checked).isChecked()) {
                    checkButton((RadioButton) checked);
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(group, checkedId);
                    }
                }
            }
        });
    }

}
