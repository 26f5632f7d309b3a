package app.drawer;

/**
 * 侧拉状态
 */
public enum DrawerState {
    /**
     * 左侧菜单显示
     */
    LEFTOPEN,
    /**
     * 右侧菜单显示
     */
    RIGHTOPEN,
    /**
     * 侧边菜单都不显示
     */
    CLOSE;
}
