package com.talveren.salessystem.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Test support: what is on screen (every window and the latest toast), opening screens, and waiting on the main looper. */
public final class Screen {
    private Screen() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (background work such as HTTP calls posts back to it). */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return done.getAsBoolean();
    }

    /** The count the work tab's order tab of this title shows (待出库·3: "3"); null when no tab has the title. */
    public static String tabCount(com.talveren.salessystem.MainActivity main, String title) {
        for (int i = 0; i < main.workFragment.binding.tlOrder.getTabCount(); i++) {
            com.talveren.salessystem.databinding.ItemWorkOrderTabBinding tab = androidx.databinding.DataBindingUtil.getBinding(
                    main.workFragment.binding.tlOrder.getTabAt(i).getCustomView());
            if (title.equals(tab.getTitle())) return tab.getCount();
        }
        return null;
    }

    /** The text of every visible view of every window (activities, dialogs) and of the latest toast. */
    public static String text() {
        StringBuilder out = new StringBuilder();
        for (View root : windowRoots()) collect(root, out);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            out.append(ShadowToast.getTextOfLatestToast()).append('\n');
            if (toast.getView() != null) collect(toast.getView(), out);
        }
        return out.toString();
    }

    /** Taps the visible view showing exactly this text (a dialog's button); false when none shows it. */
    public static boolean click(String label) {
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), label);
            if (v != null) {
                v.performClick();
                idle();
                return true;
            }
        }
        return false;
    }

    /** The visible view with this id in the topmost window (a dialog) that has one; null when none. */
    public static View view(int id) {
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = shown(roots.get(i), id);
            if (v != null) return v;
        }
        return null;
    }

    /** The last (topmost) shown view with the id under v. */
    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return v.getId() == id && v.isShown() ? v : null;
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * Like idleUntil, but asks done first and moves the paused main-looper clock on by 50 ms each round,
     * so work posted with a delay (a list's auto refresh, timed steps) runs while waiting.
     */
    public static boolean advanceUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** The first value the live data gives that is wanted, running the main looper meanwhile; null when none comes within millis. */
    public static <T> T firstValue(LiveData<T> data, Predicate<T> wanted, long millis) {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = value -> {
            if (wanted.test(value)) seen.add(value);
        };
        data.observeForever(observer);
        idleUntil(() -> !seen.isEmpty(), millis);
        data.removeObserver(observer);
        return seen.isEmpty() ? null : seen.get(0);
    }

    /** A plain screen, set up, standing for the one the app starts a job from (the work tab's, a Flutter page). */
    public static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Builds and sets up the screen the Intent starts, after checking that it starts that screen. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen's fragment of this type, once one is resumed (waits up to 15 s); fails when it holds none. */
    public static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) return true;
            return false;
        }, 15000);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A shown view with this id under root: root itself first, then its children from the last (topmost) one; null when none. */
    public static View view(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View v = view(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The root view of every window (activities, dialogs), the topmost last. */
    public static List<View> windows() {
        return windowRoots();
    }

    /** A picture of a Code 128 barcode (600 x 200), as the camera would see it. */
    public static Bitmap barcodePicture(String code) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.MultiFormatWriter()
                .encode(code, com.google.zxing.BarcodeFormat.CODE_128, 600, 200);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        return b;
    }
    /** A camera frame (as CameraX hands it to an analyzer) showing this picture. */
    public static androidx.camera.core.ImageProxy frame(Bitmap picture) {
        return frame(picture, 0);
    }

    /** A camera frame showing this picture as the sensor lies: turned by rotationDegrees (clockwise) it stands upright. */
    public static androidx.camera.core.ImageProxy frame(Bitmap picture, int rotationDegrees) {
        return new androidx.camera.core.ImageProxy() {
            public void close() { }
            public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
            public int getWidth() { return picture.getWidth(); }
            public int getHeight() { return picture.getHeight(); }
            public android.graphics.Rect getCropRect() { return new android.graphics.Rect(0, 0, picture.getWidth(), picture.getHeight()); }
            public androidx.camera.core.ImageInfo getImageInfo() {
                return new androidx.camera.core.ImageInfo() {
                    public long getTimestamp() { return 0; }
                    public int getRotationDegrees() { return rotationDegrees; }
                };
            }
            public Bitmap toBitmap() { return picture; }
        };
    }
}
