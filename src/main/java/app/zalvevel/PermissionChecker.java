package app.zalvevel;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import location.HomeLocationProvider;

/**
 * Runs a check of a permission against the app context.
 */
public final class PermissionChecker implements HomeLocationProvider {

    /**
     * Android context.
     */
    public final Context context;

    /**
     * @param context Android context.
     */
    public PermissionChecker(final Context context) {
        this.context = context;
    }

    @Override
    public boolean hasPermission(String permission) {
        // True only when the check returns PERMISSION_GRANTED; a denial or any other result gives
        // false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
