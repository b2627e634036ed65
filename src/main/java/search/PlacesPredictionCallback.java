/*
 * Runs one Places autocomplete lookup each time the single is subscribed, with the service's
 * Places client and the query fixed at construction. subscribe only builds the request and
 * registers two listeners, then returns; the single completes later from whichever listener the
 * Places task calls.
 */
package search;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.meldelia.levelup.core.model.PlacesPrediction;
import com.meldelia.levelup.core.net.api.ApiException;
import com.meldelia.levelup.core.net.api.PlacesSearchService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * The body of PlacesSearchService.searchPredictions: asks the Places client for US address
 * predictions of the query (a new session token each search) and emits them as PlacesPrediction,
 * the parts of each text that match the query in bold. A failure comes out wrapped in
 * ApiException. Nothing is emitted once the subscriber is gone.
 */
public final class PlacesPredictionCallback implements SingleOnSubscribe<List<PlacesPrediction>> {
    public final PlacesSearchService service;
    public final String query;

    public PlacesPredictionCallback(PlacesSearchService service, String query) {
        this.service = service;
        this.query = query;
    }

    @Override
    public final void subscribe(SingleEmitter<List<PlacesPrediction>> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        AutocompleteSessionToken newInstance = AutocompleteSessionToken.newInstance();
        FindAutocompletePredictionsRequest build = FindAutocompletePredictionsRequest.builder().setCountries(PlacesSearchService.COUNTRY_CODES).setTypeFilter(TypeFilter.ADDRESS).setSessionToken(newInstance).setQuery(query).build();
        // Style 1 is Typeface.BOLD; this one span object is passed to getFullText for every
        // prediction, which applies it to the parts matching the query.
        StyleSpan span = new StyleSpan(1);
        // The task is asynchronous, so nothing reaches the emitter during subscribe itself;
        // completion comes from these callbacks.
        service.placesClient.findAutocompletePredictions(build).addOnSuccessListener(response -> {
            List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
            Intrinsics.checkNotNullExpressionValue(predictions, "response.autocompletePredictions");
            // Sized to the prediction count; an empty response gives an empty list, which is still
            // emitted as a success rather than an error.
            ArrayList<PlacesPrediction> results = new ArrayList<>(predictions.size());
            for (AutocompletePrediction prediction : predictions) {
                String id = prediction.getPlaceId();
                Intrinsics.checkNotNullExpressionValue(id, "autocompletePrediction.placeId");
                SpannableString text = prediction.getFullText(span);
                Intrinsics.checkNotNullExpressionValue(text, "autocompletePrediction.getFullText(boldStyle)");
                results.add(new PlacesPrediction(id, text));
            }
            if (!emitter.isDisposed()) {
                emitter.onSuccess(results);
            }
        }).addOnFailureListener(e -> {
            if (!emitter.isDisposed()) {
                // Both listeners check disposal first, so a late result or failure for a
                // subscriber that has gone is dropped rather than delivered.
                emitter.onError(new ApiException(e));
            }
        });
    }
}
