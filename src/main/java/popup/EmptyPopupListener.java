/*
 * No-op PopupListener: all nine methods have empty bodies except onBackPressed, which returns
 * false, so a subclass can override only the callbacks it cares about.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public class EmptyPopupListener implements PopupListener {
    @Override
    public void onCreate(BasePopupView popupView) {

    }

    /**
     * Whatever calls this gets false unless a subclass overrides it.
     */
    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public void onDismissed(BasePopupView popupView) {

    }

    @Override
    public void onHeightChange(BasePopupView popupView, int newHeight) {

    }

    @Override
    public void onStart(BasePopupView popupView) {

    }

    @Override
    public void onFinish(BasePopupView popupView) {

    }
}
