/*
 * Maps a campaign status domain state to the rewards status view state. mapToViewState branches on
 * four state kinds. Success builds its items from the status with the held
 * CampaignImageUrlBuilder. Failure and Loading both go through mapError, and Idle yields a state
 * with null items. mapError returns a one-item list in both of its paths. That item is an
 * empty-state entry whose body is the server's error message when one can be extracted, and a
 * fixed string resource otherwise.
 */
package rewards.status;

import app.campaign.status.CampaignStatusState;
import app.campaign.status.CampaignStatusState.Failure;
import app.campaign.status.CampaignStatusState.Idle;
import app.campaign.status.CampaignStatusState.Loading;
import app.campaign.status.CampaignStatusState.Success;
import app.campaign2.CampaignImageUrlBuilder;
import app.image.FlexImage;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;
import text.TextStyle;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;
import mapping.ViewStateMapper;
import rewards.status2.RewardsStatusItems;
import rewards3.RewardsAction;
import rewards3.RewardsStatusViewState;
import text.TextResource;
import ui.feed.EmptyStateItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RewardsStatusMapper implements ViewStateMapper {
    public final CampaignImageUrlBuilder repository;

    @Override
    public final Object mapToViewState(Object obj) {
        RewardsStatusViewState rewardsStatusViewState;
        // The unchecked cast throws ClassCastException for any other type. A null passes the cast
        // and is then rejected by the parameter check.
        CampaignStatusState campaignStatusState = (CampaignStatusState) obj;
        Intrinsics.checkNotNullParameter(campaignStatusState, "domainState");
        if (Intrinsics.areEqual(campaignStatusState, Loading.instance)) {
            // Loading reuses the error mapping with a null cause rather than having a state of its
            // own.
            rewardsStatusViewState = mapError(null);
        } else if (campaignStatusState instanceof Failure) {
            rewardsStatusViewState = mapError(((Failure) campaignStatusState).exception);
        } else if (Intrinsics.areEqual(campaignStatusState, Idle.instance)) {
            rewardsStatusViewState = new RewardsStatusViewState(null, true, 29);
        } else if (campaignStatusState instanceof Success) {
            // Items are rebuilt from the status on every call, with repository handed to
            // RewardsStatusItems.
            rewardsStatusViewState = new RewardsStatusViewState(new RewardsStatusItems(this.repository, ((Success) campaignStatusState).status).items(), false, 30);
        } else {
            // Reached only by a CampaignStatusState subtype that none of the four branches
            // handles.
            throw new NoWhenBranchMatchedException();
        }
        return rewardsStatusViewState;
    }

    public RewardsStatusMapper(CampaignImageUrlBuilder campaignImageUrlBuilder) {
        this.repository = campaignImageUrlBuilder;
    }

    public final RewardsStatusViewState mapError(Throwable throwable) {
        // The throwable is reduced to an API error object. If that object or its message is null,
        // control falls through to the fallback path below.
        com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(throwable);
        TextResource textResource;
        Object[] objArr = new Object[0];
        if (error != null) {
            String message = error.getMessage();
            if (message != null) {
                // The server message is used as literal text, not as a resource id.
                textResource = new TextResource(null, message, null, null, null, 29);
                // Apart from the body, this item is built the same way as in the fallback below,
                // so the action, constructive text, header and image match in both paths.
                List items = kotlin.collections.CollectionsKt.listOf(new EmptyStateItem(textResource, RewardsAction.instance, TextResource.Companion.fromResource(R.string.levelup_rewards_status_list_empty_state_constructive_text, new Object[0]), null, TextResource.Companion.fromResource(R.string.levelup_rewards_status_list_empty_state_header, new Object[0]), new FlexImage(null, 2131231204, null, null, 13), null, true, 408));
                return new RewardsStatusViewState(items, false, 30);
            }
        }
        // Without a server message, fall back to the generic empty-state body.
        textResource = new TextResource(null, null, R.string.levelup_rewards_status_list_empty_state_body, ArraysKt.asList(objArr), TextStyle.DEFAULT, 3);
        List items = kotlin.collections.CollectionsKt.listOf(new EmptyStateItem(textResource, RewardsAction.instance, TextResource.Companion.fromResource(R.string.levelup_rewards_status_list_empty_state_constructive_text, new Object[0]), null, TextResource.Companion.fromResource(R.string.levelup_rewards_status_list_empty_state_header, new Object[0]), new FlexImage(null, 2131231204, null, null, 13), null, true, 408));
        return new RewardsStatusViewState(items, false, 30);
    }
}
