/*
 * Creates a new WaitDialogManager for the given activity on every call.
 */
package waitdialog;

import androidx.fragment.app.FragmentActivity;

public class WaitDialogManagerFactory {

    public WaitDialogManager create(FragmentActivity activity){
        return new WaitDialogManager(activity);
    }
}
