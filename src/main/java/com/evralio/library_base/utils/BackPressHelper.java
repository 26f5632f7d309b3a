/*
 * Offers three entry points that all resolve to handleBack(FragmentManager): an activity passes
 * its support manager, and a fragment passes its child manager. That method asks each fragment
 * through isFragmentBackHandled and, if none consumes the press, pops the manager's back stack.
 */
package com.evralio.library_base.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evralio.library_base.interfaceImpl.IHandleBack;

import java.util.List;

/**
 * Hands a back press to the visible fragments first: the top-most visible fragment implementing
 * IHandleBack may consume it; else a fragment back stack entry is popped. Returns true when the
 * press was consumed, so the caller does not run its own default back action.
 */
public final class BackPressHelper {

    private BackPressHelper() {
    }

    public static boolean handleBack(FragmentActivity activity) {
        return activity != null && handleBack(activity.getSupportFragmentManager());
    }

    public static boolean handleBack(Fragment fragment) {
        // isAdded() is checked first because getChildFragmentManager() throws on a fragment that
        // is not attached to a host.
        return fragment != null && fragment.isAdded() && handleBack(fragment.getChildFragmentManager());
    }

    public static boolean handleBack(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks the list from its end, treating later-added fragments as on top; the first one
        // that consumes the press stops the loop, and fragments below it are not asked.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack() only enqueues the pop, so the fragment is still present when this
            // method returns true.
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    public static boolean isFragmentBackHandled(Fragment fragment) {
        // The conditions short-circuit in order, so onBackPressed() runs only on a visible
        // IHandleBack fragment; hidden fragments and this manager's nested children are never
        // asked.
        return fragment != null
                && fragment.isVisible()
                && fragment instanceof IHandleBack
                && ((IHandleBack) fragment).onBackPressed();
    }
}
