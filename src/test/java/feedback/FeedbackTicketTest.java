/*
 * Runs the feedback view model against a local ApiServer as a signed-in user. setUp creates a user
 * and requests an access token over plain JSON POSTs. It then builds TicketApi on a client that
 * adds the server's API key and that token to every request. submit builds a fresh view model for
 * each body, pushes a Submit action, and pumps the main looper until a navigation event arrives.
 * The test checks the dialog argument for a non-blank body and for an empty one.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.api.ApiRepository;
import app.faq4.FaqDialogStateMapper;
import app.faq4.FaqLoadingStateMapper;
import app.home.domain.ActionProcessor;
import app.screen.FaqFeedbackScreen;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.TicketApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import support.contact.SupportFeedbackResult;
import support.contact.SupportNavigationEvent;

/**
 * The FAQ feedback screen's view model sends the typed text as a support ticket (POST v14/tickets)
 * to the stand-in server: a sent ticket shows the confirmation dialog, one the server refuses
 * (blank body) the error dialog.
 */
@RunWith(RobolectricTestRunner.class)
public final class FeedbackTicketTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;
    private TicketApi ticketApi;

    /**
     * Sends a synchronous JSON POST and returns the raw response text; it is used only for the
     * setup calls made before any authentication.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build())
                .execute().body().string();
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the port actually taken is read back through port() to build the
        // base URL.
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OkHttpClient plain = new OkHttpClient();
        // The sign-up response is ignored; only the token request's answer is parsed, at
        // access_token.token.
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"guest@example.com\",\"password\":\"secret1\"}}");
        JsonObject token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"guest@example.com\",\"password\":\"secret1\"}}")).getAsJsonObject();
        String accessToken = token.getAsJsonObject("access_token").get("token").getAsString();
        // The interceptor rebuilds each outgoing request with the API key and "token <value>"
        // authorization headers, so TicketApi calls carry them without the interface declaring
        // them.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("X-LevelUp-API-Key", server.apiKey())
                        .header("Authorization", "token " + accessToken).build()))
                .build();
        // Here Gson is used directly, without the UnwrappingConverterFactory the other API setups
        // in these tests wrap around it.
        ticketApi = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(TicketApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SupportNavigationEvent.FeedbackDialogEvent submit(String body) throws Exception {
        // A new view model per call keeps the first submit's event out of the second call's list.
        FeedbackViewModel viewModel = new FeedbackViewModel(new FaqDialogStateMapper(new FaqFeedbackScreen("Question", false)),
                new ActionProcessor(new ApiRepository(ticketApi)), new FaqLoadingStateMapper());
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        List<SupportNavigationEvent> events = new ArrayList<>();
        viewModel.navigationEvents.observe(owner, events::add);
        viewModel.events.onNext(new FeedbackAction.Submit(body));
        // Up to 100 rounds of idling the main looper and sleeping 20 ms, stopping as soon as any
        // event arrives; exactly one event is then required.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, events.size());
        return (SupportNavigationEvent.FeedbackDialogEvent) events.get(0);
    }

    @Test
    public void sentTicketShowsTheConfirmationAndARefusedOneTheError() throws Exception {
        SupportNavigationEvent.FeedbackDialogEvent sent = submit("The juice was great");
        // A non-blank body yields FeedbackSent as the dialog's constructive argument.
        assertTrue(sent.constructiveDialogArgument instanceof SupportFeedbackResult.FeedbackSent);

        SupportNavigationEvent.FeedbackDialogEvent refused = submit("");
        // For an empty body an event still arrives, but its constructive argument is null.
        assertEquals(null, refused.constructiveDialogArgument);
    }
}
