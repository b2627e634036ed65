package app.api;

import com.meldelia.levelup.core.net.api.PlacesApi;

import wc.e_2;

/**
 * Holds the [PlacesApi].
 */
public final class PlacesRepository {
    /**
     * Final and set only in the constructor; the class holds nothing else.
     */
    public final PlacesApi placesApi;

    public PlacesRepository(PlacesApi placesApi) {
        e_2.v(placesApi, "placesApi");
        this.placesApi = placesApi;
    }

}
