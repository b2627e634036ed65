/*
 * Fetches locations from a LocationsApi as RxJava Singles. List requests go through mapLocations,
 * which turns each Retrofit response into a LocationList holding the body and a next-page link.
 * getAppLocations$default first resolves Kotlin-style default arguments from a bit mask, then
 * turns a coordinate pair, a fulfillment type and two flags into the query values. Single-location
 * fetches return the API's Single unchanged.
 */
package app.api;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.net.api.LocationsApi;

import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationRepository {
    public final LocationsApi api;

    /**
     * Each constant supplies the label sent as the fulfillment query value; IN_STORE returns null,
     * which is also what getAppLocations$default sends when no type is given.
     */
    public enum FulfillmentType {
        IN_STORE(null) {
            @Override
            public final String getLabel() {
                return null;
            }
        },
        PICKUP(null) {
            @Override
            public final String getLabel() {
                return "pickup";
            }
        },
        DELIVERY(null) {
            @Override
            public final String getLabel() {
                return "delivery";
            }
        };

        FulfillmentType(DefaultConstructorMarker marker) {
        }

        public abstract String getLabel();
    }

    public LocationRepository(LocationsApi locationsApi) {
        this.api = locationsApi;
    }

    public final Single<LocationList> mapLocations(Single<Response<List<Location>>> single) {
        Single map = single.map(response -> {
                List list = (List) response.body();
                // A response with no body yields an empty list rather than null, so LocationList
                // never receives a null list.
                List locations = list == null ? kotlin.collections.EmptyList.INSTANCE : list;
                String nextLink = com.meldelia.levelup.core.net.api.LinkHeaders.getNextLink(response);
                return new LocationList(locations, nextLink);
        });
        return map;
    }

    public static Single getAppLocations$default(LocationRepository locationRepository, long appId, Pair pair, FulfillmentType fulfillmentType, boolean firstFlag, boolean secondFlag, int mask, Object marker) {
        // Only the pair and fulfillment type honour the mask; each flag is sent only when true.
        if ((mask & 2) != 0) {
            pair = null;
        }
        if ((mask & 4) != 0) {
            fulfillmentType = null;
        }
        LocationsApi locationsApi = locationRepository.api;
        // With mask 6 (both bits set) latitude, longitude and label are all sent as null, whatever
        // was passed; a null pair sends both coordinates as null.
        Double latitude = (Double) (pair == null ? null : pair.getFirst());
        Double longitude = (Double) (pair == null ? null : pair.getSecond());
        String label = fulfillmentType == null ? null : fulfillmentType.getLabel();
        Boolean firstValue = firstFlag;
        Boolean secondValue = secondFlag;
        return locationRepository.mapLocations(locationsApi.getAppLocations(appId, latitude, longitude, label, firstValue.booleanValue() ? firstValue : null, secondValue.booleanValue() ? secondValue : null));
    }

    /**
     * Unlike the list call, this returns the API's Single as is, with no response mapping or
     * defaulting.
     */
    public final Single<Location> fetchLocation(long locationId) {
        return this.api.getLocation(locationId);
    }
}
