package app.component;

import app.campaign2.CampaignStatusLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Goal rules of the loyalty campaign displays.
 */
public final class GoalStatusUtils {

    private GoalStatusUtils() {
    }

    /**
     * Whether the display shows the campaign's last goal: the goal after the current one is the
     * current one itself, so there is nothing further to earn. Other results are not final.
     */
    public static boolean isFinalStatus(CampaignStatusLoader.DisplayResult status) {
        if (status instanceof CampaignStatusLoader.DisplayResult.SpendBasedDisplay) {
            CampaignStatusLoader.DisplayResult.SpendBasedDisplay display = (CampaignStatusLoader.DisplayResult.SpendBasedDisplay) status;
            return Intrinsics.areEqual(display.nextGoal, display.currentGoal);
        }
        if (status instanceof CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay) {
            CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay display = (CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay) status;
            return Intrinsics.areEqual(display.nextGoal, display.currentGoal);
        }
        if (status instanceof CampaignStatusLoader.DisplayResult.VisitBasedDisplay) {
            CampaignStatusLoader.DisplayResult.VisitBasedDisplay display = (CampaignStatusLoader.DisplayResult.VisitBasedDisplay) status;
            return Intrinsics.areEqual(display.nextGoal, display.currentGoal);
        }
        return false;
    }
}
