package rewards.status;

import static org.junit.Assert.assertEquals;

import app.campaign.status.CampaignStatusState;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.Test;

import rewards3.RewardsStatusFlows;
import rewards3.RewardsStatusViewState;

import app.campaign2.CampaignStatusLoader;
import ui.feed.EmptyStateItem;

/**
 * The status list with no status campaign to show (the loader's Empty: the app constants failed to
 * load, or name no status campaign) shows its empty-state entry with the generic body: the error
 * extractor takes the missing error as "no server message" instead of failing the screen's stream.
 */
public final class StatusEmptyStateTest {

    @Test
    public void noStatusCampaignShowsTheGenericEmptyState() {
        final CampaignStatusState state = RewardsStatusFlows.toState(CampaignStatusLoader.DisplayResult.Empty.INSTANCE);
        final RewardsStatusViewState view = (RewardsStatusViewState) new RewardsStatusMapper(null).mapToViewState(state);
        assertEquals(1, view.items.size());
        assertEquals(Integer.valueOf(R.string.levelup_rewards_status_list_empty_state_body),
                ((EmptyStateItem) view.items.get(0)).bodyText.getResId());
    }
}
