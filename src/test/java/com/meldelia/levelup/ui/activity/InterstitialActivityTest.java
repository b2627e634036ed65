/*
 * Opens the interstitial activity with the intent that the app's flow intent provider builds for
 * an InterstitialFlow. Each test then presses the first fragment's action button and checks what
 * it started. The claim test polls for the started claim intent, checks the code stored in the
 * scan table, and feeds RESULT_OK back to the activity. The share test reads the chooser intent
 * right after the click, with no waiting.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.flow.InterstitialFlow;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pay.ServerUser;

/**
 * The interstitials shown after an order, opened the way FlowRouter opens an InterstitialFlow: the
 * claim interstitial keeps the campaign code for the claim screen and opens it, and closes once the
 * claim succeeded; the share interstitial offers the share targets with the campaign's e-mail text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class InterstitialActivityTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = ServerUser.startServer();
    }

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    private static InterstitialActivity open(Interstitial interstitial) {
        // Gets the flow intent provider from the Koin global container under the SDK flow factory
        // qualifier; the lookup takes a Kotlin class, obtained here through Kotlin's Reflection.
        app.flow.FlowIntentProvider router = (app.flow.FlowIntentProvider) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.FlowIntentProvider.class),
                com.meldelia.levelup.navigation.di.NavigationModuleList.sdkFlowFactoryKey, null);
        // The flow carries the interstitial and the order id "order-1", and setup() runs the
        // activity through resume so its fragment view exists.
        Intent intent = router.createIntent(new InterstitialFlow(interstitial, "order-1"));
        return Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
    }

    /** The interstitial's action button. */
    private static android.view.View button(InterstitialActivity activity) {
        // Uses the first fragment of the activity, so the interstitial's content fragment must
        // come first in the fragment manager's list.
        return activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(android.R.id.button1);
    }

    @Test
    public void claimKeepsTheCodeAndOpensTheClaimScreen() throws Exception {
        InterstitialActivity activity = open(new Interstitial(new Interstitial.ClaimAction("JUICE5"),
                "Claim your reward", "<p>Five dollars off</p>", null, "A gift for you", "claim"));
        assertEquals("Claim your reward", activity.getTitle().toString());
        button(activity).performClick();
        Intent claim = null;
        // The claim intent appears only after queued work runs, so the test polls for it: up to
        // 200 rounds of idling the main looper and sleeping 20 ms, about four seconds.
        for (int i = 0; i < 200 && claim == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            claim = shadowOf(activity).getNextStartedActivity();
        }

        // The claim screen is opened by the action string held in resources.
        assertEquals(activity.getString(R.string.levelup_activity_claim), claim.getAction());
        // The code waits in the scan table for the claim screen.
        assertEquals("JUICE5", app.database.DatabaseProvider.requireDatabase().getScanStore().get().executeAsList().get(0).value);
        // A successful claim closes the interstitial.
        shadowOf(activity).receiveResult(claim, Activity.RESULT_OK, null);
        // receiveResult passes the result through the activity's result handling before this
        // check, so finishing shows the activity acted on RESULT_OK.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersTheShareTargetsWithTheCampaignText() {
        InterstitialActivity activity = open(new Interstitial(new Interstitial.ShareAction("Try Kure juices", "Juice for you",
                "Kure is great", "https://example.com/e", "https://example.com/f", "https://example.com/t"),
                "Tell a friend", "<p>Share</p>", null, "Share the love", "share"));
        assertEquals("Tell a friend", activity.getTitle().toString());
        button(activity).performClick();

        // There is no polling here, because the chooser must already be started when the click
        // returns.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the ShareAction's first text and its first link, joined by one space;
        // the other texts and links are left out.
        assertEquals("Try Kure juices https://example.com/e", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
