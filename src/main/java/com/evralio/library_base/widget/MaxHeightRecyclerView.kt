/*
 * A subclass of MHRecyclerView that only passes the code and XML constructors through.
 */
package com.evralio.library_base.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The height-capped recycler view under the name the layouts use (see MHRecyclerView).
 */
class MaxHeightRecyclerView : MHRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
