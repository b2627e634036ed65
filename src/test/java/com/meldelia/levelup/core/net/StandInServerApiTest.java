/*
 * Builds a Retrofit client by hand for LocationsApi against an ApiServer started in-process. An
 * OkHttp interceptor adds the Accept and API-key headers to every request. The converter uses the
 * app's Gson builder, and the RxJava 2 adapter lets each call return a Single that the tests block
 * on. A fresh server is started before each test and stopped after it, and the base URL is built
 * from its port.
 */
package com.meldelia.levelup.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the app's LocationsApi Retrofit interface, with the app's Gson setup, against the stand-in
 * API server started in-process.
 */
public final class StandInServerApiTest {

    private ApiServer server;

    private LocationsApi api;

    @Before
    public void setUp() throws Exception {
        // Starting on port 0 and then reading server.port() keeps the base URL in step with
        // whatever port the server bound.
        server = ApiServer.start(0);
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key").build()))
                .build();
        // Retrofit requires a base URL that ends in a slash, hence the trailing /.
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LocationsApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void getLocationReadsSeededLocation() {
        final Location location = api.getLocation(101L).blockingGet();
        assertEquals(101L, location.getId());
        assertEquals("Downtown", location.getName());
        assertEquals("Springfield", location.getLocality());
        assertTrue(location.getSupportsCurbsidePickup());
    }

    @Test
    public void appLocationsListsTheSeededLocations() {
        // Response wraps the list so the HTTP status can be checked before the body is read.
        final Response<List<Location>> response =
                api.getAppLocations(1L, 39.80, -89.64, "pickup", null, null).blockingGet();
        assertTrue(response.isSuccessful());
        assertTrue(response.body().size() >= 1);
        assertEquals("Downtown", response.body().get(0).getName());
    }
}
