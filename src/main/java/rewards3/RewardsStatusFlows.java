package rewards3;

import app.campaign.status.CampaignStatusState;
import app.campaign2.CampaignStatusLoader.DisplayResult;

/**
 * The steps of {@link RewardsViewModel}'s stream (the bodies of the merged kind-switch cases its
 * call sites named): each action observes the status campaign again; each loader result becomes
 * the screen's domain state; a shown state marks the rewards as viewed.
 */
public final class RewardsStatusFlows {

    private RewardsStatusFlows() {
    }

    /**
     * Loader result to domain state, as RewardsStatusMapper renders them: in progress is Idle (the
     * progress view), a loaded campaign is Success, an error is Failure, and no status campaign
     * (Empty) is Loading (the empty state without a server message).
     */
    public static CampaignStatusState toState(DisplayResult result) {
        if (result instanceof DisplayResult.InProgress) {
            return CampaignStatusState.Idle.instance;
        }
        if (result instanceof DisplayResult.DisplayError) {
            return new CampaignStatusState.Failure(((DisplayResult.DisplayError) result).exception);
        }
        if (result instanceof DisplayResult.SpendBasedDisplay) {
            DisplayResult.SpendBasedDisplay d = (DisplayResult.SpendBasedDisplay) result;
            return new CampaignStatusState.Success(new CampaignStatusState.CampaignStatus.SpendBasedStatus(d.iconUrl, d.nextGoal, d.currentGoal, d.status));
        }
        if (result instanceof DisplayResult.SpendBasedPointsDisplay) {
            DisplayResult.SpendBasedPointsDisplay d = (DisplayResult.SpendBasedPointsDisplay) result;
            return new CampaignStatusState.Success(new CampaignStatusState.CampaignStatus.SpendBasedPointsStatus(d.iconUrl, d.nextGoal, d.currentGoal, d.status));
        }
        if (result instanceof DisplayResult.VisitBasedDisplay) {
            DisplayResult.VisitBasedDisplay d = (DisplayResult.VisitBasedDisplay) result;
            return new CampaignStatusState.Success(new CampaignStatusState.CampaignStatus.VisitBasedStatus(d.iconUrl, d.nextGoal, d.currentGoal, d.status));
        }
        return CampaignStatusState.Loading.instance;
    }

    /** The status is shown: the rewards' last-viewed date is stored off the main thread. */
    public static void shown(RewardsViewModel viewModel) {
        viewModel.disposables.add(viewModel.rewardsHelper.warmUp().subscribe());
    }
}
