/*
 * Produces the feed rows for the available rewards. Each reward becomes a card whose image URL
 * comes from RewardImageUrlFactory, with spoken and toggle texts read from string resources
 * through TalkbackHelper's context; spacers separate the cards. When enabled, the list ends with a
 * spacer, an add-reward row and a bottom spacer, and an empty reward list yields that row alone.
 * When disabled, only the cards are returned, so an empty list yields nothing.
 */
package app.rewards9;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;

import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import listing.ItemsProvider;

import navigation7.RewardsNavigationEvent;

import rewards2.RewardsAvailableEvent;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import text.TextResource;

import ui.feed.CardReward1Item;
import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItem6;

import text.TextStyle;

public final class RewardsAvailableItems implements ItemsProvider {
   public final boolean enabled;
   public final RewardImageUrlFactory rewardImageUrlFactory;
   public final List<Reward> rewardList;
   public final boolean showImages;
   public final TalkbackHelper talkbackHelper;

   public RewardsAvailableItems(boolean enabled, boolean showImages, RewardImageUrlFactory rewardImageUrlFactory, List<Reward> rewardList, TalkbackHelper talkbackHelper) {
      Intrinsics.checkNotNullParameter(rewardImageUrlFactory, "rewardImageUrlFactory");
      Intrinsics.checkNotNullParameter(rewardList, "rewardList");
      Intrinsics.checkNotNullParameter(talkbackHelper, "talkbackHelper");

      this.enabled = enabled;
      this.showImages = showImages;
      this.rewardImageUrlFactory = rewardImageUrlFactory;
      this.rewardList = rewardList;
      this.talkbackHelper = talkbackHelper;
   }

