/*
 * Callbacks for start, stop and destroy events; WaitDialogEngine implements them.
 */
package waitdialog;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
