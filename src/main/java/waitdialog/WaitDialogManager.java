/*
 * Sets up a wait dialog for an activity: the constructor creates a private engine, publishes it in
 * the static engine field, and finds or adds a headless FragmentProxy under a fixed tag; show()
 * then attaches that fragment to the engine and returns it for a startPolling call.
 */
package waitdialog;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evralio.library_base.utils.dialog.FragmentProxy;

public class WaitDialogManager {

    public static WaitDialogEngine engine = null;

    public FragmentActivity activity;

    public Fragment fragment;

    public final String logTag = "TEST##WaitDialog";
    public final String FRAGMENT_TAG = "Fragment_Activity_NAME";
    public final int ACTIVITY_MESSAGE_TRIGGER = 995465;

    public Handler handler = new Handler(Looper.getMainLooper());

    private WaitDialogEngine ownEngine;

    public WaitDialogManager(FragmentActivity activity) {
        this.ownEngine = new WaitDialogEngine();
        engine = ownEngine;
        this.activity = activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        fragment = manager.findFragmentByTag(FRAGMENT_TAG);

        if (fragment == null) {
            fragment = new FragmentProxy(engine);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(fragment, FRAGMENT_TAG);
            // The commit is not immediate, so a later findFragmentByTag may miss this fragment
            // until it runs.
            transaction.commitAllowingStateLoss();
        }

        handler.sendEmptyMessage(ACTIVITY_MESSAGE_TRIGGER);
    }

    public void release(){
        this.fragment = null;
        // Clears the static field only if no newer manager has replaced it.
        if (engine == ownEngine) {
            engine = null;
        }
        this.ownEngine = null;
    }

    public WaitDialogEngine show() {
        ownEngine.attach(fragment);
        handler.removeMessages(ACTIVITY_MESSAGE_TRIGGER);
        return ownEngine;
    }
}
