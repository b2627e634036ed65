/*
 * Builds the feed card for a points-based loyalty campaign from its required and progress point
 * counts. It works out the points still needed, picks a singular or plural point label for that
 * number, and computes a progress fraction. It then fills text resources for the card's primary
 * and secondary lines, choosing the secondary text by whether a source string was supplied.
 */
package app.feed.campaign;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1;

import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.ListItem;

import text.TextStyle;

import text.TextResource;

/**
 * Default spend-based-points loyalty implementation for feeds.
 *
 * @see CampaignLoyaltyItems
 * @see CardContentFeedLoyaltyItem
 */
public final class DefaultSpendBasedPointsItemFactory implements SpendBasedPointsItemFactory {

    @Override
    public ListItem create(CampaignRepresentationSpendBasedPointsLoyaltyV1 loyalty, boolean isFeatured, String source) {
        TextResource secondaryText;
        String pointLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyalty, "loyalty");
        // Points still needed. For example, 100 required and 99 earned gives 1, which selects the
        // singular label below.
        long requiredPointsCount = loyalty.getRequiredPointsCount() - loyalty.getProgressPointsCount();
        String primaryPointLabel = loyalty.getPointLabelPlural();
        String pointLabelSingular = loyalty.getPointLabelSingular();
        if (requiredPointsCount == 1) {
            pointLabel = pointLabelSingular;
        } else {
            pointLabel = primaryPointLabel;
        }

        float progress = (float) loyalty.getProgressPointsCount();
        float required = (float) loyalty.getRequiredPointsCount();
        float progressFloat;
        // A zero requirement counts as complete (1.0), which also avoids dividing by zero.
        // Otherwise 25 of 100 points gives 0.25.
        if (required == 0.0f) {
            progressFloat = 1.0f;
        } else if (progress <= 0.0f) {
            progressFloat = 0.0f;
        } else {
            progressFloat = progress / required;
        }
        // With a source, the text takes the total required count, the label and the source.
        // Without one, the earn amount as a string takes the source's place.
        if (source != null) {
            secondaryText = new TextResource(null, null, R.string.levelup_loyalty_details_spend_based_points_secondary_text_custom, kotlin.collections.ArraysKt.asList(new Object[]{loyalty.getRequiredPointsCount(), pointLabel, source}), TextStyle.DEFAULT, 3);
        } else {
            secondaryText = new TextResource(null, null, R.string.levelup_content_feed_home_spend_points_loyalty_subtitle, kotlin.collections.ArraysKt.asList(new Object[]{loyalty.getRequiredPointsCount(), pointLabel, String.valueOf(loyalty.getEarnAmount())}), TextStyle.DEFAULT, 3);
        }
        // The primary line uses the remaining count computed above, not the total requirement.
        return new CardContentFeedLoyaltyItem(loyalty, progressFloat, secondaryText, new TextResource(null, null, R.string.levelup_loyalty_details_spend_based_points_content_feed_card_primary_text, kotlin.collections.ArraysKt.asList(new Object[]{Long.valueOf(requiredPointsCount), pointLabel}), TextStyle.DEFAULT, 3), isFeatured);
    }
}
