package campaign.optin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.net.api.CampaignApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomGalnoVexActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.flow.CustomGalnoVexFlow;
import app.navigation.navigator.ActivityNavigator;
import app.zalvevel.CustomGalnoVexRepository;
import kotlin.jvm.internal.Reflection;
import pay.PayTestSession;
import pay.ScreenViews;
import pay.ServerUser;

/**
 * A custom progress campaign that needs opting in, opened through the navigator's
 * flow after the content feed stored it, shows its goal and a Start button; Start opts the user in
 * on the server and in the stored campaign, and the button goes away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class CustomGalnoVexActivityTest {

    /**
     * A field so tearDown can stop the server even when the test fails partway.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void optsInFromTheCampaignScreen() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("campaign@example.com");

        // The campaigns as the content feed loads and stores them.
        final Scope koin = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        final List<CustomGalnoVex> campaigns = koin.<CampaignApi>get(Reflection.getOrCreateKotlinClass(CampaignApi.class), null, null)
                .getContentFeedCampaigns(10L, null, null).blockingGet();
        final CustomGalnoVexRepository repository =
                koin.get(Reflection.getOrCreateKotlinClass(CustomGalnoVexRepository.class), null, null);
        // The screen reads campaign 200 from this store, so saving must finish before the flow
        // starts.
        repository.saveCampaigns(campaigns).blockingAwait();

        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The navigator's definition takes the host activity and an int as Koin parameters,
        // supplied lazily through the lambda.
        final ActivityNavigator navigator = (ActivityNavigator) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null,
                () -> DefinitionParametersKt.parametersOf(host, 0));
        navigator.startFlow(new CustomGalnoVexFlow(200), null);
        // Robolectric records the Intent on the host instead of launching it, so the test builds
        // the campaign activity from that Intent itself.
        final Intent intent = shadowOf(host).getNextStartedActivity();
        final CustomGalnoVexActivity activity = Robolectric.buildActivity(CustomGalnoVexActivity.class, intent).setup().get();

        final Button start = activity.findViewById(R.id.primaryButton);
        // The screen fills in asynchronously, so await polls until the button reads Start and is
        // enabled before anything is checked or clicked.
        PayTestSession.await(() -> "Start".contentEquals(start.getText()) && start.isEnabled(), "the Start button");
        final RecyclerView list = activity.findViewById(R.id.campaign_content_list);
        // A RecyclerView has no child views until it is laid out, so the goal text can only be
        // found after this.
        ScreenViews.layOut(list);
        assertNotNull(ScreenViews.text(activity.findViewById(R.id.toolbar), "Five Visits"));
        assertNotNull(ScreenViews.text(list, "5 visits to go"));

        start.performClick();
        final View overlay = activity.findViewById(R.id.campaign_action_button_overlay);
        PayTestSession.await(() -> overlay.getVisibility() == View.GONE, "the opted-in screen");
        // Stays false if campaign 200 is missing from the raw feed, so the assertion below also
        // fails then.
        boolean optedIn = false;
        for (final JsonElement e : JsonParser.parseString(user.send("GET", "v15/merchants/10/content_feed/campaigns", null))
                .getAsJsonArray()) {
            if (e.getAsJsonObject().getAsJsonObject("custom_progress_based_campaign").get("id").getAsInt() == 200) {
                optedIn = e.getAsJsonObject().getAsJsonObject("custom_progress_based_campaign").get("opted_in").getAsBoolean();
            }
        }
        assertTrue(optedIn);
        // The stored copy must be updated too, so the screen's opt-in changes the local campaign
        // and not only the server's.
        final CustomGalnoVexRepository.CampaignResult stored = repository.loadCampaign(200).blockingFirst();
        assertTrue(((CustomGalnoVexRepository.CampaignResult.Success) stored).campaigns.get(0).getOptedIn());
    }
}
