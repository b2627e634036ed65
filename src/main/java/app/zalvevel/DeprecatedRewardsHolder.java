/*
 * Builds a LocationRepository over a LocationsApi created by the service factory, and keeps the
 * application context derived from the given context.
 */
package app.zalvevel;

import android.content.Context;

import app.api.LocationRepository;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;

@Deprecated
public final class DeprecatedRewardsHolder {
    public final Context context;
    public final LocationRepository repository;

    public DeprecatedRewardsHolder(final Context context, final ServiceFactory serviceFactory) {
        // Keeping the application context, not the one passed in, means this holder does not hold
        // a reference to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        final LocationsApi api = serviceFactory.create(LocationsApi.class);
        this.repository = new LocationRepository(api);
    }
}
