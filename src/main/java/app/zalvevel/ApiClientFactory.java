/*
 * Builds a LocationsApi client once, at construction. It chains a context-bound access token
 * provider into an EnvironmentApiService, asks that service for an implementation of the
 * LocationsApi interface, and keeps it in a public final field.
 */
package app.zalvevel;

import android.content.Context;
import app.api2.AccountAccessTokenSource;
import app.api2.ContextTokenProvider;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.LocationsApi;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientFactory {

    public final LocationsApi api;


    public ApiClientFactory(Context context) {

        ContextTokenProvider accessTokenProvider = new ContextTokenProvider(
            context,
            new AccountAccessTokenSource());
        EnvironmentApiService locationsService = new EnvironmentApiService(
            context,
            accessTokenProvider);


        // The service hands back an untyped implementation of the requested interface, hence the
        // cast; a null result makes the check below throw, so the constructor never finishes with
        // a null client.
        LocationsApi api = (LocationsApi) locationsService.create(LocationsApi.class);
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        return;
    }

}
