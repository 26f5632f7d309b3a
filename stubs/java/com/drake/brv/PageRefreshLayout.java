// Stand-in for BRV (com.github.liangjingkanji:BRV, com.drake.brv, not served): only the members this app calls.
// The real class extends SmartRefreshLayout; the served SmartRefresh 2.x kernel is compiled against the old
// android.support classes (not jetified), so it cannot be extended here: this one is a FrameLayout holding the
// single content child, with the page counting of the real one.
package com.drake.brv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PageRefreshLayout extends FrameLayout {
    public static int startIndex = 1;
    private int index = startIndex;
    private boolean loaded;

    public PageRefreshLayout(Context context) {
        this(context, null);
    }

    public PageRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** Starts again from the first page. */
    public void refresh() {
        // Only the page index is reset. This stub runs no refresh and no callback, unlike BRV's
        // layout, which starts a refresh and calls its onRefresh block.
        index = startIndex;
    }

    /** Ends a load; a successful one moves to the next page. */
    public void finish(boolean success, boolean hasMore) {
        // The hasMore argument is ignored here; the real layout uses it to show that there is no
        // more data and to stop loading more.
        if (success) index++;
        loaded = true;
    }

    public boolean getLoaded() {
        return loaded;
    }
}
