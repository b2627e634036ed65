/*
 * Maps the result of a campaign opt-in to a navigation event: success becomes Back, and error
 * becomes a snackbar showing the opt-in error string. Any other progress state is rejected with
 * IllegalStateException, whose message includes that state.
 */
package campaign.feed.navigation;

import campaign.optin.CampaignProgressState;

import com.kurejuicebar.kurejuicebar.android.app.R;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import mapping.NavEventMapper;

import app.ui.snackbar.SnackbarEvent;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventMapper implements NavEventMapper {
    @Override // mapping.NavEventMapper
    public final Object mapToEvent(Object obj) {
        CampaignProgressState campaignProgressState = (CampaignProgressState) obj;
        Intrinsics.checkNotNullParameter(campaignProgressState, "domainState");
        NavigationEvent navigationEvent;
        if (campaignProgressState instanceof CampaignProgressState.CampaignStatus.SuccessState) {
            navigationEvent = NavigationEvent.Back.instance;
        } else {
            // Only SuccessState and ErrorState are handled, so adding a new progress state
            // requires a branch here or this throw fires.
            if (!(campaignProgressState instanceof CampaignProgressState.CampaignStatus.ErrorState)) {
                throw new IllegalStateException(("Unexpected state: " + campaignProgressState).toString());
            }
            // The message is built from a string resource id with an empty argument list and the
            // default text style, not from the error's own details.
            navigationEvent = new NavigationEvent.ShowSnackbar(new SnackbarEvent(null, new TextResource(null, null, Integer.valueOf(R.string.levelup_campaign_feed_opt_in_error), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 0, false, 19));
        }
        return navigationEvent;
    }
}
