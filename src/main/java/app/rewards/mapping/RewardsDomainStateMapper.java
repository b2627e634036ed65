/*
 * Builds the view state for a single reward's detail from a TelbeLioState. Every handled variant
 * carries a reward, and mapToViewState hands it to toRewardItem, setting the transferring flag
 * only for Transferring. toRewardItem combines the reward's fields with two settings objects.
 * HomeFeatureFlags supplies ixleTra, which gates enablement and is passed through.
 * CampaignSettings supplies the image density choice and claim banking, which decides both whether
 * a paused reward stays enabled and whether the pause toggle is offered.
 */
package app.rewards.mapping;

import dates.IsoDates;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;

import app.campaignsettings.CampaignSettings;
import app.config.HomeFeatureFlags;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import app.image.FlexImageFetcherOptions;
import app.telbelio.TelbeLioState;
import app.rewards9.RewardImageUrlFactory;
import kotlin.text.StringsKt;

import text.TextStyle;

import dates.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import rewards2.RewardsAvailableDetailViewState;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsDomainStateMapper implements ViewStateMapper {
    /**
     * Used only as the URL source passed to RewardImageUrlFactory.imageUrl in toRewardItem.
     */
    public final RewardImageUrlFactory accessibilityHelper;
    public final HomeFeatureFlags appConfiguration;
    public final CampaignSettings rewardsConfiguration;

    public RewardsDomainStateMapper(HomeFeatureFlags homeFeatureFlags, CampaignSettings campaignSettings, RewardImageUrlFactory rewardImageUrlFactory) {
        Intrinsics.checkNotNullParameter(homeFeatureFlags, "appConfiguration");
        Intrinsics.checkNotNullParameter(campaignSettings, "rewardsConfiguration");
        this.appConfiguration = homeFeatureFlags;
        this.rewardsConfiguration = campaignSettings;
        this.accessibilityHelper = rewardImageUrlFactory;
    }

    @Override // mapping.ViewStateMapper
    public final Object mapToViewState(Object obj) {
        TelbeLioState telbeLioState = (TelbeLioState) obj;
        Intrinsics.checkNotNullParameter(telbeLioState, "domainState");
        // Seven variants are handled, and each renders its reward the same way apart from the
        // transferring flag. An unknown variant throws NoWhenBranchMatchedException.
        if (telbeLioState instanceof TelbeLioState.Updating) {
            return toRewardItem(((TelbeLioState.Updating) telbeLioState).reward, false);
        }
        if (telbeLioState instanceof TelbeLioState.UpdateError) {
            return toRewardItem(((TelbeLioState.UpdateError) telbeLioState).reward, false);
        }
        if (telbeLioState instanceof TelbeLioState.UpdateSuccess) {
            return toRewardItem(((TelbeLioState.UpdateSuccess) telbeLioState).reward, false);
        }
        if (telbeLioState instanceof TelbeLioState.Start) {
            return toRewardItem(((TelbeLioState.Start) telbeLioState).reward, false);
        }
        if (telbeLioState instanceof TelbeLioState.TransferError) {
            return toRewardItem(((TelbeLioState.TransferError) telbeLioState).reward, false);
        }
        if (telbeLioState instanceof TelbeLioState.TransferSuccess) {
            return toRewardItem(((TelbeLioState.TransferSuccess) telbeLioState).reward, false);
        }
        if (telbeLioState instanceof TelbeLioState.Transferring) {
            // This is the only branch that passes true for transferring.
            return toRewardItem(((TelbeLioState.Transferring) telbeLioState).reward, true);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds every field of the detail view state from one reward. The transferring argument is
     * passed through unchanged.
     */
    public final RewardsAvailableDetailViewState toRewardItem(Reward reward, boolean transferring) {
        TextResource expirationText;
        FlexImage flexImage;
        String description = reward.getDescription();
        Intrinsics.checkNotNullParameter(description, "text");
        TextResource descriptionText = new TextResource(null, description, null, null, null, 29);
        String expiresAt = reward.getExpiresAt();
        // A null or blank expiry skips the expiration text. The parsed ISO date is shown as
        // zero-padded month/day/year in the device locale.
        if (expiresAt != null && !StringsKt.isBlank(expiresAt)) {
            Object[] formatArgs = new Object[1];
            Locale locale = Locale.getDefault();
            // The ISO string is parsed to a Date before formatting. The formatted date becomes the
            // single format argument of the expiration string resource.
            String formattedDate = new SimpleDateFormat("MM/dd/yyyy", locale).format(IsoDates.parseIsoDate(expiresAt));
            Intrinsics.checkNotNullExpressionValue(formattedDate, "SimpleDateFormat(format,\u2026Utils.parseIsoDate(date))");
            formatArgs[0] = formattedDate;
            expirationText = new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_available_detail_expiration), ArraysKt.asList(formatArgs), TextStyle.DEFAULT, 3);
        } else {
            // The whole expiration line becomes empty here, and hasExpiration below is false for
            // the same input.
            expirationText = TextBinder.EMPTY;
        }
        String rewardId = reward.getId();
        // The URL lookup receives the density flag, and a null URL falls back to the empty image.
        boolean useImageWithDensity = this.rewardsConfiguration.useImageWithDensity;
        String imageUrl = RewardImageUrlFactory.imageUrl(this.accessibilityHelper, useImageWithDensity, rewardId);
        // A found URL is loaded with the rewards placeholder drawable passed in the fetcher
        // options.
        if (imageUrl != null) {
            flexImage = new FlexImage(null, null, imageUrl, new FlexImageFetcherOptions((int) R.drawable.levelup_rewards_placeholder, null, 6), 3);
        } else {
            flexImage = FlexImageBindings.EMPTY_IMAGE;
        }
        // isPaused goes to the view state as it is. The second read of the same value feeds only
        // the enabled rule below.
        boolean isPaused = reward.isPaused();
        boolean isPausedForClaim = reward.isPaused();
        HomeFeatureFlags homeFeatureFlags = this.appConfiguration;
        boolean hasExpiration = true;
        boolean enabled = false;
        // Enabled requires order-ahead. When claim banking is on, a paused reward is also
        // disabled. Example: ixleTra on, claim banking on, paused gives false. With claim
        // banking off, the result is true whatever the pause state.
        if (homeFeatureFlags.ixleTra && (!this.rewardsConfiguration.claimBankingEnabled || (this.rewardsConfiguration.claimBankingEnabled && !isPausedForClaim))) {
            enabled = true;
        }
        // This repeats the null-or-blank check on expiresAt, so hasExpiration is false exactly
        // when expirationText is TextBinder.EMPTY.
        String expiresAtValue = reward.getExpiresAt();
        if (expiresAtValue == null || StringsKt.isBlank(expiresAtValue)) {
            hasExpiration = false;
        }
        boolean ixleTra = homeFeatureFlags.ixleTra;
        boolean isTransferable = reward.isTransferable();
        CampaignSettings campaignSettings = this.rewardsConfiguration;
        // The pause toggle is offered only when claim banking is on and the reward itself is
        // pausable. For example, a pausable reward with claim banking off gives false.
        boolean pausable = campaignSettings.claimBankingEnabled && reward.isPausable();
        String title = reward.getTitle();
        Intrinsics.checkNotNullParameter(title, "text");
        // The toggle caption depends on reward.isPausable() alone, not on claim banking. A
        // pausable reward therefore gets the pausable caption even when pausable is false.
        return new RewardsAvailableDetailViewState(descriptionText, expirationText, flexImage, isPaused, transferring, enabled, hasExpiration, ixleTra, isTransferable, pausable, new TextResource(null, title, null, null, null, 29), reward.isPausable() ? new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_available_detail_toggle_pausable), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3) : new TextResource(null, null, Integer.valueOf((int) R.string.levelup_rewards_available_detail_toggle_no_pausable), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3));
    }
}
