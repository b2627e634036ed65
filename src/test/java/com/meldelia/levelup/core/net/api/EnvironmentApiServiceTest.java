package com.meldelia.levelup.core.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.api2.ErrorType;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.stubs.server.ApiServer;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * Calls the stand-in server through the app's own Retrofit (EnvironmentApiService with
 * RetrofitBuilders, HeaderInterceptor and ErrorHandlingCallAdapterFactory): the API key header is
 * accepted, and an error answer surfaces as the app's ApiException carrying the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public final class EnvironmentApiServiceTest {

    private ApiServer server;
    private EnvironmentApiService service;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        // The resources name 127.0.0.1:8089; the cached base URL points this process at the
        // server's free port instead.
        EnvironmentApiService.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        service = new EnvironmentApiService(ApplicationProvider.getApplicationContext(), () -> null);
    }

    @After
    public void tearDown() {
        EnvironmentApiService.cachedBaseUrl = null;
        server.stop();
    }

    @Test
    public void loadsALocationAndMapsA401ToApiException() {
        final Location location = service.create(LocationsApi.class).getLocation(101L).blockingGet();
        assertEquals("Downtown", location.getName());

        // No access token: the server answers 401 with its error list.
        final TestObserver<?> observer = service.create(PaymentCardApi.class).getCreditCards().test();
        observer.awaitDone(10, TimeUnit.SECONDS);
        final ApiException error = (ApiException) observer.errors().get(0);
        assertEquals(ErrorType.LOGIN_REQUIRED, error.responseInfo);
        assertEquals("You must be logged in to do that.", error.errors.get(0).getMessage());
    }

    @Test
    public void mapsANonSuccessfulResponseToApiException() {
        // A Single<Response<...>> completes with a 404 answer; the adapter turns it into an error.
        final TestObserver<Response<List<Location>>> observer =
                service.create(LocationsApi.class).getLocationsByUrl("v15/locations/999").test();
        observer.awaitDone(10, TimeUnit.SECONDS);
        final ApiException error = (ApiException) observer.errors().get(0);
        assertEquals(ErrorType.ERROR_NOT_FOUND, error.responseInfo);
        assertEquals("Location not found.", error.errors.get(0).getMessage());
        assertTrue(error.getMessage().startsWith("API error: "));
    }
}
