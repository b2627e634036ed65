package rewardsprogram;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.ModularRewardsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.PayTestSession;
import pay.ServerUser;

/**
 * The modular rewards screen's two pages. The loyalty page: for a user who has spent $13.98 (two
 * orders), it shows what is left to spend in the loyalty campaign, the spend/earn rule, the current
 * status level (the baseline "Member") and the bar towards the next level, which is the lowest
 * level not reached ($100, Silver) once the levels are put in required-spend order. The status
 * page: for a user who has spent $251.64, it names the highest level reached (Gold, the last
 * accomplished level in required-spend order) and lists a row per level above the baseline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ModularRewardsPagesTest {

    private ApiServer server;
    /** Errors nobody handled on the pages' Rx streams (views touched off the main thread, say). */
    private final java.util.List<Throwable> unhandled = new java.util.concurrent.CopyOnWriteArrayList<>();

    @org.junit.Before
    public void setUp() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(unhandled::add);
    }

    @After
    public void tearDown() {
        io.reactivex.plugins.RxJavaPlugins.reset();
        ServerUser.stopServer(server);
    }

    @Test
    public void loyaltyPageShowsProgressAndStatus() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("modular@example.com");
        user.addCard("4111111111111111");
        order(user, 1);
        order(user, 1);

        final ModularRewardsActivity activity = open();
        PayTestSession.await(() -> activity.findViewById(R.id.levelup_modular_loyalty_progress) != null
                && ((TextView) activity.findViewById(R.id.levelup_modular_loyalty_progress)).getText().length() > 0
                && ((TextView) activity.findViewById(R.id.levelup_modular_loyalty_current_status)).getText().length() > 0,
                "the loyalty page's progress and status");

        assertEquals("$36.02 to go until your next reward",
                ((TextView) activity.findViewById(R.id.levelup_modular_loyalty_progress)).getText().toString());
        assertEquals("Spend $50, earn $5",
                ((TextView) activity.findViewById(R.id.levelup_modular_loyalty_spend_earn)).getText().toString());
        assertEquals("Member status",
                ((TextView) activity.findViewById(R.id.levelup_modular_loyalty_current_status)).getText().toString());
        // 1398 of the 10000 cents between the baseline and Silver.
        assertEquals(13, ((ProgressBar) activity.findViewById(R.id.levelup_modular_loyalty_progress_bar)).getProgress());
        assertEquals("[]", unhandled.toString());
    }

    @Test
    public void statusPageShowsTheHighestLevelReached() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("gold@example.com");
        user.addCard("4111111111111111");
        order(user, 18);
        order(user, 18);

        final ModularRewardsActivity activity = open();
        PayTestSession.await(() -> ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.levelup_modular_rewards_tab_layout))
                .getTabCount() == 2, "the tabs");
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.levelup_modular_rewards_viewpager)).setCurrentItem(1);
        PayTestSession.await(() -> activity.findViewById(R.id.levelup_modular_rewards_status_steps_container) != null
                && ((android.view.ViewGroup) activity.findViewById(R.id.levelup_modular_rewards_status_steps_container)).getChildCount() == 2,
                "the status levels");

        assertEquals("Gold", ((TextView) activity.findViewById(R.id.levelup_rewards_current_status_label)).getText().toString());
        final android.view.ViewGroup steps = activity.findViewById(R.id.levelup_modular_rewards_status_steps_container);
        assertEquals("Silver", ((TextView) steps.getChildAt(0).findViewById(R.id.levelup_modular_rewards_status_step_description)).getText().toString());
        assertEquals("Gold", ((TextView) steps.getChildAt(1).findViewById(R.id.levelup_modular_rewards_status_step_description)).getText().toString());
        assertEquals("[]", unhandled.toString());
    }

    /** A paid and completed order of this many Citrus Sunrise ($6.99) at location 101. */
    private static void order(final ServerUser user, final int quantity) throws Exception {
        final String placed = user.send("POST", "v15/order_ahead/orders", "{\"order\": {\"location_id\": 101, \"items\":"
                + " [{\"item\": {\"id\": 1002, \"quantity\": " + quantity + "}}]}}");
        user.send("POST", "v15/order_ahead/orders/" + JsonParser.parseString(placed).getAsJsonObject()
                .getAsJsonObject("order").get("uuid").getAsString() + "/complete", "{}");
    }

    private static ModularRewardsActivity open() {
        return Robolectric.buildActivity(ModularRewardsActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.ModularRewardsActivity")).setup().get();
    }
}
