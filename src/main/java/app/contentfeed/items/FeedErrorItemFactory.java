package app.contentfeed.items;

import app.feed.campaign.VisitBasedItemFactory;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;
import text.TextResource;
import text.TextStyle;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.ListItem;

/**
 * Visit-based loyalty card of the home feed: the visits still to go as header, and the
 * visit-and-earn rule (or the given source in place of the earn amount) below it.
 */
public final class FeedErrorItemFactory implements VisitBasedItemFactory {

    @Override
    public ListItem create(CampaignRepresentationVisitBasedLoyaltyV1 loyalty, boolean isFeatured, String source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyalty, "loyalty");
        int required = loyalty.getRequiredVisitCount();
        int visits = loyalty.getProgressVisitCount();
        // A zero requirement counts as complete, which avoids dividing by zero.
        float progress;
        if (required == 0) {
            progress = 1.0f;
        } else if (visits <= 0) {
            progress = 0.0f;
        } else {
            progress = (float) visits / (float) required;
        }
        int remaining = Math.max(required - visits, 0);
        String earn = source != null ? source : loyalty.getEarnAmount().getCurrencyFormatAmount();
        TextResource secondaryText = new TextResource(null, null, R.string.levelup_content_feed_home_visit_loyalty_subtitle,
                kotlin.collections.ArraysKt.asList(new Object[]{required, earn}), TextStyle.DEFAULT, 3);
        // Exactly one remaining visit takes the singular text.
        TextResource primaryText = new TextResource(null, null,
                remaining == 1 ? R.string.levelup_campaign_feed_goal_remaining_visits_single : R.string.levelup_campaign_feed_goal_remaining_visits_plural,
                kotlin.collections.ArraysKt.asList(new Object[]{remaining}), TextStyle.DEFAULT, 3);
        return new CardContentFeedLoyaltyItem(loyalty, progress, secondaryText, primaryText, isFeatured);
    }
}
