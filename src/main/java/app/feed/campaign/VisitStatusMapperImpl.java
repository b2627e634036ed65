/*
 * Maps a visit-based loyalty status to the same kind of feed status card as the spend-based
 * mapper, counting visits instead of money. Progress is the share of visits made between the
 * current goal's required count and the next goal's, truncated to two decimals. The subtitle
 * either announces the top status or says how many visits remain, with a separate string for
 * exactly one visit. The injected RewardsTitleFormatter supplies only the list title.
 */
package app.feed.campaign;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal;

import ui.feed.CardContentFeedStatusItem;
import ui.feed.ListItem;

import app.home2.AppAnnouncementState;
import app.campaign2.RewardsTitleFormatter;
import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;
import goals.GoalStatusUtils;
import text.TextResource;
import text.TextStyle;

public final class VisitStatusMapperImpl implements VisitBasedStatusItemFactory {

    @Override
    public ListItem create(AppAnnouncementState.CampaignStatus.VisitBasedStatus visitBasedStatus, boolean showDetails) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visitBasedStatus, "state");
        boolean maxStatus = GoalStatusUtils.isFinalStatus(visitBasedStatus);
        String iconUrl = visitBasedStatus.iconUrl;
        FlexImage icon;
        if (iconUrl != null) {
            icon = new FlexImage(null, null, iconUrl,
                    new FlexImageFetcherOptions(R.drawable.levelup_status_badge, null, 6), 3);
        } else {
            icon = new FlexImage(null, R.drawable.levelup_status_badge, null, null, 13);
        }
        // Progress from the current goal towards the next one, truncated to two decimals.
        float progress = 1.0f;
        VisitBasedGoal nextGoal = visitBasedStatus.nextGoal;
        if (nextGoal != null) {
            VisitBasedGoal currentGoal = visitBasedStatus.currentGoal;
            CampaignRepresentationVisitBasedStatusV1 status = visitBasedStatus.status;
            // When the status is final and the next goal is already accomplished, the calculation
            // is skipped and progress stays at 1.0.
            if (!maxStatus || !nextGoal.accomplished()) {
                long currentRequired = currentGoal.getRequiredVisitCount();
                long nextRequired = nextGoal.getRequiredVisitCount();
                // Equal counts give 0 progress and avoid a zero divisor; a next count of 0 that
                // differs from the current one leaves progress at 1.0.
                if (nextRequired == currentRequired) {
                    progress = 0.0f;
                } else if (nextRequired != 0L) {
                    long progressVisitCount = status.getProgressVisitCount();
                    // Worked example: current goal 5 visits, next 10 and 8 made give (8 - 5) / (10
                    // - 5) = 0.6, which is 60 after truncation and 0.6 after dividing by 100. With
                    // 9 visits against thresholds 0 and 7, 9 / 7 = 1.2857 becomes 1.28, so values
                    // are not capped at 1.
                    progress = (nextRequired == 0L ? 0
                            : (int) (100 * ((float) (progressVisitCount - currentRequired)
                            / (nextRequired - currentRequired)))) / 100.0f;
                }
            }
        }
        CampaignRepresentationVisitBasedStatusV1 status = visitBasedStatus.status;
        String listTitle = helper.formatListTitle(visitBasedStatus.currentGoal.getConceptType());
        TextResource subtitle;
        if (maxStatus) {
            subtitle = new TextResource(null, null, R.string.levelup_content_feed_home_max_status_subtitle,
                    kotlin.collections.ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        } else {
            VisitBasedGoal remainingGoal = visitBasedStatus.nextGoal;
            // Outside the top status a next goal is required here; a null next goal makes this
            // check throw.
            kotlin.jvm.internal.Intrinsics.checkNotNull(remainingGoal);
            long remainingVisits = remainingGoal.getRequiredVisitCount() - visitBasedStatus.status.getProgressVisitCount();
            // Exactly one remaining visit picks the singular string, which gets only the concept
            // modifier; any other count, including zero or a negative one, uses the general string
            // with the count first.
            if (remainingVisits == 1L) {
                subtitle = new TextResource(null, null,
                        R.string.levelup_content_feed_home_status_visit_subtitle_1_visit,
                        kotlin.collections.ArraysKt.asList(new Object[]{visitBasedStatus.nextGoal.getConceptModifier()}), TextStyle.DEFAULT, 3);
            } else {
                subtitle = new TextResource(null, null, R.string.levelup_content_feed_home_status_visit_subtitle,
                        kotlin.collections.ArraysKt.asList(new Object[]{remainingVisits, visitBasedStatus.nextGoal.getConceptModifier()}), TextStyle.DEFAULT, 3);
            }
        }
        String conceptModifier = visitBasedStatus.currentGoal.getConceptModifier();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conceptModifier, "text");
        TextResource conceptText = new TextResource(null, conceptModifier, null, null, null, 29);
        TextResource title = new TextResource(null, null, R.string.levelup_content_feed_status_description,
                kotlin.collections.ArraysKt.asList(new Object[]{visitBasedStatus.currentGoal.getConceptModifier()}), TextStyle.DEFAULT, 3);

        return new CardContentFeedStatusItem(maxStatus, icon, maxStatus, progress, status,
                listTitle, subtitle, conceptText, title, showDetails);
    }

    public final RewardsTitleFormatter helper;

    public VisitStatusMapperImpl(final RewardsTitleFormatter helper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "helper");
        this.helper = helper;
    }
}
