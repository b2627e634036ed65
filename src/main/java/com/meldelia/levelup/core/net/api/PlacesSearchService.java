/*
 * Exposes Places lookups as RxJava Singles. Each method builds a Single whose subscribe logic
 * lives in a callback that receives this service and the query or place ID. The result is passed
 * through RxJavaPlugins.onAssembly so that any installed assembly hooks are applied.
 */
package com.meldelia.levelup.core.net.api;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.meldelia.levelup.core.model.PlacesPrediction;

import java.util.List;

import lookup.PlacesIdCallback;

import search.PlacesPredictionCallback;

public final class PlacesSearchService implements PlacesApi {

    /**
     * Public list holding the single country code "US".
     */
    public static final List<String> COUNTRY_CODES = kotlin.collections.CollectionsKt.listOf("US");

    public final PlacesClient placesClient;

    public PlacesSearchService(PlacesClient placesClient) {
        this.placesClient = placesClient;
    }

    @Override
    public io.reactivex.Single<List<PlacesPrediction>> searchPredictions(String query) {

        // Nothing runs until subscription, since SingleCreate invokes the callback once for each
        // subscriber.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate<>(new PlacesPredictionCallback(this, query)));
    }

    @Override
    public io.reactivex.Single<Place> fetchPlace(String placeId) {
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate<>(new PlacesIdCallback(this, placeId)));
    }
}
