package rewardsprogram;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.campaign2.CampaignStatusLoader;

import com.google.gson.Gson;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.RawSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.RawVisitBasedStatusV1;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.ui.fragment.rewards.SpendBasedStatusDetailsFragment;
import com.meldelia.levelup.ui.fragment.rewards.VisitBasedGoalComparator;
import com.meldelia.levelup.ui.fragment.rewards.VisitBasedStatusDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Goal order: the app's status loader (from the app's Koin
 * graph) orders the status levels by what they require, whatever order the server lists them in,
 * so the current level is the highest one reached and the next level the one after it: by
 * required visits (VisitGoalComparator) and by required points (PointsGoalComparator, a missing
 * requirement counting as 0). The spend-based order is covered by CampaignStatusLoaderTest and
 * GoalComparator's by VelteToItemsTest. The status-details fragments (RewardsActivity places them
 * by name) sort the raw statuses' goals by required visits (VisitBasedGoalComparator2) and by
 * required spend (RawSpendBasedGoalComparator, a missing amount first), and the loyalty progress's
 * visit status uses VisitBasedGoalComparator; equal requirements keep the server's order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class StatusGoalOrderTest {

    private final Gson gson = ApiGsonBuilder.createGsonBuilder().create();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static CampaignStatusLoader loader() {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(CampaignStatusLoader.class), null, null);
    }

    @Test
    public void visitLevelsAreOrderedByRequiredVisits() {
        CampaignRepresentationVisitBasedStatusV1 status = gson.fromJson("{\"visit_based_goals\": ["
                + "{\"id\": 3, \"accomplished\": false, \"required_visit_count\": 20},"
                + "{\"id\": 1, \"accomplished\": true, \"required_visit_count\": 5},"
                + "{\"id\": 2, \"accomplished\": true, \"required_visit_count\": 10},"
                + "{\"id\": 4, \"accomplished\": false, \"required_visit_count\": 40}]}",
                CampaignRepresentationVisitBasedStatusV1.class);
        CampaignStatusLoader.DisplayResult.VisitBasedDisplay shown =
                (CampaignStatusLoader.DisplayResult.VisitBasedDisplay) loader().mapStatus(status);
        assertEquals(2L, shown.currentGoal.getId());
        assertEquals(3L, shown.nextGoal.getId());
    }

    @Test
    public void pointLevelsAreOrderedByRequiredPoints() {
        CampaignRepresentationSpendBasedPointsStatusV1 status = gson.fromJson("{\"point_label_plural\": \"points\","
                + " \"point_label_singular\": \"point\", \"points_conversion_label\": \"$1 = 100 points\", \"points_based_goals\": ["
                + "{\"id\": 12, \"accomplished\": false, \"required_points_count\": 5000},"
                + "{\"id\": 11, \"accomplished\": true, \"required_points_count\": 1000},"
                + "{\"id\": 10, \"accomplished\": true, \"required_points_count\": null}]}",
                CampaignRepresentationSpendBasedPointsStatusV1.class);
        CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay shown =
                (CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay) loader().mapStatus(status);
        assertEquals(11L, shown.currentGoal.getId());
        assertEquals(12L, shown.nextGoal.getId());
    }
    /** Hosts a status-details fragment the way RewardsActivity places it by name. */
    private static <F extends Fragment> F shown(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void visitStatusDetailsOrderGoalsByRequiredVisitsKeepingTies() {
        RawVisitBasedStatusV1 status = gson.fromJson("{\"progress_visit_count\": 7, \"visit_based_goals\": ["
                + "{\"id\": 3, \"accomplished\": false, \"required_visit_count\": 20, \"concept_modifier\": \"Gold\"},"
                + "{\"id\": 1, \"accomplished\": true, \"required_visit_count\": 5},"
                + "{\"id\": 2, \"accomplished\": true, \"required_visit_count\": 10},"
                + "{\"id\": 5, \"accomplished\": false, \"required_visit_count\": 20, \"concept_modifier\": \"Platinum\"}]}",
                RawVisitBasedStatusV1.class);
        VisitBasedStatusDetailsFragment details = shown(new VisitBasedStatusDetailsFragment());
        details.onVisitBasedStatus(status);
        // VisitBasedGoalComparator2: fewest visits first; equal counts keep the server's order.
        assertEquals("[1, 2, 3, 5]", ids(status.getVisitBasedGoals()));
        // The next level is the one after the last accomplished (Gold, not its tie), 20 - 7 visits
        // away (the goals give no article or type).
        assertEquals("Visit 13 more times to reach  Gold ", text(details, R.id.levelup_rewards_current_status_blurb));
    }

    @Test
    public void spendStatusDetailsOrderGoalsByRequiredSpendWithMissingAmountsFirst() {
        RawSpendBasedStatusV1 status = gson.fromJson("{\"progress_amount\": 2000, \"spend_based_goals\": ["
                + "{\"id\": 22, \"accomplished\": false, \"required_spend_amount\": 5000, \"concept_modifier\": \"Gold\"},"
                + "{\"id\": 21, \"accomplished\": true, \"required_spend_amount\": 1000},"
                + "{\"id\": 23, \"accomplished\": false, \"required_spend_amount\": 5000, \"concept_modifier\": \"Platinum\"},"
                + "{\"id\": 20, \"accomplished\": true}]}", RawSpendBasedStatusV1.class);
        SpendBasedStatusDetailsFragment details = shown(new SpendBasedStatusDetailsFragment());
        details.onSpendBasedStatus(status);
        // RawSpendBasedGoalComparator: a goal without an amount first, then least spend first;
        // equal amounts keep the server's order.
        assertEquals("[20, 21, 22, 23]", ids(status.getSpendBasedGoals()));
        assertEquals("Spend $30.00 more to reach  Gold ", text(details, R.id.levelup_rewards_current_status_blurb));
    }

    @Test
    public void loyaltyProgressVisitGoalsAreOrderedByRequiredVisits() {
        // ModularLoyaltyProgressFragment's visit-based status branch sorts with VisitBasedGoalComparator;
        // the configured status representation is spend-based, so it is called directly here.
        CampaignRepresentationVisitBasedStatusV1 status = gson.fromJson("{\"visit_based_goals\": ["
                + "{\"id\": 3, \"required_visit_count\": 20}, {\"id\": 1, \"required_visit_count\": 5},"
                + "{\"id\": 4, \"required_visit_count\": 20}, {\"id\": 2, \"required_visit_count\": 10}]}",
                CampaignRepresentationVisitBasedStatusV1.class);
        List<CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal> sorted = new ArrayList<>(status.getVisitBasedGoals());
        sorted.sort(new VisitBasedGoalComparator<>());
        assertEquals("[1, 2, 3, 4]", ids(sorted));
    }

    private static String ids(List<?> goals) {
        List<Long> ids = new ArrayList<>();
        for (Object goal : goals) {
            ids.add(goal instanceof RawVisitBasedStatusV1.VisitBasedGoal ? ((RawVisitBasedStatusV1.VisitBasedGoal) goal).getId()
                    : goal instanceof RawSpendBasedStatusV1.SpendBasedGoal ? ((RawSpendBasedStatusV1.SpendBasedGoal) goal).getId()
                    : ((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) goal).getId());
        }
        return ids.toString();
    }
}
