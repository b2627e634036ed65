package ixletra;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;

/**
 * The platform Geocoder, which turns a search query into the position the map searches around.
 */
public final class AndroidGeocoderProvider implements GeocoderProvider {
    public final Geocoder geocoder;

    public AndroidGeocoderProvider(Context context) {
        this.geocoder = new Geocoder(context);
    }

    /** The first address found for the query; throws when nothing matches. */
    public Pair<Double, Double> geocode(String query) throws IOException {
        List<Address> addresses = geocoder.getFromLocationName(query, 1);
        if (addresses == null || addresses.isEmpty()) {
            throw new IOException("No address found for " + query);
        }
        return new Pair<>(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
    }
}
