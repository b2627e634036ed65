package rewards15;

import static org.junit.Assert.assertEquals;

import app.campaign2.CampaignStatusLoader;

import com.google.gson.Gson;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Goal order (issue 15 rule "goal comparators"): the app's status loader (from the app's Koin
 * graph) orders the status levels by what they require, whatever order the server lists them in,
 * so the current level is the highest one reached and the next level the one after it: by
 * required visits (VisitGoalComparator) and by required points (PointsGoalComparator, a missing
 * requirement counting as 0). The spend-based order is covered by CampaignStatusLoaderTest and
 * GoalComparator's by VelteToItemsTest.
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
}
