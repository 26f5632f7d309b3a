/* Stand-in for XXPermissions (com.hjq.permissions, not served by the registry): only the members this app calls; permissions are really checked with ContextCompat.checkSelfPermission and requested from the activity when needed. */
package com.hjq.permissions;

import java.util.List;

/** The outcome of XXPermissions.request, on the main thread. */
public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: some were denied with "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
