/*
 * Callable that geocodes one address string with an Android Geocoder and asks for at most one
 * match. call blocks for the lookup, so it belongs off the main thread.
 */
package app.zalvevel;

import android.location.Geocoder;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class GeocodeLocationTask implements Callable {
    public final Geocoder geocoder;
    public final String address;
    public final int maxResults;

    public GeocodeLocationTask(Geocoder geocoder, String address) {
        this.geocoder = geocoder;
        this.address = address;
        this.maxResults = 1;
    }

    @Override
    public final Object call() throws IOException {
        // Returns the Geocoder's address list as a raw Object, and an I/O failure propagates as
        // IOException.
        return this.geocoder.getFromLocationName(this.address, this.maxResults);
    }
}
