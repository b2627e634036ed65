/*
 * Turns the result of loading a spend campaign into the rewards store screen state. A success with
 * rewards shows the campaign description, a reward list from RewardListMapper, the points
 * conversion label and a progress label for talkback. A success with no rewards replaces the list
 * with an empty-state message. Idle shows one shimmer placeholder. An error shows a message with a
 * retry that carries InitialEvent.
 */
package rewardsstore;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.core.net.api.ApiException;

import levelup.ui.EmptyStateMessageViewState;

import ui.feed.ListItem;
import ui.feed.ShimmerItem;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import app.rewards10.SpendCampaignResult;

import app.rewards.detail.InitialEvent;
import app.rewards.detail.RewardsStoreViewState;

import rewardsstore.RewardListMapper;
import app.rewards9.TalkbackHelper;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import text.TextResource;

public final class RewardsStoreStateMapper implements ViewStateMapper {
   /**
    * Used only to build list items when the reward list is not empty.
    */
   public final TalkbackHelper talkbackHelper;

   public RewardsStoreStateMapper(TalkbackHelper talkbackHelper) {
      Intrinsics.checkNotNullParameter(talkbackHelper, "talkbackHelper");
      this.talkbackHelper = talkbackHelper;
   }

   /**
    * Picks the singular label only for exactly 1 point; 0 and every other count use the plural. So
    * 1 gives "1" plus the singular label, and 0 gives "0" plus the plural label.
    */
   public final TextResource progressLabel(RewardsStoreSpendCampaign campaign) {
      int progressPointsCount = campaign.getProgressPointsCount();
      TextResource label;
      if (progressPointsCount == 1) {
         String text = progressPointsCount + " " + campaign.getPointLabelSingular();
         Intrinsics.checkNotNullParameter(text, "text");
         label = new TextResource(null, text, null, null, null, 29);
      } else {
         String text = progressPointsCount + " " + campaign.getPointLabelPlural();
         Intrinsics.checkNotNullParameter(text, "text");
         label = new TextResource(null, text, null, null, null, 29);
      }

      return label;
   }

   @Override
   public final Object mapToViewState(Object input) {
      SpendCampaignResult spendCampaignResult = (SpendCampaignResult)input;
      Intrinsics.checkNotNullParameter(spendCampaignResult, "domainState");
      RewardsStoreViewState viewState;
      if (spendCampaignResult instanceof SpendCampaignResult.Success) {
         SpendCampaignResult.Success success = (SpendCampaignResult.Success)spendCampaignResult;
         List<PurchasableProgressReward> rewards = success.rewards;
         RewardsStoreSpendCampaign campaign = success.campaign;
         TextResource description;
         TextResource talkbackContentDescription;
         TextResource title;
         // Both branches set the same title, conversion label and progress label; they differ only
         // in showing the list or the empty-state message.
         if (!rewards.isEmpty()) {
            talkbackContentDescription = this.progressLabel(campaign);
            title = TextBinder.fromText(campaign.getDescription());
            TalkbackHelper helper = this.talkbackHelper;
            List<ListItem> items = new RewardListMapper(campaign, rewards, helper).toItems();
            description = TextBinder.fromText(campaign.getPointsConversionLabel());
            viewState = new RewardsStoreViewState(title, null, items, description, talkbackContentDescription, 2);
         } else {
            talkbackContentDescription = this.progressLabel(campaign);
            title = TextBinder.fromText(campaign.getDescription());
            description = TextResource.Companion.fromResource(R.string.levelup_rewards_store_empty_state_no_rewards_body, new Object[0]);
            TextResource emptyTitle = TextResource.Companion.fromResource(R.string.levelup_rewards_store_empty_state_no_rewards_title, new Object[0]);
            // The empty state uses the no-rewards title and body, with no action and no retry
            // label.
            EmptyStateMessageViewState emptyStateMessage = new EmptyStateMessageViewState(description, null, null, null, null, emptyTitle, true, 478);
            TextResource conversionLabel = TextBinder.fromText(campaign.getPointsConversionLabel());
            viewState = new RewardsStoreViewState(title, emptyStateMessage, null, conversionLabel, talkbackContentDescription, 4);
         }
      } else if (Intrinsics.areEqual(spendCampaignResult, SpendCampaignResult.Idle.INSTANCE)) {
         // A single shimmer item takes the place of the list while loading.
         List shimmerItems = kotlin.collections.CollectionsKt.listOf(ShimmerItem.INSTANCE);
         Object[] args = new Object[0];
         TextStyle emptyArgs = TextStyle.DEFAULT;
         Integer loadingTitle = R.string.levelup_rewards_available_loading_title;
         List argsList = ArraysKt.toList(args);
         TextResource title = new TextResource(null, null, loadingTitle, argsList, emptyArgs, 3);
         // The loading title goes in the slot that success fills with the progress label; the
         // title, message and conversion label are left empty.
         viewState = new RewardsStoreViewState(null, null, shimmerItems, null, title, 11);
      } else {
         if (!(spendCampaignResult instanceof SpendCampaignResult.Error)) {
            // Any other SpendCampaignResult type throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
         }

         Throwable throwable = ((SpendCampaignResult.Error)spendCampaignResult).error;
         com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(throwable);
         String message;
         TextResource errorMessage;
         // Uses the server's message when one can be extracted and is non-null; otherwise it falls
         // back to the generic error string.
         if (error != null && (message = error.getMessage()) != null) {
            errorMessage = new TextResource(null, message, null, null, null, 29);
         } else {
            Object[] args = new Object[0];
            TextStyle emptyArgs = TextStyle.DEFAULT;
            Integer errorTitle = R.string.levelup_rewards_store_empty_state_error;
            List argsList = ArraysKt.toList(args);
            errorMessage = new TextResource(null, null, errorTitle, argsList, emptyArgs, 3);
         }

         TextResource retryLabel = TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]);
         InitialEvent initialEvent = InitialEvent.INSTANCE;
         TextResource emptyTitle = TextResource.Companion.fromResource(R.string.levelup_rewards_store_empty_state_no_rewards_title, new Object[0]);
         // InitialEvent is the empty state's action, with the generic retry label as its text.
         EmptyStateMessageViewState emptyStateMessage = new EmptyStateMessageViewState(errorMessage, initialEvent, retryLabel, null, null, emptyTitle, true, 472);
         TextResource loadErrorTitle = TextResource.Companion.fromResource(R.string.levelup_rewards_hub_header_load_error_title, new Object[0]);
         // Only the error message and the load-error title are set; the title, list and conversion
         // label are left empty.
         viewState = new RewardsStoreViewState(null, emptyStateMessage, null, null, loadErrorTitle, 13);
      }

      return viewState;
   }
}
