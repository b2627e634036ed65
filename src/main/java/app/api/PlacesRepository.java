/*
 * Holds a non-null places API client in a public final field for callers to use directly; it
 * defines no calls of its own.
 */
package app.api;

import com.meldelia.levelup.core.net.api.PlacesApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the [PlacesApi].
 */
public final class PlacesRepository {
    public final PlacesApi placesApi;

    public PlacesRepository(PlacesApi placesApi) {
        Intrinsics.checkNotNullParameter(placesApi, "placesApi");
        this.placesApi = placesApi;
    }

}
