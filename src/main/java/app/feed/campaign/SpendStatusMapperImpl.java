/*
 * Maps a spend-based loyalty status to a feed status card with a badge icon, a progress fraction,
 * a list title and subtitle text. Progress is how far spend has moved from the current goal's
 * threshold towards the next goal's, truncated to two decimals. The subtitle either announces the
 * top status or states the amount still to spend. The injected RewardsTitleFormatter supplies only
 * the list title.
 */
package app.feed.campaign;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal;

import ui.feed.CardContentFeedStatusItem;
import ui.feed.ListItem;

import app.home2.AppAnnouncementState;
import app.campaign2.RewardsTitleFormatter;
import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;
import goals.GoalStatusUtils;
import text.TextResource;
import text.TextStyle;

public final class SpendStatusMapperImpl implements StatusSpendBasedItemFactory {

    @Override
    public ListItem create(AppAnnouncementState.CampaignStatus.SpendBasedStatus spendBasedStatus, boolean showDetails) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spendBasedStatus, "state");
        boolean maxStatus = GoalStatusUtils.isFinalStatus(spendBasedStatus);
        String iconUrl = spendBasedStatus.iconUrl;
        FlexImage icon;
        if (iconUrl != null) {
            // A remote icon URL is loaded with the local status badge as its fetch option, while a
            // missing URL uses that badge drawable directly.
            icon = new FlexImage(null, null,
                    iconUrl, new FlexImageFetcherOptions(R.drawable.levelup_status_badge, null, 6), 3);
        } else {
            icon = new FlexImage(null, R.drawable.levelup_status_badge, null, null, 13);
        }
        // Progress from the current goal towards the next one, truncated to two decimals.
        float progress = 1.0f;
        // When there is no next goal the initial 1.0 is kept.
        SpendBasedGoal spendBasedGoal = spendBasedStatus.nextGoal;
        if (spendBasedGoal != null) {
            float ratio;
            SpendBasedGoal spendBasedGoal2 = spendBasedStatus.currentGoal;


            long amount;
            CampaignRepresentationSpendBasedStatusV1 status = spendBasedStatus.status;
            // A goal without a required spend amount counts as a threshold of 0.
            MonetaryValue requiredSpendAmount = spendBasedGoal2.getRequiredSpendAmount();
            if (requiredSpendAmount != null) {
                amount = requiredSpendAmount.getAmount();
            } else {
                amount = (long) 0;
            }
            MonetaryValue requiredSpendAmount2 = spendBasedGoal.getRequiredSpendAmount();
            long nextAmount = requiredSpendAmount2 != null ? requiredSpendAmount2.getAmount() : (long) 0;
            // Equal thresholds would make the divisor zero, so they are reported as 0 progress
            // instead.
            if (nextAmount == amount) {
                progress = 0.0f;
            } else {
                if (nextAmount != 0) {
                    long amount2 = status.getProgressAmount().getAmount();
                    if (nextAmount != (long) 0) {
                        // Worked example: current threshold 1000, next 5000 and progress 2337 give
                        // 1337 / 4000 = 0.33425, which is 33 after the int cast and 0.33 after
                        // dividing by 100. The cast truncates towards zero, and nothing here
                        // limits the range, so progress below the current threshold yields a
                        // negative fraction and progress past the next one a value above 1.
                        ratio = (float) (amount2 - amount) / (nextAmount - amount);
                        ratio = ((float) ((int) (((float) 100) * ratio))) / ((float) 100);
                    } else {
                        ratio = 0.0f;
                    }
                    progress = ratio;
                } else {
                    progress = 1.0f;
                }
            }
        }
        CampaignRepresentationSpendBasedStatusV1 status = spendBasedStatus.status;
        String listTitle = helper.formatListTitle(spendBasedStatus.currentGoal.getConceptType());
        SpendBasedGoal spendBasedGoal3 = spendBasedStatus.nextGoal;
        MonetaryValue monetaryValue = null;
        if (spendBasedGoal3 != null) {
            monetaryValue = spendBasedGoal3.getRequiredSpendAmount();
        }
        TextResource subtitle;
        // The top-status subtitle is also used when a next goal exists but has no required amount,
        // because the remaining spend cannot then be computed.
        if (maxStatus || monetaryValue == null) {
            subtitle = new TextResource(null, null, R.string.levelup_content_feed_home_max_status_subtitle, kotlin.collections.ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        } else {
            // Remaining spend is the next threshold minus current progress, computed with
            // MonetaryValue.minus and passed together with the next goal's concept modifier.
            subtitle = new TextResource(null, null, R.string.levelup_content_feed_home_status_spend_subtitle, kotlin.collections.ArraysKt.asList(new Object[]{monetaryValue.minus(spendBasedStatus.status.getProgressAmount()), spendBasedStatus.nextGoal.getConceptModifier()}), TextStyle.DEFAULT, 3);
        }
        String conceptModifier = spendBasedStatus.currentGoal.getConceptModifier();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conceptModifier, "text");
        TextResource conceptText = new TextResource(null, conceptModifier, null, null, null, 29);
        TextResource title = new TextResource(null, null, R.string.levelup_content_feed_status_description, kotlin.collections.ArraysKt.asList(new Object[]{spendBasedStatus.currentGoal.getConceptModifier()}), TextStyle.DEFAULT, 3);

        return new CardContentFeedStatusItem(maxStatus, icon, maxStatus, progress, status, listTitle, subtitle, conceptText, title, showDetails);
    }

    public final RewardsTitleFormatter helper;

    public SpendStatusMapperImpl(RewardsTitleFormatter helper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "helper");
        this.helper = helper;
    }
}
