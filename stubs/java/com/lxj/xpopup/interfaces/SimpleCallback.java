// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override public void onCreated(BasePopupView popupView) { }
    @Override public void beforeShow(BasePopupView popupView) { }
    @Override public void onShow(BasePopupView popupView) { }
    @Override public void onDismiss(BasePopupView popupView) { }
    @Override public void beforeDismiss(BasePopupView popupView) { }
    @Override public boolean onBackPressed(BasePopupView popupView) { return false; }
    @Override public void onKeyBoardStateChanged(BasePopupView popupView, int height) { }
    @Override public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) { }
    @Override public void onClickOutside(BasePopupView popupView) { }
}
