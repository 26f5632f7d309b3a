/*
 * Callback set for the stages of a popup, each method receiving the BasePopupView concerned; only
 * onBackPressed returns something, a boolean, and onDrag and onHeightChange also carry numbers.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupListener {

    void onCreate(BasePopupView popupView);
    boolean onBackPressed(BasePopupView popupView);
    void onShow(BasePopupView popupView);
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
    void onDismiss(BasePopupView popupView);
    void onDismissed(BasePopupView popupView);
    void onHeightChange(BasePopupView popupView, int newHeight);
    void onStart(BasePopupView popupView);
    void onFinish(BasePopupView popupView);
}
