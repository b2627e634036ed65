package com.meldelia.levelup.core.net.api;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.Place;
import com.meldelia.levelup.core.model.PlacesPrediction;

import java.util.List;

import io.reactivex.Single;

/**
 * This interface describes the Places API
 */
public interface PlacesApi {
    /**
     * Query the Places API for address predictions.
     *
     * @param searchString the text to search for.
     * @return a list of predictions.
     */
    @NonNull
    Single<List<PlacesPrediction>> searchPredictions(@NonNull final String searchString);


    /**
     * Looks up one place by its id. The single emits that Place or fails.
     */
    @NonNull
    Single<Place> fetchPlace(@NonNull final String placeId);
}
