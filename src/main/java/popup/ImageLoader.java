/*
 * Contract for loading images from a source object of any type. load fills a PhotoView and an
 * optional snapshot ImageView, getCachedFile maps a source to a local File, and createView builds
 * a View for a position within an ImageViewerPopupView.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoader {
    void load(@NonNull Object source, @NonNull PhotoView photoView, @Nullable ImageView snapshotView);

    File getCachedFile(@NonNull Context context, @NonNull Object source);

    View createView(int position, @NonNull Object source, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);
}
