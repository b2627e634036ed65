/*
 * Builds the store tab's list rows from purchasable rewards. Each reward becomes one card whose
 * tap opens the store detail for this campaign and reward, and a spacer sits between neighbouring
 * cards. A card is active when the campaign's progress points reach the reward's required amount,
 * and disabled otherwise.
 */
package rewardsstore;

import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;
import app.rewards9.TalkbackHelper;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import fensaria.FensaRiaNavigationEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;
import ui.feed.CardReward1Item;
import ui.feed.CardRewardDisabledItem;
import ui.feed.ListItem;
import ui.feed.SpacerItem;

/**
 * Store tab rows: one card per purchasable reward, opening the store detail (FensaRia) on tap.
 * Rewards the user's points already cover are shown as active cards, the others as disabled ones.
 * Cards are separated by spacers, as in the available-rewards list.
 */
public final class RewardListMapper {
    public final RewardsStoreSpendCampaign campaign;
    public final List<PurchasableProgressReward> rewards;
    public final TalkbackHelper talkbackHelper;

    public RewardListMapper(RewardsStoreSpendCampaign campaign, List<PurchasableProgressReward> rewards, TalkbackHelper talkbackHelper) {
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(talkbackHelper, "talkbackHelper");
        this.campaign = campaign;
        this.rewards = rewards;
        this.talkbackHelper = talkbackHelper;
    }

    public final List<ListItem> toItems() {
        List<ListItem> items = new ArrayList<>();
        // A spacer goes before every card except the first, so n rewards give 2n−1 items and an
        // empty list gives none; 3 rewards give card, spacer, card, spacer, card.
        for (int i = 0; i < this.rewards.size(); i++) {
            if (i > 0) {
                items.add(new SpacerItem(0, 1, null));
            }
            items.add(toItem(this.rewards.get(i)));
        }
        return items;
    }

    public final ListItem toItem(PurchasableProgressReward reward) {
        FensaRiaNavigationEvent.FensaRia detailEvent = new FensaRiaNavigationEvent.FensaRia(this.campaign, reward);
        TextResource title = TextBinder.fromText(reward.getName());
        TextResource description = TextBinder.fromText(reward.getFormattedRequiredProgress());
        Integer placeholder = Integer.valueOf(R.drawable.levelup_not_found_placeholder);
        String imageUrl = reward.getImageUrl();
        // A null or empty URL gets a placeholder-only image with nothing fetched; otherwise the
        // URL is fetched, with the placeholder passed in the fetcher options.
        FlexImage image = imageUrl == null || imageUrl.length() == 0
                ? new FlexImage(null, placeholder, null, null, 13)
                : new FlexImage(null, null, imageUrl, new FlexImageFetcherOptions(placeholder, null, 6), 3);
        // For example, name "Smoothie" and progress "100 pts" read as "Smoothie button. 100 pts".
        String contentDescription = reward.getName() + " button. " + reward.getFormattedRequiredProgress();
        // An empty name hides the title, and empty progress text hides the description.
        boolean showTitle = reward.getName().length() > 0;
        boolean showDescription = reward.getFormattedRequiredProgress().length() > 0;
        // The test is >=, so exact points count: 100 points against a 100 requirement gives an
        // active card, and 99 gives a disabled one.
        if (this.campaign.getProgressPointsCount() >= reward.getRequiredProgressAmount()) {
            return new CardReward1Item(detailEvent, contentDescription, description, image, Long.valueOf(reward.getId()), showDescription, showTitle, false, title, null, 2304);
        }
        return new CardRewardDisabledItem(detailEvent, contentDescription, description, image, Long.valueOf(reward.getId()), showDescription, showTitle, title);
    }
}
