/* Stand-in for XXPermissions (com.hjq.permissions, not served by the registry): only the members this app calls; permissions are really checked with ContextCompat.checkSelfPermission and requested from the activity when needed. */
package com.hjq.permissions;

/** Permission names. */
public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }

    public static final class Group {

        public static final String[] STORAGE = new String[] {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
