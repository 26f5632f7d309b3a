/*
 * Picks camera output sizes by shape. getSizesByRatio keeps the sizes whose long-to-short ratio
 * lies within RATIO_TOLERANCE of the wanted one and orders them by area, largest first.
 * selectPreviewSize then walks that list to find the size that just covers the screen. Orientation
 * does not matter, since ratioOf always divides the longer side by the shorter.
 */
package com.talveren.salessystem.weight.oppo;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Size choice for the OPPO camera: sizes are compared by their long side over their short side.
 */
public final class OppoCameraSizes {

    /**
     * This is an absolute difference of ratios: for a wanted 4:3 (1.3333), 1440x1080 gives 1.3333
     * and passes, while 1920x1080 gives 1.7778 and fails.
     */
    public static final double RATIO_TOLERANCE = 0.01;

    private OppoCameraSizes() {
    }

    /** The sizes whose aspect ratio (long side / short side) is the given one, largest first. */
    public static List<Size> getSizesByRatio(List<Size> sizes, double ratio) {
        List<Size> result = new ArrayList<>();
        if (sizes == null) {
            return result;
        }
        for (Size size : sizes) {
            if (size != null && Math.abs(ratioOf(size) - ratio) <= RATIO_TOLERANCE) {
                result.add(size);
            }
        }
        // The products are taken as long so large sizes cannot overflow int, and putting b before
        // a gives descending area.
        Collections.sort(result, (a, b) -> Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight()));
        return result;
    }

    /**
     * The preview size for the screen: the smallest size of the ratio whose short side covers the
     * screen's short side, else the largest one; null when there is none.
     */
    public static Size selectPreviewSize(Context context, List<Size> sizes, double ratio) {
        List<Size> candidates = getSizesByRatio(sizes, ratio);
        if (candidates.isEmpty()) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        Size best = null;
        // The list runs from largest to smallest, so each covering size overwrites the one before
        // and the loop ends on the smallest that covers. With a 1080x2340 screen (short side 1080)
        // and candidates 4000x3000, 1920x1440, 1440x1080 and 640x480, it picks 1440x1080; if none
        // covered, 4000x3000 would be returned.
        for (Size size : candidates) {
            if (Math.min(size.getWidth(), size.getHeight()) >= screenShort) {
                best = size;
            }
        }
        return best != null ? best : candidates.get(0);
    }

    public static double ratioOf(Size size) {
        int longSide = Math.max(size.getWidth(), size.getHeight());
        int shortSide = Math.min(size.getWidth(), size.getHeight());
        // A zero side gives ratio 0, which matches no wanted ratio above 0.01.
        return shortSide == 0 ? 0 : (double) longSide / shortSide;
    }
}
