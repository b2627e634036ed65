package map.nearby;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import text.TextResource;

/**
 * The second address line of a location on the map: locality, region and postal code, or null
 * when the location has none of them.
 */
public final class LocationAddress {

    private LocationAddress() {
    }

    public static TextResource secondLine(Location location) {
        String locality = location.getLocality();
        String region = location.getRegion();
        String postalCode = location.getPostalCode();
        if (locality == null && region == null && postalCode == null) {
            return null;
        }
        return TextResource.Companion.fromResource(R.string.levelup_locations_details_address2_format,
                locality == null ? "" : locality, region == null ? "" : region, postalCode == null ? "" : postalCode);
    }
}
