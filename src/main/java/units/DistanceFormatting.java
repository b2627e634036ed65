package units;

import android.content.res.Resources;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Formats a distance for display.
 */
public final class DistanceFormatting {

    /**
     * Meters in a mile.
     */
    private static final float METERS_PER_MILE = 1609.344f;

    private DistanceFormatting() {
    }

    /**
     * @param resources the resources holding the format
     * @param meters the distance in meters
     * @return the distance in miles with one decimal, e.g. 3218.688 m gives "2.0 mi"
     */
    public static String formatDistance(final Resources resources, final float meters) {
        return resources.getString(R.string.levelup_distance_miles_format, meters / METERS_PER_MILE);
    }
}
