/*
 * Runs the legacy request path against a local ApiServer started on a free port for each test,
 * with RequestExecutor's cached base URL pointed at it. What the callbacks see goes into static
 * fields, not instance fields, because the callbacks are Parcelable and may be rebuilt from a
 * Parcel. setUp clears these statics before each test. The worker tests start a
 * LevelUpWorkerFragment in an activity built by Robolectric. awaitDelivery then runs the main
 * looper until onStart has set delivered and the fragment tagged with the callback's class name is
 * gone. The paging tests start a second request from the next-page URI the first one produced.
 */
package com.meldelia.levelup.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.callback.AbstractLevelUpResponseParsingCallback;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.PagingLevelUpWorkerWrapperCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import app.api2.RequestResult;
import app.refresh.ResponseHandler;

/**
 * The legacy request path against the stand-in API server: status codes to {@link ErrorType},
 * the routing of failures in the callbacks, a request run through {@link LevelUpWorkerFragment}
 * in an activity, and location paging by the Link header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class LevelUpWorkerFragmentTest {

    /**
     * What the recording callbacks saw, in order.
     */
    static final List<String> EVENTS = new ArrayList<>();
    /**
     * Set by parseResponse and onUnprocessable; volatile so a write made on a worker thread is
     * seen by the test thread polling in awaitDelivery.
     */
    static volatile ApiResponse lastResponse;
    /**
     * Only onSuccess sets it, so it stays null when the request fails.
     */
    static volatile Bundle lastResult;
    /**
     * Set by onStart; awaitDelivery uses it, together with the fragment's removal, as the sign
     * that the worker has finished.
     */
    static volatile boolean delivered;

    private ApiServer server;
    private Context context;

    @Before
    public void setUp() {
        // Port 0 lets the server take any free port, which port() reads back.
        server = ApiServer.start(0);
        // Every request built by get() resolves against this base URL, so all traffic reaches the
        // local server.
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        context = RuntimeEnvironment.getApplication();
        // The statics outlive a test, so they are reset before each one to keep earlier events out
        // of the assertions.
        EVENTS.clear();
        lastResponse = null;
        lastResult = null;
        delivered = false;
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so nothing later sends requests to the stopped server.
        RequestExecutor.cachedBaseUrl = null;
    }

    @Test
    public void statusCodesMapToErrorTypes() {
        assertEquals(ErrorType.OK, ErrorType.create(200, null));
        assertEquals(ErrorType.OK, ErrorType.create(201, null));
        assertEquals(ErrorType.OK, ErrorType.create(204, null));
        assertEquals(ErrorType.PROCESSING, ErrorType.create(202, null));
        assertEquals(ErrorType.LOGIN_REQUIRED, ErrorType.create(401, "nginx"));
        assertEquals(ErrorType.ERROR_NOT_FOUND, ErrorType.create(404, null));
        assertEquals(ErrorType.ERROR_UNPROCESSABLE_ENTITY, ErrorType.create(422, null));
        assertEquals(ErrorType.UPGRADE, ErrorType.create(426, null));
        // 400 and 500 both fall into ERROR_SERVER, while a code with no mapping of its own, such
        // as 302, gives ERROR_UNKNOWN.
        assertEquals(ErrorType.ERROR_SERVER, ErrorType.create(400, null));
        assertEquals(ErrorType.ERROR_SERVER, ErrorType.create(500, null));
        assertEquals(ErrorType.ERROR_UNKNOWN, ErrorType.create(302, null));
    }

    @Test
    public void executorAnswersCarryTypeStatusAndErrors() throws Exception {
        // Sent with no signed-in user, this gets 401, which the response exposes both as status
        // and as httpStatusCode.
        final ApiResponse unauthorized = execute(get("users"));
        assertEquals(ErrorType.LOGIN_REQUIRED, unauthorized.status);
        assertEquals(401, unauthorized.httpStatusCode);
        assertTrue(unauthorized.hasErrors());
        assertFalse(unauthorized.isSuccessful());

        final ApiResponse missing = execute(get("locations/999999"));
        // This response is checked through errorType and statusCode rather than status and
        // httpStatusCode.
        assertEquals(ErrorType.ERROR_NOT_FOUND, missing.errorType);
        assertEquals(404, missing.statusCode);

        final ApiResponse app = execute(get("apps/1"));
        assertEquals(ErrorType.OK, app.status);
        assertTrue(app.isSuccessful());
        // The body is also the assertion message, so a failure prints what the server sent.
        assertTrue(app.body, app.body.contains("Juice Bar"));
        assertTrue(app.errors.isEmpty());

        // Parcelled and back, as the worker saves an undelivered response.
        final Parcel parcel = Parcel.obtain();
        unauthorized.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would begin reading after the written
        // data.
        parcel.setDataPosition(0);
        final ApiResponse copy = ApiResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(ErrorType.LOGIN_REQUIRED, copy.status);
        assertEquals(unauthorized.body, copy.body);
        assertEquals(unauthorized.errors, copy.errors);
    }

    @Test
    public void noAnswerIsANetworkError() {
        // A RequestResult built from an exception has no HTTP answer, so the status code is -1 and
        // an error object is present.
        final ApiResponse response = new ApiResponse(new RequestResult(new IOException("refused")));
        assertEquals(ErrorType.ERROR_NETWORK, response.status);
        assertEquals(-1, response.httpStatusCode);
        assertNotNull(response.getError());
    }

    @Test
    public void failuresAreRoutedByType() throws Exception {
        // setup() drives the activity through create, start and resume so it can host fragments
        // and callbacks.
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final RecordingCallback callback = new RecordingCallback();
        // The first two failures are built from this 404 with another ErrorType given; the third
        // is the 404 itself.
        final ApiResponse base = execute(get("locations/999999"));

        callback.handleFailure(activity, new ApiResponse(ErrorType.UPGRADE, base), false);
        callback.handleFailure(activity, new ApiResponse(ErrorType.LOGIN_REQUIRED, base), false);
        callback.handleFailure(activity, base, false);

        // Each failure calls its type-specific hook and then onRequestFinished, so events come in
        // pairs; ERROR_NOT_FOUND has no hook of its own and goes to onError.
        assertEquals(Arrays.asList("upgradeRequired", "requestFinished",
                "loginRequired", "requestFinished",
                "error ERROR_NOT_FOUND", "requestFinished"), EVENTS);
    }

    @Test
    public void workerDeliversLoginRequired() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(), get("users"),
                new RecordingCallback());
        awaitDelivery(activity, RecordingCallback.class.getName());

        // onFinish comes first, and onUnprocessable records the 401 before onStart; only after
        // that do the login hooks run.
        assertEquals(Arrays.asList("finish", "unprocessable LOGIN_REQUIRED", "start",
                "loginRequired", "requestFinished"), EVENTS);
        assertEquals(ErrorType.LOGIN_REQUIRED, lastResponse.status);
        // Null because onSuccess, the only setter of lastResult, is not reached on this failure.
        assertNull(lastResult);
    }

    @Test
    public void workerDeliversParsedResult() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(), get("apps/1"),
                new RecordingCallback());
        awaitDelivery(activity, RecordingCallback.class.getName());

        assertEquals(Arrays.asList("finish", "start", "success"), EVENTS);
        assertEquals(ErrorType.OK, lastResponse.status);
        // The parsed Bundle carries the raw body that parseResponse stored under "body".
        assertTrue(lastResult.getString("body").contains("Juice Bar"));
    }

    @Test
    public void pagingFollowsTheNextLink() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The worker fragment is looked up under the class name of the callback passed in, so here
        // the tag is the paging wrapper's name.
        final String tag = LocationPaging.class.getName();

        final LocationPaging first = new LocationPaging(new RecordingCallback());
        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(),
                get("apps/1/locations"), first);
        awaitDelivery(activity, tag);
        // Taken from the first page's response; the assertions below expect it to point at page 2.
        final Uri next = first.nextPageUri;
        assertNotNull(next);
        assertEquals("2", next.getQueryParameter("page"));
        assertFalse(first.lastPage);

        EVENTS.clear();
        // Reset before the second request so awaitDelivery waits for that request's own delivery
        // instead of returning on the first one's flag.
        delivered = false;
        final LocationPaging second = new LocationPaging(new RecordingCallback());
        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(),
                new ApiRequest(context, HttpMethod.GET, next, null), second);
        awaitDelivery(activity, tag);
        assertEquals(Arrays.asList("finish", "start", "success"), EVENTS);
        // The last page has no next link, so paging stops there.
        assertNull(second.nextPageUri);
        assertTrue(lastResult.getString("body").contains("location"));
    }

    @Test
    public void pagingStopsOnNoContent() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final LocationPaging paging = new LocationPaging(new RecordingCallback());
        // The stand-in pages its three locations two at a time, so page 3 is past the last one.
        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(), new ApiRequest(context,
                HttpMethod.GET, Uri.parse(RequestExecutor.cachedBaseUrl + "v15/apps/1/locations?page=3"), null), paging);
        awaitDelivery(activity, LocationPaging.class.getName());

        // A page past the end is answered with 204; the wrapper takes that as the last page and
        // leaves no next URI.
        assertEquals(204, lastResponse.httpStatusCode);
        assertTrue(paging.lastPage);
        assertNull(paging.nextPageUri);
    }

    private ApiRequest get(final String endpoint) {
        // Builds a GET under the v15 version segment with no extra parameters or body.
        return new ApiRequest(context, HttpMethod.GET, "v15", endpoint, null, null, null);
    }

    private ApiResponse execute(final ApiRequest request) throws Exception {
        // Runs the request directly and wraps the result, with no worker fragment or callbacks
        // involved.
        return new ApiResponse(RequestExecutor.execute(context, request));
    }

    /**
     * Runs the main looper until the worker with the tag has delivered and removed itself.
     */
    private static void awaitDelivery(final FragmentActivity activity, final String tag) {
        // A 30-second deadline, so a response that never comes fails the test instead of hanging
        // it.
        final long end = System.currentTimeMillis() + 30000;
        // The first idle runs the pending fragment work, so the worker can be found by tag unless
        // it has already delivered and gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("worker added", delivered || activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        while (System.currentTimeMillis() < end) {
            // Each pass runs queued main-thread work, then sleeps 20 ms so work on other threads
            // can go on.
            shadowOf(Looper.getMainLooper()).idle();
            // Both checks are needed: delivered can be set while the fragment is still attached.
            if (delivered
                    && activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (final InterruptedException e) {
                // An interrupt while waiting becomes a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
        // The message carries EVENTS, so a timeout shows how far the callbacks got.
        throw new AssertionError("no response delivered; events " + EVENTS);
    }

    /**
     * Records every hook; parses a successful body into a Bundle.
     */
    public static final class RecordingCallback
            extends AbstractLevelUpResponseParsingCallback<Bundle> {

        /**
         * A Parcelable callback needs a public CREATOR; the Parcel constructor below is the one
         * that rebuilds an instance.
         */
        public static final Parcelable.Creator<RecordingCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(RecordingCallback.class);

        /**
         * Holds no state of its own; everything it records goes into the outer class's statics.
         */
        public RecordingCallback() {
        }

        public RecordingCallback(@NonNull final Parcel in) {
            super(in);
        }

        @Override
        public Bundle parseResponse(@NonNull final Context context,
                @NonNull final ApiResponse response) {
            // Keeps the response for the assertions and passes its raw body on under "body".
            lastResponse = response;
            final Bundle bundle = new Bundle();
            bundle.putString("body", response.body);
            return bundle;
        }

        @Override
        public void onUnprocessable(@NonNull final ApiResponse response) {
            lastResponse = response;
            EVENTS.add("unprocessable " + response.status);
        }

        @Override
        public void onFinish(final FragmentActivity fragment) {
            EVENTS.add("finish");
        }

        @Override
        public void onStart(final FragmentActivity fragment) {
            // delivered is set here because onStart is the hook awaitDelivery keys on.
            delivered = true;
            EVENTS.add("start");
        }

        @Override
        public void onSuccess(@NonNull final FragmentActivity fragment, final Parcelable result) {
            // The cast holds because parseResponse only ever returns a Bundle.
            lastResult = (Bundle) result;
            EVENTS.add("success");
        }

        @Override
        public void onError(@NonNull final FragmentActivity fragment, final ApiResponse response,
                final boolean isParsingError) {
            // Records the ErrorType name, e.g. "error ERROR_NOT_FOUND" for a 404.
            EVENTS.add("error " + response.status);
        }

        @Override
        public void onLoginRequired(@NonNull final FragmentActivity fragment) {
            EVENTS.add("loginRequired");
        }

        @Override
        public void onUpgradeRequired(@NonNull final FragmentActivity fragment) {
            EVENTS.add("upgradeRequired");
        }

        @Override
        public void onRequestFinished(@NonNull final FragmentActivity fragment,
                final ApiResponse response) {
            EVENTS.add("requestFinished");
        }
    }

    /**
     * Location paging around a recording callback.
     */
    public static final class LocationPaging extends PagingLevelUpWorkerWrapperCallback<Bundle> {

        /**
         * Uses the same Parcelable pattern as RecordingCallback, so the worker can rebuild the
         * wrapper from a Parcel.
         */
        public static final Parcelable.Creator<LocationPaging> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(LocationPaging.class);

        public LocationPaging(@NonNull final ResponseHandler<Bundle> delegate) {
            // The delegate receives the hooks the wrapper passes on, so its events still reach
            // EVENTS.
            super(delegate);
        }

        public LocationPaging(@NonNull final Parcel in) {
            super(in);
        }
    }
}
