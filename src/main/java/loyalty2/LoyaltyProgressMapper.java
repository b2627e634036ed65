/*
 * Turns a rewards-info domain state into the view state for the loyalty progress screen. A failure
 * becomes one empty-state item with a retry action; its text is the API error message when one
 * exists, otherwise a stock error string. Loading becomes a view state with its boolean flag set.
 * Success dispatches on the campaign's concrete type: for spend, points and visit campaigns it
 * builds a two-item list (the campaign model from LoyaltyCampaignModels, then a progress item) and
 * copies the description and rewards URL from the state. Any other state or campaign type throws.
 */
package loyalty2;


import text.TextStyle;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;
import com.meldelia.levelup.core.net.api.ApiException;

import ui.feed.EmptyStateItem;
import ui.feed.ListItem;

import kotlin.NoWhenBranchMatchedException;

import app.loyalty.LoyaltyProgressItems;

import loyalty3.BriviBexAnimationItem;

import mapping.ViewStateMapper;

import rewards7.ErrorStateAction;
import app.rewards7.BriviBexViewState;

import app.rewards.info.RewardsInfoState;

import loyalty2.LoyaltyCampaignModels;

import text.TextResource;

/**
 * Holds no fields, so each call derives its result only from the given input.
 */
public final class LoyaltyProgressMapper implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object input) {
        // Any object that is not a RewardsInfoState fails this cast with ClassCastException; a
        // null input passes the cast and is rejected by the null check a few lines down.
        RewardsInfoState domainState = (RewardsInfoState) input;
        BriviBexViewState viewState;
        float f2;
        float loyaltyPointsRequired;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        if (domainState instanceof RewardsInfoState.Failure) {
            Throwable error = ((RewardsInfoState.Failure)domainState).error;
            // The extractor looks for a structured API error inside the throwable; when it finds
            // none, or the error carries no message, the fallback string resource is used instead.
            com.meldelia.levelup.core.model.Error error2 = ApiException.ErrorExtractor.extractError(error);
            String message = error2 != null ? error2.getMessage() : null;
            // The title and the retry label are both TextResources: the title holds the raw server
            // message when there is one, otherwise a resource id with an empty argument list, as
            // the retry label always does.
            viewState = new BriviBexViewState(kotlin.collections.CollectionsKt.listOf(new EmptyStateItem(message != null ? new TextResource(null, message, null, null, null, 29) : new TextResource(null, null, R.string.levelup_content_feed_loyalty_progress_error, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), ErrorStateAction.INSTANCE, new TextResource(null, null, R.string.levelup_generic_retry, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), null, null, null, null, true, 504)), false, null, null, 14);
        }
        else if (domainState instanceof RewardsInfoState.Loading) {
            // Only this branch passes true for the flag; it supplies no items, description or URL.
            viewState = new BriviBexViewState(null, true, null, null, 13);
        }
        else {
            if (!(domainState instanceof RewardsInfoState.Success)) {
                // Reached only if a RewardsInfoState subtype exists that none of the three
                // branches above handles.
                throw new NoWhenBranchMatchedException();
            }
            CampaignRepresentation campaignRepresentation2 = ((RewardsInfoState.Success)domainState).campaign;
            // Each campaign branch reads the fields it needs from the Success state; the branches
            // differ mainly in how the progress fraction for the second item is obtained.
            if (campaignRepresentation2 instanceof CampaignRepresentationSpendBasedLoyaltyV1) {
                CampaignRepresentationSpendBasedLoyaltyV1 campaignRepresentationSpendBasedLoyaltyV1 = (CampaignRepresentationSpendBasedLoyaltyV1)((RewardsInfoState.Success)domainState).campaign;
                String rewardsInfoDescription4 = ((RewardsInfoState.Success)domainState).rewardsInfoDescription;
                String rewardsUrl3 = ((RewardsInfoState.Success)domainState).rewardsUrl;
                ListItem[] listItemArr = new ListItem[2];
                // The first item describes the campaign itself and is built with the earn-amount
                // text from the state.
                listItemArr[0] = LoyaltyCampaignModels.buildLoyaltyCampaignModel(campaignRepresentationSpendBasedLoyaltyV1, ((RewardsInfoState.Success)domainState).loyaltyEarnAmountDescription);
                MonetaryValue progressAmount = campaignRepresentationSpendBasedLoyaltyV1.getProgressAmount();
                MonetaryValue requiredSpendAmount = campaignRepresentationSpendBasedLoyaltyV1.getRequiredSpendAmount();
                // These throw NullPointerException if either amount is null, before any division
                // takes place.
                Intrinsics.checkNotNullParameter(progressAmount, "progress");
                Intrinsics.checkNotNullParameter(requiredSpendAmount, "requiredSpend");
                // Only negative progress is forced to zero, and only the progress amount is
                // checked. The ratio is computed in float: 450 of a required 500 gives 0.9, and
                // 600 of 500 gives 1.2, which the cap below cuts to 0.99.
                if (progressAmount.getAmount() >= 0L) {
                    f2 = (float)progressAmount.getAmount() / (float)requiredSpendAmount.getAmount();
                    // Spend progress is capped just below complete
                    if (f2 > 0.99) {
                        f2 = 0.99f;
                    }
                }
                else {
                    f2 = 0.0f;
                }
                // The second item animates the fraction just computed.
                listItemArr[1] = new BriviBexAnimationItem(f2);
                viewState = new BriviBexViewState(kotlin.collections.CollectionsKt.listOf(listItemArr), false, rewardsInfoDescription4, rewardsUrl3, 2);
            }
            else if (campaignRepresentation2 instanceof CampaignRepresentationSpendBasedPointsLoyaltyV1) {
                CampaignRepresentationSpendBasedPointsLoyaltyV1 campaignRepresentationSpendBasedPointsLoyaltyV12 = (CampaignRepresentationSpendBasedPointsLoyaltyV1)((RewardsInfoState.Success)domainState).campaign;
                String rewardsInfoDescription5 = ((RewardsInfoState.Success)domainState).rewardsInfoDescription;
                String rewardsUrl4 = ((RewardsInfoState.Success)domainState).rewardsUrl;
                ListItem[] listItemArr2 = new ListItem[2];
                listItemArr2[0] = LoyaltyCampaignModels.buildLoyaltyCampaignModel(campaignRepresentationSpendBasedPointsLoyaltyV12, ((RewardsInfoState.Success)domainState).loyaltyEarnAmountDescription);
                long progressPointsCount = campaignRepresentationSpendBasedPointsLoyaltyV12.getProgressPointsCount();
                loyaltyPointsRequired = (float)campaignRepresentationSpendBasedPointsLoyaltyV12.getRequiredPointsCount();
                // A required count of zero yields 1.0 whatever the progress is, so the division
                // below never sees a zero divisor.
                if (loyaltyPointsRequired == 0.0f) {
                    loyaltyPointsRequired = 1.0f;
                }
                else if (progressPointsCount <= 0.0f) {
                    // Zero or negative progress gives 0.0.
                    loyaltyPointsRequired = 0.0f;
                }
                else {
                    // For example, 30 of 120 points gives 0.25. Unlike the spend branch there is
                    // no cap here, so 150 of 100 passes through as 1.5.
                    loyaltyPointsRequired = (float)progressPointsCount / loyaltyPointsRequired;
                }
                listItemArr2[1] = new BriviBexAnimationItem(loyaltyPointsRequired);
                viewState = new BriviBexViewState(kotlin.collections.CollectionsKt.listOf(listItemArr2), false, rewardsInfoDescription5, rewardsUrl4, 2);
            }
            else if (campaignRepresentation2 instanceof CampaignRepresentationVisitBasedLoyaltyV1) {
                CampaignRepresentationVisitBasedLoyaltyV1 campaignRepresentationVisitBasedLoyaltyV1 = (CampaignRepresentationVisitBasedLoyaltyV1)((RewardsInfoState.Success)domainState).campaign;
                String rewardsInfoDescription6 = ((RewardsInfoState.Success)domainState).rewardsInfoDescription;
                String rewardsUrl5 = ((RewardsInfoState.Success)domainState).rewardsUrl;
                // Visit progress is not computed here: the second item is the first element of the
                // list that LoyaltyProgressItems builds from the campaign, cast to ListItem.
                viewState = new BriviBexViewState(kotlin.collections.CollectionsKt.listOf(new ListItem[]{LoyaltyCampaignModels.buildLoyaltyCampaignModel(campaignRepresentationVisitBasedLoyaltyV1, ((RewardsInfoState.Success)domainState).loyaltyEarnAmountDescription), (ListItem) new LoyaltyProgressItems(campaignRepresentationVisitBasedLoyaltyV1).items().get(0)}), false, rewardsInfoDescription6, rewardsUrl5, 2);
            }
            else {
                // The message ends with the campaign type's enum name, so the unhandled type is
                // named in the exception.
                throw new IllegalStateException(new StringBuilder("Invalid loyalty campaign type ")
                        .append(((RewardsInfoState.Success)domainState).campaign.getType().name()).toString());
            }
        }
        return viewState;
    }
}
