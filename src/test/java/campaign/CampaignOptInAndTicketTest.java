/*
 * Each test gets a fresh ApiServer with a signed-up guest and a Retrofit instance whose client
 * adds a JSON Accept header, the stub API key and the guest's access token to every request. The
 * opt-in test finds campaign 200 in merchant 10's content feed, expects it to require opting in
 * and not yet be opted in, sends the opt-in and reads the feed again. The ticket test sends a
 * ticket through the TicketApi held by ApiRepository and checks that the body and category come
 * back as sent.
 */
package campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.ApiRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.Ticket;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.CampaignApi;
import com.meldelia.levelup.core.net.api.TicketApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The campaign feed with opt-in (v15 content_feed/campaigns, PUT opt_in) and the support ticket
 * (POST v14/tickets) through the app's Retrofit APIs and models, against the stand-in server.
 */
public final class CampaignOptInAndTicketTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;
    private Retrofit retrofit;

    /**
     * Returns the whole reply body as a string; sign-up ignores it, while the token request parses
     * it.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build())
                .execute().body().string();
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OkHttpClient plain = new OkHttpClient();
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"guest@example.com\",\"password\":\"secret1\"}}");
        JsonObject token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"guest@example.com\",\"password\":\"secret1\"}}")).getAsJsonObject();
        // The token is read as JSON from access_token.token instead of being cut out with a regex.
        String accessToken = token.getAsJsonObject("access_token").get("token").getAsString();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + accessToken).build()))
                .build();
        // Only the configured Retrofit is kept; each test creates the API interface it needs from
        // it.
        retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fetches the whole feed on every call, so a second lookup sees the server's state after the
     * opt-in; an id not in the feed throws an AssertionError naming it, failing the test with a
     * readable message.
     */
    private CustomGalnoVex campaign(CampaignApi api, int id) {
        List<CustomGalnoVex> feed = api.getContentFeedCampaigns(10L, null, null).blockingGet();
        for (CustomGalnoVex c : feed) {
            if (c.getId() == id) {
                return c;
            }
        }
        throw new AssertionError("campaign " + id + " not in the feed");
    }

    @Test
    public void optInMarksTheCampaignOptedIn() {
        CampaignApi api = retrofit.create(CampaignApi.class);
        CustomGalnoVex before = campaign(api, 200);
        assertTrue(before.getRequiresOptIn());
        assertFalse(before.getOptedIn());
        assertEquals("Five Visits", before.getTitle());

        // The reply has no body to parse, so success is judged from the HTTP status alone.
        Response<Void> reply = api.optInCampaign(200L).blockingGet();
        assertTrue(reply.isSuccessful());
        // Read from a fresh fetch, so this checks the server's stored state and not the earlier
        // object.
        assertTrue(campaign(api, 200).getOptedIn());
    }

    @Test
    public void ticketIsSubmittedThroughTheRepository() {
        ApiRepository repository = new ApiRepository(retrofit.create(TicketApi.class));
        Ticket sent = repository.api.createTicket(new Ticket("The juice was great", "General feedback")).blockingGet();
        assertEquals("The juice was great", sent.getBody());
        assertEquals("General feedback", sent.getCategory());
    }
}
