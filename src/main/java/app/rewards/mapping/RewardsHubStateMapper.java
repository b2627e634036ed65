/*
 * Maps a RewardFetchState to the rewards list view state: header title, subtitle, list items and
 * an optional empty-state message. A fetch error shows an error message with a retry action
 * carrying the Init event. Idle shows a logged-out message whose action carries Resume, and
 * Loading shows a single shimmer row. A successful fetch and the three update states all build
 * items, title and subtitle through the same helpers. Only FetchSuccess with an empty list adds an
 * empty-state message; update states with an empty list get none.
 */
package app.rewards.mapping;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Error;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.api.ApiException;

import app.campaignsettings.CampaignSettings;
import app.telbelio.RewardFetchState;
import app.rewards9.RewardImageUrlFactory;
import app.rewards9.RewardsAvailableItems;
import app.rewards9.TalkbackHelper;

import text.TextStyle;

import levelup.ui.EmptyStateMessageViewState;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import rewards2.RewardsAvailableEvent;
import rewards2.RewardsAvailableViewState;

import ui.feed.ListItem;
import ui.feed.ShimmerItem;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsHubStateMapper implements ViewStateMapper {
    /**
     * Passed, together with the density flag, to RewardsAvailableItems each time items are built.
     */
    public final RewardImageUrlFactory accessibilityHelper;
    public final CampaignSettings configuration;
    public final TalkbackHelper talkbackHelper;

    public RewardsHubStateMapper(CampaignSettings campaignSettings, RewardImageUrlFactory rewardImageUrlFactory, TalkbackHelper talkbackHelper) {
        Intrinsics.checkNotNullParameter(campaignSettings, "configuration");
        Intrinsics.checkNotNullParameter(talkbackHelper, "talkbackHelper");
        this.configuration = campaignSettings;
        this.accessibilityHelper = rewardImageUrlFactory;
        this.talkbackHelper = talkbackHelper;
    }

    @Override // mapping.ViewStateMapper
    public final Object mapToViewState(Object obj) {
        RewardsAvailableViewState rewardsAvailableViewState;
        RewardFetchState rewardFetchState = (RewardFetchState) obj;
        Intrinsics.checkNotNullParameter(rewardFetchState, "domainState");
        if (rewardFetchState instanceof RewardFetchState.FetchError) {
            // The server's error message is preferred. Only when no Error or no message can be
            // extracted does the generic fetch-error string appear.
            Error error = ApiException.ErrorExtractor.extractError(((RewardFetchState.FetchError) rewardFetchState).error);
            String message = null;
            TextResource textResource = !(error == null || (message = error.getMessage()) == null) ? new TextResource(null, message, null, null, null, 29) : new TextResource(null, null, Integer.valueOf((int) R.string.levelup_content_feed_rewards_tab_fetch_error), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            // The empty-state action carries RewardsAvailableEvent.Init with a retry label. The
            // header switches to the load-error title and the subtitle is TextBinder.EMPTY.
            rewardsAvailableViewState = new RewardsAvailableViewState(new EmptyStateMessageViewState(textResource, RewardsAvailableEvent.Init.INSTANCE, TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]), null, null, TextResource.Companion.fromResource(R.string.levelup_content_feed_rewards_empty_state_error_title, new Object[0]), true, 472), false, null, TextBinder.EMPTY, TextResource.Companion.fromResource(R.string.levelup_rewards_hub_header_load_error_title, new Object[0]), 6);
        } else if (rewardFetchState instanceof RewardFetchState.FetchSuccess) {
            RewardFetchState.FetchSuccess fetchSuccess = (RewardFetchState.FetchSuccess) rewardFetchState;
            boolean allowPromoCode = fetchSuccess.allowPromoCode;
            List<Reward> list = fetchSuccess.rewards;
            // A non-empty list gets no empty-state message, only items, a pausable-based subtitle
            // and a count-based title.
            if (!list.isEmpty()) {
                List<ListItem> rewardItems = buildRewardItems(allowPromoCode, list);
                rewardsAvailableViewState = new RewardsAvailableViewState(null, false, rewardItems, buildSubtitle(hasPausableReward(list)), buildTitle(list), 3);
            } else {
                // Items are still built from the empty list. The body depends on showRewardsStore:
                // the my-rewards body when on, the feed body when off. The title then uses the
                // plural string with a count of 0, and the subtitle uses the not-pausable text
                // because no reward is pausable.
                List<ListItem> rewardItems = buildRewardItems(allowPromoCode, list);
                rewardsAvailableViewState = new RewardsAvailableViewState(new EmptyStateMessageViewState(this.configuration.showRewardsStore ? new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_hub_my_rewards_empty_state_body), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3) : new TextResource(null, null, Integer.valueOf((int) R.string.levelup_content_feed_rewards_empty_state_body), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), null, null, null, null, new TextResource(null, null, Integer.valueOf((int) R.string.levelup_content_feed_rewards_empty_state_title), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), true, 478), false, rewardItems, buildSubtitle(hasPausableReward(list)), buildTitle(list), 2);
            }
        } else if (Intrinsics.areEqual(rewardFetchState, RewardFetchState.Loading.INSTANCE)) {
            // Loading shows one ShimmerItem in place of rewards, plus a loading title and no
            // subtitle.
            rewardsAvailableViewState = new RewardsAvailableViewState(null, false, kotlin.collections.CollectionsKt.listOf(ShimmerItem.INSTANCE), null, new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_available_loading_title), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 11);
        } else if (Intrinsics.areEqual(rewardFetchState, RewardFetchState.Idle.INSTANCE)) {
            // Idle gives a logged-out message whose action carries RewardsAvailableEvent.Resume,
            // and the header shows the app name. This is the only branch that passes true as the
            // second argument.
            rewardsAvailableViewState = new RewardsAvailableViewState(new EmptyStateMessageViewState(TextResource.Companion.fromResource(R.string.levelup_content_feed_rewards_empty_state_logged_out_body, new Object[0]), RewardsAvailableEvent.Resume.INSTANCE, TextResource.Companion.fromResource(R.string.levelup_content_feed_rewards_empty_state_logged_out_link, new Object[0]), null, null, TextResource.Companion.fromResource(R.string.levelup_content_feed_rewards_empty_state_logged_out_title, new Object[0]), true, 472), true, null, null, TextResource.Companion.fromResource(R.string.app_name, new Object[0]), 12);
        } else if (rewardFetchState instanceof RewardFetchState.RewardUpdateError) {
            RewardFetchState.RewardUpdateError rewardUpdateError = (RewardFetchState.RewardUpdateError) rewardFetchState;
            // The update states reuse the layout of a successful fetch with the rewards they
            // carry, whatever the outcome of the update. An empty list here gets no empty-state
            // message.
            rewardsAvailableViewState = buildRewardsState(rewardUpdateError.allowPromoCode, rewardUpdateError.rewards);
        } else if (rewardFetchState instanceof RewardFetchState.RewardUpdateSuccess) {
            RewardFetchState.RewardUpdateSuccess rewardUpdateSuccess = (RewardFetchState.RewardUpdateSuccess) rewardFetchState;
            rewardsAvailableViewState = buildRewardsState(rewardUpdateSuccess.allowPromoCode, rewardUpdateSuccess.rewards);
        } else if (rewardFetchState instanceof RewardFetchState.RewardUpdating) {
            RewardFetchState.RewardUpdating rewardUpdating = (RewardFetchState.RewardUpdating) rewardFetchState;
            rewardsAvailableViewState = buildRewardsState(rewardUpdating.allowPromoCode, rewardUpdating.rewards);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return rewardsAvailableViewState;
    }

    /**
     * Returns true at the first pausable reward, so the scan stops at the first match. An empty
     * list gives false.
     */
    public final boolean hasPausableReward(List<Reward> list) {
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        for (Reward reward : list) {
            if (reward.isPausable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The actual item building is done by RewardsAvailableItems. This passes it the promo-code
     * flag from the state, plus the density flag and helpers given to the constructor.
     */
    public final List<ListItem> buildRewardItems(boolean allowPromoCode, List<Reward> list) {
        return new RewardsAvailableItems(allowPromoCode, this.configuration.useImageWithDensity, this.accessibilityHelper, list, this.talkbackHelper).items();
    }

    /**
     * The subtitle tells only whether any reward can be paused; claim banking is not consulted
     * here.
     */
    public final TextResource buildSubtitle(boolean hasPausable) {
        if (hasPausable) {
            return new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_available_subtitle_pausable), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        }
        return new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_available_subtitle_not_pausable), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
    }

    /**
     * Exactly one reward uses the singular string. Any other size, including 0, uses the plural
     * string with the size as its only format argument; for example, 4 rewards pass 4.
     */
    public final TextResource buildTitle(List<Reward> list) {
        if (list.size() == 1) {
            return new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_available_title_one_reward), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        }
        return new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_available_title_x_rewards), ArraysKt.asList(new Object[]{Integer.valueOf(list.size())}), TextStyle.DEFAULT, 3);
    }

    /**
     * Shared by the three update states. It matches the non-empty FetchSuccess branch but never
     * adds an empty-state message, even for an empty list.
     */
    public final RewardsAvailableViewState buildRewardsState(boolean allowPromoCode, List<Reward> list) {
        return new RewardsAvailableViewState(null, false, buildRewardItems(allowPromoCode, list), buildSubtitle(hasPausableReward(list)), buildTitle(list), 3);
    }
}
