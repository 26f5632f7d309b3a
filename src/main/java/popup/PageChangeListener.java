/*
 * Single-method callback given the image viewer popup and an int position; works as a lambda.
 */
package popup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface PageChangeListener {

    void onPageChange(@NonNull ImageViewerPopupView popupView, int position);
}
