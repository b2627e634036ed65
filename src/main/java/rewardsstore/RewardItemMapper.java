/*
 * Builds the detail view state for one purchasable reward against a fixed spend campaign.
 * mapToViewState takes the reward out of whichever supported state arrives and hands it to
 * toRewardItem. toRewardItem compares the campaign's progress points with the reward's required
 * amount to decide the claim title and the claim flag. It then fills in the text, image and
 * details from the reward.
 */
package rewardsstore;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;

import java.util.List;

import mapping.ViewStateMapper;

import app.rewards10.PurchasableRewardState;

import app.rewards.detail.RewardsDetailViewState;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import text.TextResource;

public final class RewardItemMapper implements ViewStateMapper {
   /**
    * Supplies the point count and the point labels for every reward this mapper handles.
    */
   public final RewardsStoreSpendCampaign campaign;

   public RewardItemMapper(RewardsStoreSpendCampaign campaign) {
      Intrinsics.checkNotNullParameter(campaign, "campaign");
      this.campaign = campaign;
   }

   @Override
   public final Object mapToViewState(Object input) {
      PurchasableRewardState purchasableRewardState = (PurchasableRewardState)input;
      Intrinsics.checkNotNullParameter(purchasableRewardState, "domainState");
      RewardsDetailViewState rewardsDetailViewState;
      // In progress, fetch error, fetch success and claim error each carry a reward and map the
      // same way, so the view state does not differ by state.
      if (purchasableRewardState instanceof PurchasableRewardState.InProgress) {
         rewardsDetailViewState = this.toRewardItem(((PurchasableRewardState.InProgress)purchasableRewardState).reward);
      } else if (purchasableRewardState instanceof PurchasableRewardState.FetchError) {
         rewardsDetailViewState = this.toRewardItem(((PurchasableRewardState.FetchError)purchasableRewardState).reward);
      } else if (purchasableRewardState instanceof PurchasableRewardState.FetchSuccess) {
         rewardsDetailViewState = this.toRewardItem(((PurchasableRewardState.FetchSuccess)purchasableRewardState).reward);
      } else {
         if (!(purchasableRewardState instanceof PurchasableRewardState.ClaimError)) {
            StringBuilder message = new StringBuilder("Invalid state ");
            message.append(purchasableRewardState.getClass().getCanonicalName());
            // Any other state, such as Idle, throws with the state's class name.
            throw new IllegalStateException(message.toString().toString());
         }

         rewardsDetailViewState = this.toRewardItem(((PurchasableRewardState.ClaimError)purchasableRewardState).reward);
      }

      return rewardsDetailViewState;
   }

   public final RewardsDetailViewState toRewardItem(PurchasableProgressReward reward) {
      TextResource title;
      // Points equal to the requirement count as claimable.
      if (this.campaign.getProgressPointsCount() >= reward.getRequiredProgressAmount()) {
         Object[] args = new Object[0];
         TextStyle emptyArgs = TextStyle.DEFAULT;
         Integer resourceId = R.string.levelup_rewards_store_detail_claim;
         List argsList = ArraysKt.toList(args);
         title = new TextResource(null, null, resourceId, argsList, emptyArgs, 3);
      } else {
         // Always positive here, because the points fall short. For example, 7 points against a
         // requirement of 10 gives 3, and the text is "3 more", the plural label, then "needed". A
         // requirement of 8 gives 1, which uses the singular label.
         int pointsRequired = reward.getRequiredProgressAmount() - this.campaign.getProgressPointsCount();
         if (pointsRequired == 1) {
            String text = pointsRequired + " more " + this.campaign.getPointLabelSingular() + " needed";
            Intrinsics.checkNotNullParameter(text, "text");
            title = new TextResource(null, text, null, null, null, 29);
         } else {
            String text = pointsRequired + " more " + this.campaign.getPointLabelPlural() + " needed";
            Intrinsics.checkNotNullParameter(text, "text");
            title = new TextResource(null, text, null, null, null, 29);
         }
      }

      TextResource description = TextBinder.fromText(reward.getDescription());
      TextResource disclaimer = TextBinder.fromText(reward.getDetails());
      String url = reward.getImageUrl();
      Integer placeholderResourceId = 2131231190;
      FlexImageFetcherOptions fetchOptions = new FlexImageFetcherOptions(placeholderResourceId, null, 6);
      // Throws if the reward has no image url.
      Intrinsics.checkNotNullParameter(url, "url");
      FlexImage image = new FlexImage(null, null, url, fetchOptions, 3);
      // Uses the same comparison as the title, so the claim flag and the claim title always agree.
      boolean canClaim = this.campaign.getProgressPointsCount() >= reward.getRequiredProgressAmount();
      String formattedRequiredProgress = reward.getFormattedRequiredProgress();
      // The formatted requirement and the name must be non-null, or these checks throw.
      Intrinsics.checkNotNullParameter(formattedRequiredProgress, "text");
      TextResource pointsRequired = new TextResource(null, formattedRequiredProgress, null, null, null, 29);
      String name = reward.getName();
      Intrinsics.checkNotNullParameter(name, "text");
      TextResource nameText = new TextResource(null, name, null, null, null, 29);
      // The details flag is true only when the reward has details; the disclaimer is bound from
      // getDetails either way.
      boolean showDetails = reward.getDetails() != null;
      return new RewardsDetailViewState(title, description, disclaimer, image, canClaim, pointsRequired, nameText, showDetails, 32);
   }
}
