// Stand-in for StateLayout (com.github.liangjingkanji:StateLayout, com.drake.statelayout, not served): only the global
// layout settings this app sets.
package com.drake.statelayout;

/** Default layouts for empty, error and loading states. */
public final class StateConfig {
    private static int emptyLayout = -1;
    private static int errorLayout = -1;
    private static int loadingLayout = -1;

    private StateConfig() { }

    public static int getEmptyLayout() { return emptyLayout; }
    public static void setEmptyLayout(int layout) { emptyLayout = layout; }
    public static int getErrorLayout() { return errorLayout; }
    public static void setErrorLayout(int layout) { errorLayout = layout; }
    public static int getLoadingLayout() { return loadingLayout; }
    public static void setLoadingLayout(int layout) { loadingLayout = layout; }
}
