/*
 * Wraps the Material style's bottom-dialog resources in a delegate that forwards every call. Each
 * call that carries a light flag reaches the base with true, so layout, dividers, menu text, item
 * layouts and selection images always come from the light set, whatever flag DialogX passes. Calls
 * without a light flag are forwarded unchanged.
 */
package com.talveren.salessystem.utils;

import com.kongzue.dialogx.style.MaterialStyle;

/**
 * 底部弹窗的浅色样式：Material 样式，无论系统深浅色都使用浅色布局与配色。
 */
public class LightBottomStyle extends MaterialStyle {

    @Override
    public BottomDialogRes overrideBottomDialogRes() {
        // The base resources are read once, and the anonymous class below captures them. Every
        // override delegates to this one object.
        final BottomDialogRes base = super.overrideBottomDialogRes();
        // Without base resources there is nothing to wrap, so this returns null just as the base
        // did.
        if (base == null) {
            return null;
        }
        return new BottomDialogRes() {
            @Override
            public boolean touchSlide() {
                // touchSlide and the max height have no light flag and pass through as the base
                // gives them.
                return base.touchSlide();
            }

            @Override
            public int overrideDialogLayout(boolean light) {
                // The light argument is ignored and true is passed instead. Every method below
                // that has a light flag follows the same pattern.
                return base.overrideDialogLayout(true);
            }

            @Override
            public int overrideMenuDividerDrawableRes(boolean light) {
                return base.overrideMenuDividerDrawableRes(true);
            }

            @Override
            public int overrideMenuDividerHeight(boolean light) {
                return base.overrideMenuDividerHeight(true);
            }

            @Override
            public int overrideMenuTextColor(boolean light) {
                return base.overrideMenuTextColor(true);
            }

            @Override
            public float overrideBottomDialogMaxHeight() {
                return base.overrideBottomDialogMaxHeight();
            }

            @Override
            public int overrideMenuItemLayout(boolean light, int index, int count, boolean isContentVisibility) {
                // Only the light flag is replaced. index, count and the visibility flag reach the
                // base as given, so item layouts still follow the item's position.
                return base.overrideMenuItemLayout(true, index, count, isContentVisibility);
            }

            @Override
            public int overrideSelectionMenuBackgroundColor(boolean light) {
                return base.overrideSelectionMenuBackgroundColor(true);
            }

            @Override
            public boolean selectionImageTint(boolean light) {
                return base.selectionImageTint(true);
            }

            @Override
            public int overrideSelectionImage(boolean light, boolean isSelected) {
                return base.overrideSelectionImage(true, isSelected);
            }

            @Override
            public int overrideMultiSelectionImage(boolean light, boolean isSelected) {
                return base.overrideMultiSelectionImage(true, isSelected);
            }
        };
    }
}
