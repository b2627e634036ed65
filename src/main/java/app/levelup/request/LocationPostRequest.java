/*
 * Paged request that lists the locations under an id as an authenticated GET, optionally sending a
 * device location.
 */
package app.levelup.request;

import android.content.Context;
import android.location.Location;


import app.api2.AccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;

import com.meldelia.levelup.core.net.AbstractRequest;

import java.util.HashMap;
import java.util.Locale;

public final class LocationPostRequest extends PagedRequestBase {
    public final long mBrandId;
    public final Location mLocation;

    @Override
    public final AbstractRequest createRequest() {
        Context context = this.appContext;
        AccessTokenSource accessTokenSource = this.apiConfig;
        Context applicationContext = context.getApplicationContext();
        long locationId = this.mBrandId;
        Location location = this.mLocation;
        HashMap<String, String> hashMap = new HashMap<>();
        // With no location, the map stays empty and no coordinates are sent.
        if (location != null) {
            hashMap.put("lat", Double.toString(location.getLatitude()));
            hashMap.put("lng", Double.toString(location.getLongitude()));
        }
        // Locale.US keeps the id in ASCII digits. Id 42 gives the path "apps/42/locations" under
        // the "v15" prefix, with no body and the stored token source.
        return new ApiRequest(applicationContext, HttpMethod.GET, "v15", String.format(Locale.US, "apps/%d/locations", Long.valueOf(locationId)), hashMap, null, accessTokenSource);
    }

    public LocationPostRequest(Context context, AccessTokenSource accessTokenSource, PageStore pageStore, long id, Location location) {
        super(context, accessTokenSource, pageStore);
        this.mBrandId = id;
        this.mLocation = location;
    }
}
