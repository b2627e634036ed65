package goals;

import app.home2.AppAnnouncementState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Goal rule of the home feed's status campaign, as app.component.GoalStatusUtils has it for the
 * loaded display results: the status is final when the goal after the current one is the current
 * one itself, so there is nothing further to earn. A status without a next goal is not final.
 */
public final class GoalStatusUtils {

    private GoalStatusUtils() {
    }

    public static boolean isFinalStatus(AppAnnouncementState.CampaignStatus status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        if (status instanceof AppAnnouncementState.CampaignStatus.SpendBasedStatus) {
            AppAnnouncementState.CampaignStatus.SpendBasedStatus spend = (AppAnnouncementState.CampaignStatus.SpendBasedStatus) status;
            return Intrinsics.areEqual(spend.nextGoal, spend.currentGoal);
        }
        if (status instanceof AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) {
            AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus points = (AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) status;
            return Intrinsics.areEqual(points.nextGoal, points.currentGoal);
        }
        if (status instanceof AppAnnouncementState.CampaignStatus.VisitBasedStatus) {
            AppAnnouncementState.CampaignStatus.VisitBasedStatus visit = (AppAnnouncementState.CampaignStatus.VisitBasedStatus) status;
            return Intrinsics.areEqual(visit.nextGoal, visit.currentGoal);
        }
        return false;
    }
}
