package campaign.view;

import app.config.HomeFeatureFlags;
import app.jalnerio.VelteToItems;

import campaign.optin.CampaignProgressState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

import text.TextBinder;
import text.TextResource;

/**
 * The custom progress campaign screen's view state: while the campaign loads only the loading
 * overlay; a loaded campaign shows its detail items (VelteToItems, list layout) with its title and
 * an action button - "Start" (opt in) while the user has not joined, a disabled loading button
 * while the opt-in runs, none once the user takes part.
 */
public final class ViewStateReducer implements ViewStateMapper<CampaignProgressState, CustomGalnoVexViewState> {
    /** Button bits: 2 enabled, 8 visible; 1 and 4 default the action and text. */
    private static final int VISIBLE_ENABLED = 10;
    private static final int VISIBLE_DISABLED = 8;
    private static final int HIDDEN = 5;

    public final HomeFeatureFlags featureFlags;

    public ViewStateReducer(HomeFeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.featureFlags = featureFlags;
    }

    @Override
    public CustomGalnoVexViewState mapToViewState(CampaignProgressState state) {
        Intrinsics.checkNotNullParameter(state, "domainState");
        CampaignDetailsButton hidden = new CampaignDetailsButton(null, null, HIDDEN);
        if (!(state instanceof CampaignProgressState.CampaignStatus)) {
            // IdleState is still loading; an unknown error leaves an empty screen.
            return new CustomGalnoVexViewState(hidden, state == CampaignProgressState.IdleState.INSTANCE,
                    Collections.emptyList(), null, TextBinder.EMPTY, 0);
        }
        CustomGalnoVex campaign = ((CampaignProgressState.CampaignStatus) state).campaign;
        CampaignDetailsButton button;
        if (state instanceof CampaignProgressState.CampaignStatus.InProgressState) {
            button = new CampaignDetailsButton(CampaignDetailsAction.NoAction.INSTANCE, text(R.string.levelup_campaign_feed_action_loading), VISIBLE_DISABLED);
        } else if (state instanceof CampaignProgressState.CampaignStatus.SuccessState || campaign.getOptedIn()) {
            button = hidden;
        } else {
            button = new CampaignDetailsButton(CampaignDetailsAction.OpenCampaign.INSTANCE, text(R.string.levelup_campaign_feed_action_start), VISIBLE_ENABLED);
        }
        return new CustomGalnoVexViewState(button, false, VelteToItems.buildCampaignItems(campaign, false, true),
                campaign.getOptInState(), TextBinder.fromText(campaign.getTitle()), 0);
    }

    private static TextResource text(int resId) {
        return new TextResource(null, null, Integer.valueOf(resId), null, null, 3);
    }
}
