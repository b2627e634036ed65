package app.contentfeed.items;

import app.feed.campaign.SpendBasedItemFactory;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import text.TextResource;
import text.TextStyle;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.ListItem;

/**
 * Spend-based loyalty card of the home feed: the amount still to spend until the next reward as
 * header, and the spend-and-earn rule (or the given source in place of the earn amount) below it.
 */
public final class FeedHeaderItemFactory implements SpendBasedItemFactory {

    @Override
    public ListItem create(CampaignRepresentationSpendBasedLoyaltyV1 loyalty, boolean isFeatured, String source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyalty, "loyalty");
        MonetaryValue required = loyalty.getRequiredSpendAmount();
        long requiredAmount = required.getAmount();
        long progressAmount = loyalty.getProgressAmount().getAmount();
        // A zero requirement counts as complete, which avoids dividing by zero.
        float progress;
        if (requiredAmount == 0L) {
            progress = 1.0f;
        } else if (progressAmount <= 0L) {
            progress = 0.0f;
        } else {
            progress = (float) progressAmount / (float) requiredAmount;
        }
        String remaining = required.copy(Math.max(requiredAmount - progressAmount, 0L), required.getNumberFormatType(), required.getCurrencySymbol()).getCurrencyFormatAmount();
        String earn = source != null ? source : loyalty.getEarnAmount().getCurrencyFormatAmount();
        TextResource secondaryText = new TextResource(null, null, R.string.levelup_content_feed_home_spend_loyalty_subtitle,
                kotlin.collections.ArraysKt.asList(new Object[]{required.getCurrencyFormatAmount(), earn}), TextStyle.DEFAULT, 3);
        TextResource primaryText = new TextResource(null, null, R.string.levelup_content_feed_home_spend_loyalty_title,
                kotlin.collections.ArraysKt.asList(new Object[]{remaining}), TextStyle.DEFAULT, 3);
        return new CardContentFeedLoyaltyItem(loyalty, progress, secondaryText, primaryText, isFeatured);
    }
}
