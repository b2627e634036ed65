/*
 * Builds image URLs for three kinds of loyalty campaign goals: spend-based, points-based and
 * visit-based. Each goal method returns null when the goal has no image. Otherwise it picks an
 * endpoint segment, which is baseline_goals when the goal equals its status's baseline goal, and
 * passes that segment and the goal id to buildImageUrl. buildImageUrl formats
 * "<segment>/<id>/image" and adds a size query that ImageUrlLoader picks from the fixed supported
 * sizes and a dimension read once at construction. ImageUrlLoader then turns the result into a
 * full request URL.
 */
package app.campaign2;

import android.content.Context;


import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignImageUrlBuilder {

    @Deprecated
    public static final List<Integer> supportedSizes;
    public final Context context;
    public final float sizeDimension;

    static {
        // The ascending order matters: closestStyleQuery stops scanning once the distance to the
        // requested size grows, so it finds the nearest size only when the list is sorted.
        supportedSizes = kotlin.collections.ArraysKt.asList(new Integer[]{50, 100, 200});
    }

    public CampaignImageUrlBuilder(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Resources.getDimension returns pixels, and this value is compared directly against the
        // supported sizes. For example, 120 pixels selects size 100.
        this.sizeDimension = context.getResources().getDimension(R.dimen.size_7);
    }

    /**
     * A new ImageUrlLoader is created on each call. For example, segment "visit_based_goals" and
     * id 42 give "visit_based_goals/42/image" followed by the density, height and width query. The
     * result is null if fetchEndpoint cannot build the request.
     */
    public final String buildImageUrl(final String str, final long n) {
        final ImageUrlLoader imageUrlLoader = new ImageUrlLoader(this.context);
        final String formatLocale = String.format("%s/%d/image", str, n);
        Intrinsics.checkNotNullExpressionValue(formatLocale, "format(ENDPOINT_CAMPAIGN\u2026AT, goalEndPoint, goalId)");
        return imageUrlLoader.fetchEndpoint(formatLocale + imageUrlLoader.closestStyleQuery(this.sizeDimension, CampaignImageUrlBuilder.supportedSizes));
    }

    /**
     * Baseline detection uses equals against the status's baseline goal; every other spend goal
     * uses the spend_based_goals segment.
     */
    public final String spendBasedGoalImageUrl(final CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal spendBasedGoal, final CampaignRepresentationSpendBasedStatusV1 campaignRepresentationSpendBasedStatusV1) {
        Intrinsics.checkNotNullParameter(spendBasedGoal, "currentGoal");
        Intrinsics.checkNotNullParameter(campaignRepresentationSpendBasedStatusV1, "spendStatus");
        String buildImageUrl;
        if (spendBasedGoal.hasImage()) {
            String s;
            if (Intrinsics.areEqual(spendBasedGoal, campaignRepresentationSpendBasedStatusV1.getBaselineGoal())) {
                s = "baseline_goals";
            }
            else {
                s = "spend_based_goals";
            }
            buildImageUrl = this.buildImageUrl(s, spendBasedGoal.getId());
        }
        else {
            buildImageUrl = null;
        }
        return buildImageUrl;
    }

    /**
     * Points goals share the spend_based_goals segment with spend goals; only the baseline goal is
     * routed to baseline_goals.
     */
    public final String pointsGoalImageUrl(final CampaignRepresentationSpendBasedPointsStatusV1.Goal goal, final CampaignRepresentationSpendBasedPointsStatusV1 campaignRepresentationSpendBasedPointsStatusV1) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        Intrinsics.checkNotNullParameter(campaignRepresentationSpendBasedPointsStatusV1, "status");
        String buildImageUrl;
        if (goal.hasImage()) {
            String s;
            if (Intrinsics.areEqual(goal, campaignRepresentationSpendBasedPointsStatusV1.getBaselineGoal())) {
                s = "baseline_goals";
            }
            else {
                s = "spend_based_goals";
            }
            buildImageUrl = this.buildImageUrl(s, goal.getId());
        }
        else {
            buildImageUrl = null;
        }
        return buildImageUrl;
    }

    /**
     * Non-baseline visit goals use their own visit_based_goals segment.
     */
    public final String visitGoalImageUrl(final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal visitBasedGoal, final CampaignRepresentationVisitBasedStatusV1 campaignRepresentationVisitBasedStatusV1) {
        Intrinsics.checkNotNullParameter(visitBasedGoal, "currentGoal");
        Intrinsics.checkNotNullParameter(campaignRepresentationVisitBasedStatusV1, "visitStatus");
        String buildImageUrl;
        if (visitBasedGoal.hasImage()) {
            String s;
            if (Intrinsics.areEqual(visitBasedGoal, campaignRepresentationVisitBasedStatusV1.getBaselineGoal())) {
                s = "baseline_goals";
            }
            else {
                s = "visit_based_goals";
            }
            buildImageUrl = this.buildImageUrl(s, visitBasedGoal.getId());
        }
        else {
            buildImageUrl = null;
        }
        return buildImageUrl;
    }
}
