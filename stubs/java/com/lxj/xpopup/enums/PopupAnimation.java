// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScaleAlphaFromLeftTop, ScaleAlphaFromRightTop, ScaleAlphaFromLeftBottom, ScaleAlphaFromRightBottom,
    TranslateAlphaFromLeft, TranslateAlphaFromRight, TranslateAlphaFromTop, TranslateAlphaFromBottom,
    TranslateFromLeft, TranslateFromRight, TranslateFromTop, TranslateFromBottom, ScrollAlphaFromLeft, NoAnimation
}
