package util;

import android.location.Location;

/**
 * Location fix comparison for the device-location loader (LocationFetcher).
 */
public final class ViewUtils {

    /** A fix this much newer (or older) than the current one wins (or loses) outright. */
    public static final long SIGNIFICANT_TIME_DELTA_MS = 2L * 60L * 1000L;

    /** Accuracy (metres) worse than the current fix by more than this never wins. */
    public static final int SIGNIFICANT_ACCURACY_DELTA_M = 200;

    private ViewUtils() {
    }

    /**
     * Whether location is a better fix than currentBestLocation: any fix beats none; one more than
     * two minutes newer wins and one more than two minutes older loses; otherwise a more accurate
     * fix wins, a newer one that is not less accurate wins, and a newer one from the same provider
     * that is less accurate by at most 200 m wins.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (location == null) {
            return false;
        }
        if (currentBestLocation == null) {
            return true;
        }
        final long timeDelta = location.getTime() - currentBestLocation.getTime();
        final boolean isSignificantlyNewer = timeDelta > SIGNIFICANT_TIME_DELTA_MS;
        final boolean isSignificantlyOlder = timeDelta < -SIGNIFICANT_TIME_DELTA_MS;
        final boolean isNewer = timeDelta > 0;
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }
        final int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        final boolean isLessAccurate = accuracyDelta > 0;
        final boolean isMoreAccurate = accuracyDelta < 0;
        final boolean isSignificantlyLessAccurate = accuracyDelta > SIGNIFICANT_ACCURACY_DELTA_M;
        final String provider = location.getProvider();
        final boolean isFromSameProvider = provider == null
                ? currentBestLocation.getProvider() == null
                : provider.equals(currentBestLocation.getProvider());
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else {
            return isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
        }
    }
}
