/*
 * A SmartRefreshLayout with only the code and XML constructors, adding no behaviour of its own.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新控件：下拉刷新 + 上拉加载（分页见 PageUtil），布局中以
 * com.evralio.library_base.widget.CustomRefreshLayout 使用。
 */
public class CustomRefreshLayout extends SmartRefreshLayout {

    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
