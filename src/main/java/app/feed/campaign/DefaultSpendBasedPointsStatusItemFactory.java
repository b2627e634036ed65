/*
 * Builds the feed card for a points-based status tier from a status that holds the current goal,
 * an optional next goal and the raw points status. It resolves a badge image, the progress between
 * the current and next goal's point thresholds, and a title from the injected formatter. It also
 * builds a subtitle that either names the points still needed for the next tier or shows a
 * top-tier message. The current goal and its concept modifier are dereferenced on every call, so
 * both must be non-null.
 */
package app.feed.campaign;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;

import app.campaign2.RewardsTitleFormatter;
import app.home2.AppAnnouncementState;

import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;

import ui.feed.CardContentFeedStatusItem;
import ui.feed.ListItem;

import goals.GoalStatusUtils;
import text.TextStyle;

import text.TextResource;

/**
 * Default spend-based-points loyalty status implementation for feeds.
 *
 * @see StatusLoyaltyItems
 * @see CardContentFeedStatusItem
 */
public final class DefaultSpendBasedPointsStatusItemFactory implements SpendBasedPointsStatusItemFactory {

    public final RewardsTitleFormatter formatter;

    /** Construct an instance of [DefaultSpendBasedPointsStatusItemFactory] */
    public DefaultSpendBasedPointsStatusItemFactory(RewardsTitleFormatter formatter) {
        // Throws when the formatter is null; every create call relies on it for the title.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatter, "helper");
        this.formatter = formatter;
    }

    @Override
    public ListItem create(AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus status,
            boolean isFeatured) {
        TextResource textResource;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "state");
        boolean isFinalStatus = GoalStatusUtils.isFinalStatus(status);
        FlexImage image;
        String iconUrl = status.iconUrl;
        Integer defaultIcon = R.drawable.levelup_status_badge;
        // A remote icon keeps the bundled badge drawable in its fetcher options. Without a URL,
        // the card shows that drawable directly.
        if (iconUrl != null) {
            image = new FlexImage(null, null, iconUrl, new FlexImageFetcherOptions(defaultIcon, null, 6), 3);
        } else {
            image = new FlexImage(null, defaultIcon, null, null, 13);
        }

        float f;
        CampaignRepresentationSpendBasedPointsStatusV1.Goal nextGoal = status.nextGoal;
        // With no next goal, the card shows full progress (1.0). Missing thresholds count as 0. A
        // next threshold equal to the current one gives 0 instead of dividing by zero.
        if (nextGoal != null) {
            CampaignRepresentationSpendBasedPointsStatusV1.Goal currentGoal = status.currentGoal;
            CampaignRepresentationSpendBasedPointsStatusV1 rep = status.status;
            Long requiredPointsCount = currentGoal.getRequiredPointsCount();
            long requiredPoints = requiredPointsCount != null ? requiredPointsCount.longValue() : 0L;
            Long requiredPointsCount1 = nextGoal.getRequiredPointsCount();
            long requiredPoints1 = requiredPointsCount1 != null ? requiredPointsCount1.longValue() : 0L;
            if (requiredPoints1 == requiredPoints) {
                f = 0;
            } else if (requiredPoints1 == 0) {
                f = 1.0f;
            } else {
                // Example: the current goal is at 100 points, the next at 300, and 175 are earned.
                // That gives 75 / 200 = 0.375, which becomes 0.37. A missing progress count counts
                // as 0.
                Long progressPointsCount = rep.getProgressPointsCount();
                long progressPoints = progressPointsCount != null ? progressPointsCount.longValue() : 0L;
                // progress between the current and the next goal, truncated to two decimals
                f = (int) (100 * ((float) (progressPoints - requiredPoints) / (requiredPoints1 - requiredPoints))) / 100.0f;
            }
        } else {
            f = 1.0f;
        }

        CampaignRepresentationSpendBasedPointsStatusV1 status1 = status.status;
        String statusText =
                this.formatter.formatListTitle(status.currentGoal.getConceptType());
        CampaignRepresentationSpendBasedPointsStatusV1.Goal nextGoal1 = status.nextGoal;
        Long requiredPointsCount2 = nextGoal1 != null ? nextGoal1.getRequiredPointsCount() : null;

        // Both isFinalStatus and a next goal without a point requirement lead to the max-status
        // subtitle, which takes no format arguments.
        if (isFinalStatus || requiredPointsCount2 == null) {
            textResource =
                    new TextResource(null, null, Integer.valueOf(R.string.levelup_content_feed_home_max_status_subtitle), kotlin.collections.ArraysKt.asList(new Object[0]), TextStyle.DEFAULT,
                    3);
        } else {
            long pointsToNext;
            // nextGoal is non-null here, since requiredPointsCount2 came from it and was non-null.
            Long requiredPointsCount3 = status.nextGoal.getRequiredPointsCount();
            long requiredPoints2 = requiredPointsCount3 != null ? requiredPointsCount3.longValue() : 0L;
            Long progressPointsCount2 = status.status.getProgressPointsCount();

            // Example: the next goal is at 300 and 175 are earned, so 125 points remain and the
            // plural label is used. Exactly 1 uses the singular one.
            pointsToNext = requiredPoints2 - (progressPointsCount2 != null ? progressPointsCount2.longValue() : 0L);

            Object[] objArr = new Object[3];
            objArr[0]= pointsToNext;
            objArr[1]= pointsToNext == 1 ? status.status.getPointLabelSingular() :
                    status.status.getPointLabelPlural();
            objArr[2]= status.nextGoal.getConceptModifier();

            textResource =
                    new TextResource(null, null, Integer.valueOf(R.string.levelup_content_feed_home_status_spend_points_subtitle),
                    kotlin.collections.ArraysKt.asList(objArr), TextStyle.DEFAULT, 3);
        }

        String conceptModifier = status.currentGoal.getConceptModifier();

        // A null concept modifier throws here. It becomes the card's raw-text line, and the same
        // value is also formatted into the description string below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conceptModifier, "text");
        TextResource textResource1 = new TextResource(null, conceptModifier, null, null, null, 29);

        TextResource textResource2 =
                new TextResource(null, null, Integer.valueOf(R.string.levelup_content_feed_status_description),
                kotlin.collections.ArraysKt.asList(new Object[]{status.currentGoal.getConceptModifier()}), TextStyle.DEFAULT, 3);
        // isFinalStatus fills two of the card's slots. f is the truncated fraction from above,
        // passed next to the raw status.
        return new CardContentFeedStatusItem(isFinalStatus, image, isFinalStatus, f,
                status1, statusText, textResource, textResource1, textResource2, isFeatured);
    }
}
