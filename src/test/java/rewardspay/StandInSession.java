/*
 * Opens a signed-in user session on an in-process API server. The constructor starts the server on
 * a free port, then uses a client without authorization to create the user and fetch an access
 * token. It then builds an authenticated OkHttp client and, on top of it, a Retrofit instance with
 * the app's Gson setup and the RxJava2 call adapter. Tests get typed API services from api(), or
 * make raw requests with post and get; all of these share the authenticated client. stop() must be
 * called to shut the server down.
 */
package rewardspay;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A signed-in user on the in-process stand-in API server, with the app's Gson setup behind
 * Retrofit (as the app's API services use it).
 */
final class StandInSession {

    static final MediaType JSON = MediaType.parse("application/json");

    final ApiServer server;

    final String baseUrl;

    final OkHttpClient client;

    final Retrofit retrofit;

    StandInSession(final String email) throws IOException {
        // Port 0 lets the server choose a free port, and baseUrl reads that port back. The
        // trailing "/" is needed so that Retrofit accepts the base URL and relative paths such as
        // "v15/users" resolve beneath it.
        server = ApiServer.start(0);
        baseUrl = "http://127.0.0.1:" + server.port() + "/";
        // The sign-up and token requests go out without the authorization header, because no token
        // exists yet.
        final OkHttpClient plain = new OkHttpClient();
        post(plain, "v15/users", "{\"user\": {\"email\": \"" + email + "\", \"password\": \"secret12\","
                + " \"first_name\": \"Ann\", \"last_name\": \"Lee\"}}");
        final String body = post(plain, "v15/access_tokens",
                "{\"access_token\": {\"username\": \"" + email + "\", \"password\": \"secret12\"}}");
        // The token is read from access_token.token in the JSON answer; a missing field makes the
        // constructor fail here.
        final String token = JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("access_token").get("token").getAsString();
        // The interceptor adds the Accept, API key and "token <value>" Authorization headers to
        // every request, both from the Retrofit services and from post and get.
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + token).build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    <T> T api(final Class<T> type) {
        return retrofit.create(type);
    }

    /** POSTs as the signed-in user and returns the body (for set-up steps the app does elsewhere). */
    String post(final String path, final String json) throws IOException {
        return post(client, path, json);
    }

    String get(final String path) throws IOException {
        // Unlike post, this returns the body whatever the status code is.
        try (Response response = client.newCall(new Request.Builder().url(baseUrl + path).build()).execute()) {
            return response.body().string();
        }
    }

    private String post(final OkHttpClient c, final String path, final String json) throws IOException {
        try (Response response = c.newCall(new Request.Builder().url(baseUrl + path)
                .post(RequestBody.create(JSON, json)).build()).execute()) {
            final String body = response.body().string();
            // The body is read before the status check, so a failed set-up step raises an
            // IOException carrying both the code and the server's message.
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + body);
            }
            return body;
        }
    }

    void stop() {
        server.stop();
    }
}
