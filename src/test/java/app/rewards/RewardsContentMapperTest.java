/*
 * Drives RewardsContentMapper.mapToViewState with a successful announcement state built around a
 * visit-based status campaign and a named user, then reads the resulting HomeViewState. The helper
 * map builds a fresh mapper and campaign on each call. Each case therefore starts from the same
 * resources-backed configuration and differs only in the goal passed as next.
 */
package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.campaign2.RewardsTitleFormatter;
import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.home2.AppAnnouncementState;
import app.ordering.DaypartGreetingHelper;
import app.tabconfig.HomeTabOrderSettings;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import config.ResourcesConfigurationStorage;

import home.state.HomeViewState;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.feed.EmptyItem;
import ui.feed.ListItem;

/**
 * The home feed's loaded state (RewardsContentMapper with the app's tab order from resources): a
 * logged-in user's status campaign shows its status item, counts as final only when its next goal is
 * the current one (nothing further to earn), and the greeting names the user.
 */
@RunWith(RobolectricTestRunner.class)
public final class RewardsContentMapperTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * This is a fixed sentinel item. The last item factory passed to the mapper returns it, so the
     * test can find the status row in the feed with contains.
     */
    private static final ListItem STATUS_ITEM = EmptyItem.INSTANCE;

    /**
     * This is the current goal in both cases. Passing this same instance as next marks the
     * campaign as being at its last goal.
     */
    private final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal silver =
            new CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal(true, null, null, "a", "weekly", "Silver",
                    "", false, 1L, 3L);

    /**
     * The campaign's goal list is [silver] when next is silver itself and [silver, next]
     * otherwise, so the identity check next == silver picks the single-goal shape.
     */
    private HomeViewState map(final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal next) {
        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        // Only the tab order settings, greeting helper and title formatter are real. Of the three
        // (status, featured) lambdas, the first two return null and the last returns STATUS_ITEM.
        final RewardsContentMapper mapper = new RewardsContentMapper(
                new HomeTabOrderSettings(storage, new HomeFeatureFlags(storage, new FlowConfiguration(storage))),
                null, new DaypartGreetingHelper(), null, new RewardsTitleFormatter(context), null,
                null, (status, featured) -> null, (status, featured) -> null, null, (status, featured) -> STATUS_ITEM);
        final CampaignRepresentationVisitBasedStatusV1 campaign = new CampaignRepresentationVisitBasedStatusV1(
                30L, null, 30L, null, null, 4L, new com.meldelia.levelup.core.model.MonetaryValue(),
                null, next == silver ? Collections.singletonList(silver) : Arrays.asList(silver, next));
        // The user's name, Ann, is what the greeting title is expected to end with.
        final User user = new User(null, false, null, null, false, "ann@example.com", "Ann", null, null,
                null, null, 0, 0, null, false, null, null, false, null);
        // VisitBasedStatus receives next as the next goal and silver as the current goal, which
        // are the two goals the final-status result depends on.
        return mapper.mapToViewState(new AppAnnouncementState.Success(null, Collections.emptyList(), null, null,
                new AppAnnouncementState.CampaignStatus.VisitBasedStatus(null, next, silver, campaign), user, true,
                app.checkout2.BannerUseCase.BannerAction.HideBanner.INSTANCE));
    }

    @Test
    public void statusCampaignIsFinalOnlyAtItsLastGoal() {
        // With next the same as current, the expected state is: isFinalStatus true, the status
        // layout shown, the status item in the feed, and the title ending in ", Ann". Each
        // assertion message prints the items or the title if it fails.
        final HomeViewState last = map(silver);
        assertTrue(last.isFinalStatus);
        assertFalse(last.hideStatusLayout);
        assertTrue(String.valueOf(last.items), last.items.contains(STATUS_ITEM));
        assertTrue(last.title.resolve(context), last.title.resolve(context).endsWith(", Ann"));

        // A different Gold goal as next gives a two-goal campaign that is not final, yet the
        // status item still appears in the feed.
        final HomeViewState climbing = map(new CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal(false, null,
                null, "a", "weekly", "Gold", "", false, 2L, 6L));
        assertFalse(climbing.isFinalStatus);
        assertTrue(climbing.items.contains(STATUS_ITEM));
    }
}
