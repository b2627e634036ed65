package lookup;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.meldelia.levelup.core.net.api.ApiException;
import com.meldelia.levelup.core.net.api.PlacesSearchService;

import java.util.Arrays;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * The body of PlacesSearchService.fetchPlace: looks the place id up with the Places client, asking
 * for the fields the address form reads (id, name, address, address components, position), and
 * emits the Place, or the failure wrapped in ApiException. Nothing is emitted once the subscriber
 * is gone.
 */
public final class PlacesIdCallback implements SingleOnSubscribe<Place> {
    public final PlacesSearchService service;
    public final String placeId;

    public PlacesIdCallback(PlacesSearchService service, String placeId) {
        this.service = service;
        this.placeId = placeId;
    }

    @Override
    public final void subscribe(SingleEmitter<Place> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG));
        service.placesClient.fetchPlace(request).addOnSuccessListener(response -> {
            Place place = response.getPlace();
            if (!emitter.isDisposed()) {
                emitter.onSuccess(place);
            }
        }).addOnFailureListener(e -> {
            if (!emitter.isDisposed()) {
                emitter.onError(new ApiException(e));
            }
        });
    }
}