   public final TableRowItem6 createFooterItem() {
      FlexImage flexImage = new FlexImage(null, Integer.valueOf(R.drawable.levelup_link_text_disclosure_arrow), null, null, 13);
      TextResource addRewardText = new TextResource(null, null, Integer.valueOf(R.string.levelup_rewards_available_add_reward), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
      // Row whose event is AddPromoCodeEvent, shown with a disclosure arrow and the add-reward
      // label.
      return new TableRowItem6(RewardsNavigationEvent.AddPromoCodeEvent.INSTANCE, flexImage, addRewardText, 4);
   }

   public final CardReward1Item createRewardItem(Reward reward) {
      // The reward ID must be non-null, because imageUrl checks it.
      String imageUrl = RewardImageUrlFactory.imageUrl(this.rewardImageUrlFactory, this.showImages, reward.getId());
      RewardsNavigationEvent.RewardDetailEvent rewardDetailEvent = new RewardsNavigationEvent.RewardDetailEvent(reward);
      String talkbackPrefix = reward.getTitle() + " button. " + reward.getDescription();
      String pausableText;
      if (reward.isPausable()) {
         pausableText = this.talkbackHelper.context.getResources().getString(R.string.levelup_rewards_available_content_description_pausable_enabled);
      } else {
         pausableText = this.talkbackHelper.context.getResources().getString(R.string.levelup_rewards_available_content_description_not_pausable);
      }
      Intrinsics.checkNotNullExpressionValue(pausableText, "if (reward.isPausable) {\u2026n_not_pausable)\n        }");
      String transferableText = this.talkbackHelper.context.getResources().getString(R.string.levelup_rewards_available_content_description_transferable);
      Intrinsics.checkNotNullExpressionValue(transferableText, "context.resources.getStr\u2026description_transferable)");
      // The full spoken text is the title, " button. ", the description, the pausable wording, a
      // comma, then the transferable wording.
      String fullTalkbackText = talkbackPrefix + " " + pausableText + ", " + transferableText;
      // Paused is checked before transferability, so a paused reward is cut at the first "." even
      // if it is not transferable. The search starts after the title (for ".") or the description
      // (for ","), so only the separators written here are found.
      String rewardTalkbackText = reward.isPaused() ? reward.getTitle() + this.talkbackHelper.truncateAt(fullTalkbackText.substring(reward.getTitle().length()), ".") : !reward.isTransferable() ? talkbackPrefix + this.talkbackHelper.truncateAt(fullTalkbackText.substring(talkbackPrefix.length()), ",") : fullTalkbackText;
      // The short description is used when non-empty; a null or empty one falls back to the full
      // description.
      TextResource descriptionText = reward.getShortDescription() == null || reward.getShortDescription().length() == 0 ? TextBinder.fromText(reward.getDescription()) : TextBinder.fromText(reward.getShortDescription());
      Integer placeholder = Integer.valueOf((int) R.drawable.levelup_not_found_placeholder);
      FlexImage flexImage;
      // A null URL gets only the placeholder drawable. Otherwise the placeholder goes into the
      // fetch options, and when showImages is set a Glide centerInside option is added as well.
      if (imageUrl != null) {
         FlexImageFetcherOptions flexImageFetcherOptions;
         if (this.showImages) {
            RequestOptions requestOptions = new RequestOptions().centerInside();
            flexImageFetcherOptions = new FlexImageFetcherOptions(placeholder, requestOptions, 4);
         } else {
            flexImageFetcherOptions = new FlexImageFetcherOptions(placeholder, null, 6);
         }
         flexImage = new FlexImage(null, null, imageUrl, flexImageFetcherOptions, 3);
      } else {
         flexImage = new FlexImage(null, placeholder, null, null, 13);
      }
      // The toggle is checked for unpaused rewards, and the Pause event carries that same value
      // along with the reward.
      boolean isChecked = !reward.isPaused();
      boolean hasDescription = reward.getDescription().length() > 0;
      boolean hasTitle = reward.getTitle().length() > 0;
      boolean isPausable = reward.isPausable();
      TextResource titleText = TextBinder.fromText(reward.getTitle());
      RewardsAvailableEvent.Pause pauseEvent = new RewardsAvailableEvent.Pause(!reward.isPaused(), reward);
      String toggleText;
      // The spoken toggle state follows the pause flag: the unchecked wording when paused, the
      // checked wording otherwise.
      if (reward.isPaused()) {
         toggleText = this.talkbackHelper.context.getResources().getString(R.string.levelup_rewards_available_content_description_toggle_unchecked);
      } else {
         toggleText = this.talkbackHelper.context.getResources().getString(R.string.levelup_rewards_available_content_description_toggle_checked);
      }
      Intrinsics.checkNotNullExpressionValue(toggleText, "if (reward.isPaused) {\n \u2026ion_toggle_checked)\n    }");

      return new CardReward1Item(rewardDetailEvent, rewardTalkbackText, descriptionText, flexImage, isChecked, "rewards_available", hasDescription, hasTitle, isPausable, titleText, pauseEvent, toggleText);
   }

   public final List<ListItem> createRewardItems() {
      Iterable iterable = this.rewardList;
      ArrayList<ListItem> arrayList = new ArrayList<>();

      // Every reward but the last one is followed by a spacer.
      for (Reward element : (Iterable<Reward>) iterable) {
         // Each reward is matched to the last one by equals, not by position, so any reward equal
         // to the last also gets no spacer after it. The loop never runs for an empty list, so
         // last() is never called on one.
         Reward lastReward = (Reward) CollectionsKt.last(this.rewardList);
         List items = !Intrinsics.areEqual(lastReward, element) ? kotlin.collections.CollectionsKt.listOf(new ListItem[]{this.createRewardItem(element), new SpacerItem(0, 1, null)}) : kotlin.collections.CollectionsKt.listOf(this.createRewardItem(element));
         CollectionsKt.addAll(arrayList, items);
      }
      return arrayList;
   }

   @Override
   public List<ListItem> items() {
      if (!this.enabled) {
         return this.createRewardItems();
      }
      // For a non-empty enabled list: the cards, a spacer, the add-reward row, then a spacer sized
      // by a dimension resource.
      return this.rewardList.isEmpty() ? kotlin.collections.CollectionsKt.listOf(this.createFooterItem()) : CollectionsKt.plus(this.createRewardItems(), kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1, null), this.createFooterItem(), new SpacerItem(R.dimen.margin_3)}));
   }
}
