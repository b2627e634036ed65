/*
 * Builds NotificationRegistrationWorker by hand and drives startWork against a local ApiServer.
 * The repository uses a Retrofit GcmDeviceApi whose interceptor records every request body and
 * every status code. A token supplier returns either a fixed token or a failed Task. The main
 * looper is idled until the work's future completes. Three outcomes are checked: a signed-in user
 * gets one POST answered 204 and success; no access token gets 401 and retry; no FCM token gets
 * failure with nothing posted.
 */
package com.meldelia.levelup.push.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.GcmDeviceApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.crypto.HashUtil;
import app.fcm.FcmTokenRepository;
import app.zalvevel.NotificationRegistrationRepository;
import data.Crypto;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs NotificationRegistrationWorker as WorkManager does (startWork with its WorkerParameters):
 * the FCM token and the hashed device id are posted to v15/gcm_devices of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public final class NotificationRegistrationWorkerTest {

    /**
     * Media type for the raw JSON bodies that signUp sends.
     */
    private static final MediaType JSON = MediaType.get("application/json");

    private ApiServer server;
    private String base;
    /**
     * Holds "METHOD path body" for each intercepted request that has a body.
     */
    private final List<String> posted = new ArrayList<>();
    /**
     * Holds the status code of every intercepted request, with or without a body.
     */
    private final List<Integer> statuses = new ArrayList<>();

    @Before
    public void setUp() {
        // Port 0 lets the server choose a free port.
        server = ApiServer.start(0);
        // Retrofit's baseUrl requires a trailing slash.
        base = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a GcmDeviceApi that sends "Authorization: token <token>" only when token is not null.
     * Every request also gets an Accept: application/json header.
     */
    private GcmDeviceApi api(final String token) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Headers are added before logging, so the recorded request is the one
                    // actually sent.
                    final Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                    if (token != null) {
                        request.header("Authorization", "token " + token);
                    }
                    final Request built = request.build();
                    if (built.body() != null) {
                        final Buffer buffer = new Buffer();
                        // Copies the body into a buffer so it can be logged; the built request
                        // still carries the original body on to the server.
                        built.body().writeTo(buffer);
                        posted.add(built.method() + " " + built.url().encodedPath() + " " + buffer.readUtf8());
                    }
                    final okhttp3.Response response = chain.proceed(built);
                    statuses.add(response.code());
                    return response;
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(GcmDeviceApi.class);
    }

    /**
     * Creates a user with POST v15/users, then obtains an access token with POST
     * v15/access_tokens, and returns that token.
     */
    private String signUp(final String email) throws Exception {
        final OkHttpClient plain = new OkHttpClient();
        // The sign-up response is closed unread; only the token call's body is used.
        plain.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"" + email + "\",\"password\":\"secret12\",\"first_name\":\"Ann\",\"last_name\":\"Lee\"}}",
                JSON)).build()).execute().close();
        final String tokenJson = plain.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"" + email + "\",\"password\":\"secret12\"}}",
                JSON)).build()).execute().body().string();
        // Keeps the hex "token" value; if the pattern finds no match, replaceAll returns the whole
        // JSON unchanged.
        return tokenJson.replaceAll("(?s).*\"token\"\\s*:\\s*\"([0-9a-f]+)\".*", "$1");
    }

    private ListenableWorker.Result run(final GcmDeviceApi api, final String fcmToken) throws Exception {
        // A direct executor runs each task on the calling thread, so the worker starts in this
        // thread.
        final Executor direct = Runnable::run;
        final WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The device id is fixed at "device-1234", and the test checks its hash later.
        final NotificationRegistrationRepository repository =
                new NotificationRegistrationRepository(api, server.apiKey(), "device-1234", new Crypto());
        // A null fcmToken makes the supplier return a failed Task instead of a token.
        final FcmTokenRepository tokens = new FcmTokenRepository(() -> fcmToken == null
                ? Tasks.forException(new IllegalStateException("no token"))
                : Tasks.forResult(fcmToken));
        final NotificationRegistrationWorker worker = new NotificationRegistrationWorker(
                RuntimeEnvironment.getApplication(), params, repository, tokens);
        final ListenableFuture<ListenableWorker.Result> future = worker.startWork();
        // The token Task reports on the main looper, so the looper runs until the work is done.
        final long end = System.currentTimeMillis() + 30_000;
        // Polls for at most 30 seconds, idling the looper and then sleeping 5 ms on each pass.
        while (!future.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // If the 30-second poll timed out, get waits one more second and then throws
        // TimeoutException.
        return future.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void postsTheTokenAndHashedDeviceIdToGcmDevices() throws Exception {
        final ListenableWorker.Result result = run(api(signUp("push@example.com")), "fcm-token-1");

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(1, posted.size());
        assertTrue(posted.get(0), posted.get(0).startsWith("POST /v15/gcm_devices "));
        // Whatever follows the method and path prefix is the JSON body, parsed here.
        final JsonObject body = JsonParser.parseString(posted.get(0).substring("POST /v15/gcm_devices ".length())).getAsJsonObject();
        final JsonObject device = body.getAsJsonObject("gcm_device");
        assertEquals("fcm-token-1", device.get("registration_id").getAsString());
        // Only the SHA-256 digest of the device id leaves the phone.
        assertEquals(HashUtil.getHexHash("device-1234", HashUtil.SHA256), device.get("device_identifier").getAsString());
        assertEquals(server.apiKey(), body.get("api_key").getAsString());
        // Exactly one request went out, and the server answered it with 204.
        assertEquals(Collections.singletonList(204), statuses);
    }

    @Test
    public void aRefusedRegistrationIsRetried() throws Exception {
        // No access token: the server answers 401, which becomes a NotificationError and a retry.
        assertEquals(ListenableWorker.Result.retry(), run(api(null), "fcm-token-1"));
        // Exactly one request reached the server, and it was refused with 401.
        assertEquals(Collections.singletonList(401), statuses);
    }

    @Test
    public void noTokenFailsWithoutCallingTheServer() throws Exception {
        assertEquals(ListenableWorker.Result.failure(), run(api(null), null));
        // An empty posted list means no request with a body was sent.
        assertTrue(posted.isEmpty());
    }
}
