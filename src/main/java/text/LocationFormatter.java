package text;

import android.content.Context;

import com.meldelia.levelup.core.model.Location;

/** The label a location is listed under in the favorite-location picker. */
public final class LocationFormatter {

    private LocationFormatter() {
    }

    public static String formatLocation(Location location, Context context) {
        return formatting.LocationFormatter.format(location, context);
    }
}
