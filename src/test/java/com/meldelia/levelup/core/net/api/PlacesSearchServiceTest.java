/*
 * Points the Places SDK at an in-process ApiServer through a system property and initialises it
 * with a key. It then wires PlacesSearchService into PlacesRepository and PlacesManager and drives
 * the PlacesApi the manager exposes. Results arrive asynchronously, so the await helper polls a
 * TestObserver while idling the Robolectric main looper, where callbacks posted to the main thread
 * are run. Each test starts its own server and sets the property, and tearDown clears both.
 */
package com.meldelia.levelup.core.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.meldelia.levelup.core.model.PlacesPrediction;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.api.PlacesRepository;
import app.checkout2.PlacesManager;
import io.reactivex.observers.TestObserver;

/**
 * Address search for a delivery address: the app's PlacesSearchService (as PlacesClientProvider
 * makes it, on the Places SDK stand-in) finds US address predictions in the stand-in server's
 * places data and looks a chosen place up with its address components.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class PlacesSearchServiceTest {

    private ApiServer server;
    private PlacesApi places;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        System.setProperty(Places.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        final Application context = ApplicationProvider.getApplicationContext();
        Places.initialize(context, "stub-google-api-key");
        final PlacesManager manager = new PlacesManager(new PlacesRepository(new PlacesSearchService(Places.createClient(context))));
        places = manager.placesRepository.placesApi;
    }

    @After
    public void tearDown() {
        System.clearProperty(Places.BASE_URL_PROPERTY);
        server.stop();
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, idling the main looper after each sleep
     * so queued callbacks can deliver. It stops at the first value or error, then fails unless
     * exactly one value and no error arrived, and returns that value.
     */
    private static <T> T await(final TestObserver<T> observer) throws InterruptedException {
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        observer.assertValueCount(1);
        return observer.values().get(0);
    }

    @Test
    public void searchFindsUsAddressesWithTheQueryInBold() throws InterruptedException {
        final List<PlacesPrediction> found = await(places.searchPredictions("main st").test());
        // Both Main St addresses in the US; the Canadian place is never offered.
        assertEquals(2, found.size());
        assertEquals("place-main-100", found.get(0).getPlaceId());
        assertEquals("100 Main St, Springfield, IL 62701, USA", found.get(0).getText().toString());
        final Spanned text = (Spanned) found.get(0).getText();
        final Object[] bold = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        // The bold span runs from offset 4 to 11, end exclusive, which is exactly "Main St" inside
        // "100 Main St", matched from the lower-case query.
        assertEquals(4, text.getSpanStart(bold[0]));
        assertEquals(11, text.getSpanEnd(bold[0]));

        // A query with nothing to offer yields an empty list rather than an error, since await
        // fails on any error.
        assertTrue(await(places.searchPredictions("yonge").test()).isEmpty());
    }

    @Test
    public void aChosenPlaceComesWithItsAddressComponents() throws InterruptedException {
        final Place place = await(places.fetchPlace("place-maple-742").test());
        assertEquals(39.7817, place.getLatLng().latitude, 1e-6);
        String state = null;
        // The state is the short name of the component typed administrative_area_level_1. If
        // several matched, the last would win, and none leaves it null.
        for (final AddressComponent c : place.getAddressComponents().asList()) {
            if (c.getTypes().contains("administrative_area_level_1")) {
                state = c.getShortName();
            }
        }
        assertEquals("IL", state);
    }

    @Test
    public void anUnknownPlaceIsAnApiException() throws InterruptedException {
        final TestObserver<Place> observer = places.fetchPlace("no-such-place").test();
        // This loop waits only for an error, because await would fail on one. If none arrives
        // within about five seconds, assertError fails.
        for (int i = 0; i < 500 && observer.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertError(ApiException.class);
    }
}
