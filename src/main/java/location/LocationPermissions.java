/*
 * Pairs a LocationManager with a permission check; the location loader reads locationManager
 * directly and calls hasLocationPermission before each request or lookup.
 */
package location;

import android.content.Context;
import android.location.LocationManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.zalvevel.PermissionChecker;

@Deprecated
public final class LocationPermissions {
    public static final List<String> LOCATION_PERMISSIONS = Arrays.asList(
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");

    public final LocationManager locationManager;

    public final PermissionChecker permissionChecker;

    /**
     * Returns true as soon as the checker reports either permission, coarse first, and false when
     * neither is held.
     */
    public final boolean hasLocationPermission() {
        Iterator iterator = LOCATION_PERMISSIONS.iterator();
        while(iterator.hasNext()) {
            String permission = (String) iterator.next();
            if(permissionChecker.hasPermission(permission)) {
                return true;
            }
        }

        return false;
    }

    public LocationPermissions(Context context, LocationManager manager) {
        super();
        this.locationManager = manager;
        this.permissionChecker = new PermissionChecker(context);
    }
}
