package app.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a permission request. Wraps the requested permissions together with
 * their grant results.
 */
public final class PermissionResult {

    /** Result of the predicate for each requested permission. */
    public final boolean[] granted;

    /** Permissions whose grant result is {@code 0}, i.e. that were granted. */
    public final java.util.ArrayList grantedPermissions;

    /** Shortcut to determine if permissions were requested. */
    public final boolean hasPermissions;

    /** Shortcut to determine if all permissions were granted. */
    public final boolean allGranted;

    /** Set when not all permissions were granted and the predicate held for at least one permission. */
    public final boolean someDenied;

    /**
     * Wraps the passed-in arguments to provide a convenient permission result.
     *
     * @param permissions Passed-in permission requests.
     * @param grantResults Granted results of each request.
     * @param predicate Predicate applied to each permission.
     */
    public PermissionResult(java.lang.String[] permissions, int[] grantResults, final Function1<? super java.lang.String, java.lang.Boolean> predicate) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // granted holds predicate values in input order, one per permission; grantResults plays no
        // part in it.
        java.util.List samplePermissionList = new java.util.ArrayList(permissions.length);
        for (java.lang.String element : permissions) {
            // predicate is never null-checked. If it returns null, the cast to Boolean passes but
            // unboxing throws.
            samplePermissionList.add(((java.lang.Boolean)predicate.invoke((java.lang.String) element)).booleanValue());
        }
        boolean[] targetVariable2 = new boolean[samplePermissionList.size()];
        int index = 0;
        for (java.lang.Object item : samplePermissionList) {
            targetVariable2[index++] = ((java.lang.Boolean) item).booleanValue();
        }
        this.granted = (boolean[])targetVariable2;
        java.util.List list = new java.util.ArrayList();
        int index2 = 0;
        // grantResults is indexed in step with permissions. It must be at least as long, or an
        // ArrayIndexOutOfBoundsException is thrown; extra entries are ignored.
        for (java.lang.String element2 : permissions) {
            java.lang.String permission = (java.lang.String) element2;
            boolean targetVariable3 = false;
            // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as not granted.
            if (grantResults[index2] == 0) {
                targetVariable3 = true;
            } else {
                targetVariable3 = false;
            }
            index2 = index2 + 1;
            if (targetVariable3) {
                list.add(permission);
            }
        }
        this.grantedPermissions = (java.util.ArrayList) list;
        // With empty arrays, hasPermissions is false, allGranted is true (0 == 0), and someDenied
        // stays false.
        this.hasPermissions = permissions.length > 0;
        // Example: results {0, -1, 0} give 2 granted out of 3, so allGranted is false. Duplicate
        // permission names are counted once per position.
        this.allGranted = permissions.length == this.grantedPermissions.size();
        boolean targetFlag = false;
        // When not all permissions are granted, this only checks for any true predicate value,
        // whether or not that permission was denied. Example: results {0, -1} with predicate
        // {true, false} give true.
        if (this.allGranted == false) {
            boolean[] targetVariable4 = this.granted;
            Intrinsics.checkNotNullParameter(targetVariable4, "<this>");
            // Index of the first true predicate result, or -1 when there is none.
            int i = 0;
            int length = targetVariable4.length;
            while (true) {
                if (i < length) {
                    if (true != targetVariable4[i]) {
                        ++i;
                        continue;
                    } else {
                        break;
                    }
                } else {
                    i = -1;
                    break;
                }
            }
            if (i >= 0) {
                targetFlag = true;
            } else {
                targetFlag = false;
            }
        }
        this.someDenied = targetFlag;
    }
}
