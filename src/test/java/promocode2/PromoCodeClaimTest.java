/*
 * Runs PromoCodeViewModel against a local ApiServer. setUp creates a user, reads the access token
 * from the login response, and builds a Retrofit ClaimApi whose client adds the API key and token
 * headers to each call. Each test submits a PromoCodeEvent.Submit, collects the resulting domain
 * states, and maps them through the view model's navigation and view-state reducers. A new server
 * is started for every test, and the repeated claim in the first test runs on the same server as
 * its first claim.
 */
package promocode2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.domain.mapper.DomainStateMapper;
import app.domain.mapper.DomainStateViewMapper;
import app.navigation4.NavigationEvent;
import app.zalvevel.ClaimRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.ClaimApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import promo.code.PromoCodeInteractor;
import promo.code.PromoCodeState;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A promo code submitted on the promo code screen is claimed on the stand-in server: a known code
 * closes the screen (Checkout), an unknown or already claimed one shows the error.
 */
public final class PromoCodeClaimTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;
    private PromoCodeViewModel viewModel;

    /**
     * Executes the call synchronously and returns the body text. It is used only before the
     * authorized client exists, so no token header is sent.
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
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"promo@example.com\",\"password\":\"secret1\"}}");
        JsonObject token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"promo@example.com\",\"password\":\"secret1\"}}")).getAsJsonObject();
        // The token is read from access_token.token in the login response. If that shape is
        // missing, setUp fails with an exception.
        String accessToken = token.getAsJsonObject("access_token").get("token").getAsString();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + accessToken).build()))
                .build();
        // Uses plain GsonConverterFactory with no unwrapping layer, plus the RxJava2 adapter so
        // ClaimApi can return reactive types.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        viewModel = new PromoCodeViewModel(new DomainStateMapper(),
                new PromoCodeInteractor(new ClaimRepository(retrofit.create(ClaimApi.class))), new DomainStateViewMapper());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void knownCodeIsClaimedOnceAndClosesTheScreen() {
        // toList needs the state stream to complete. Index 0 must be Loading, and index 1 is the
        // claim result, which the navigation reducer turns into Checkout.
        List<PromoCodeState> states = viewModel.toDomainState(new PromoCodeEvent.Submit("WELCOME5")).toList().blockingGet();
        assertEquals(PromoCodeState.Loading.instance, states.get(0));
        assertEquals(NavigationEvent.Checkout.INSTANCE, viewModel.navigationReducer.mapToEvent(states.get(1)));

        // Same code, same server: the repeated claim must end in an Error, and its view state must
        // set isError.
        PromoCodeState again = viewModel.toDomainState(new PromoCodeEvent.Submit("WELCOME5")).blockingLast();
        assertTrue(again instanceof PromoCodeState.Error);
        assertTrue(viewModel.viewStateReducer.mapToViewState(again).isError);
    }

    @Test
    public void unknownCodeIsAnError() {
        PromoCodeState last = viewModel.toDomainState(new PromoCodeEvent.Submit("NOPE")).blockingLast();
        // The cast fails if the last state is not Error. The error keeps the submitted code text,
        // so it must equal NOPE.
        assertEquals("NOPE", ((PromoCodeState.Error) last).code);
        assertTrue(viewModel.navigationReducer.mapToEvent(last) instanceof NavigationEvent.ApiErrorEvent);
    }
}
