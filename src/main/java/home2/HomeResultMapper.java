/*
 * Converts the home interactor's state and the campaign display result into a HomeResult. The two
 * success states become HomeResult.Success, carrying the reward status from toRewardStatus, the
 * unviewed count and the options read at construction. The four singleton states map to the
 * data-free HomeResult singletons. Inputs that match no case throw instead of falling through.
 */
package home2;

import kotlin.NoWhenBranchMatchedException;

import app.home4.HomeScreenOptions;
import app.home4.HomeScreenOptionsSource;

import app.campaign2.CampaignStatusLoader;

import app.home3.HomeInteractor;

import app.component.GoalStatusUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transformation logic for {@link HomeInteractor.HomeState} and
 * {@link CampaignStatusLoader.DisplayResult} logic to
 * {@link HomeResult}.
 */
public final class HomeResultMapper {

    public final HomeScreenOptions options;

    public HomeResultMapper(final HomeScreenOptionsSource optionsProvider) {
        if (optionsProvider == null) {
            throw new NullPointerException("optionsProvider == null");
        }

        // options() is called only once, here, so every Success this mapper builds carries this
        // same reference.
        options = optionsProvider.options();
    }

    /**
     * Transforms the {@link HomeInteractor.HomeState} and
     * {@link CampaignStatusLoader.DisplayResult} result into
     * {@link HomeResult}.
     *
     * @param homeState {@link HomeInteractor.HomeState}.
     * @param rewardStatus {@link CampaignStatusLoader.DisplayResult}.
     * @param unviewedRewardsCount The number of unviewed rewards.
     * @return {@link HomeResult}.
     */
    public final HomeResult toHomeResult(
        final HomeInteractor.HomeState homeState,
        final CampaignStatusLoader.DisplayResult rewardStatus,
        final Integer unviewedRewardsCount) {

        final HomeResult result;

        // The initialize and refresh states carry the same data and differ only in the initialize
        // flag given to Success: true here and false for a refresh. Both call toRewardStatus, so
        // an unsupported display result throws even when the home state is valid.
        if (homeState instanceof HomeInteractor.HomeState.SuccessInitializeState) {

            result = new HomeResult.Success(
                    ((HomeInteractor.HomeState.SuccessInitializeState)homeState).appConstants,
                    ((HomeInteractor.HomeState.SuccessInitializeState)homeState).merchantRewardList,
                    toRewardStatus(rewardStatus),
                    unviewedRewardsCount,
                    ((HomeInteractor.HomeState.SuccessInitializeState)homeState).user,
                    options,
                    true);

        } else if (homeState instanceof HomeInteractor.HomeState.SuccessRefreshState) {

            result = new HomeResult.Success(
                    ((HomeInteractor.HomeState.SuccessRefreshState)homeState).appConstants,
                    ((HomeInteractor.HomeState.SuccessRefreshState)homeState).merchantRewardList,
                    toRewardStatus(rewardStatus),
                    unviewedRewardsCount,
                    ((HomeInteractor.HomeState.SuccessRefreshState)homeState).user,
                    options,
                    false);

        } else if (Intrinsics.areEqual(homeState, HomeInteractor.HomeState.IdleState.INSTANCE)) {

            // The singleton states are matched by equality against their INSTANCE, and each one
            // maps to a shared HomeResult singleton that carries no fields.
            result = HomeResult.Loading.instance;

        } else if (Intrinsics.areEqual(homeState, HomeInteractor.HomeState.LoadingState.INSTANCE)) {

            result = HomeResult.Hidden.instance;

        } else if (Intrinsics.areEqual(homeState, HomeInteractor.HomeState.ErrorState.INSTANCE)) {

            result = HomeResult.Empty.instance;

        } else if (Intrinsics.areEqual(homeState, HomeInteractor.HomeState.UnavailableState.INSTANCE)) {

            result = HomeResult.Unavailable.instance;

        } else {

            // Reached for any other state, and for null as well, since null fails every instanceof
            // and equality test above.
            throw new NoWhenBranchMatchedException();

        }

        return result;

    }

    /**
     * Transforms the {@link CampaignStatusLoader.DisplayResult} into {@link HomeResult.RewardStatus}.
     *
     * @param status {@link CampaignStatusLoader.DisplayResult}.
     * @return the {@link HomeResult.RewardStatus}.
     */
    public final HomeResult.RewardStatus toRewardStatus(
            final CampaignStatusLoader.DisplayResult status) {

        final HomeResult.RewardStatus result;

        // An error and an empty display result both produce an empty status.
        if (status instanceof CampaignStatusLoader.DisplayResult.DisplayError ||
            Intrinsics.areEqual(status, CampaignStatusLoader.DisplayResult.Empty.INSTANCE)) {

            // Mask 62 is binary 111110 and defaults every field but isEmpty. The result is isEmpty
            // true, loading and isFinalStatus false, both texts "" and no campaign.
            result = new HomeResult.RewardStatus(true, false, false, null, null, null, 62);

        } else if (Intrinsics.areEqual(status, CampaignStatusLoader.DisplayResult.InProgress.INSTANCE)) {

            // Mask 59 is binary 111011 and keeps only loading, so the result has loading true and
            // every other field at its default.
            result = new HomeResult.RewardStatus(false, false, true, null, null, null, 59);

        } else if (status instanceof CampaignStatusLoader.DisplayResult.SpendBasedDisplay) {

            // Mask 5 defaults only isEmpty and loading. The goal's concept modifier and concept
            // type become statusText and statusLabelText, so both must be non-null or the
            // RewardStatus constructor throws.
            result = new HomeResult.RewardStatus(
                    false,
                    GoalStatusUtils.isFinalStatus(status),
                    false,
                    ((CampaignStatusLoader.DisplayResult.SpendBasedDisplay)status).currentGoal.getConceptModifier(),
                    ((CampaignStatusLoader.DisplayResult.SpendBasedDisplay)status).currentGoal.getConceptType(),
                    ((CampaignStatusLoader.DisplayResult.SpendBasedDisplay)status).status,
                    5);

        } else if (status instanceof CampaignStatusLoader.DisplayResult.VisitBasedDisplay) {

            // Visit-based results are built the same way as spend-based ones, reading the same
            // goal and status fields from their own type.
            result = new HomeResult.RewardStatus(
                    false,
                    GoalStatusUtils.isFinalStatus(status),
                    false,
                    ((CampaignStatusLoader.DisplayResult.VisitBasedDisplay)status).currentGoal.getConceptModifier(),
                    ((CampaignStatusLoader.DisplayResult.VisitBasedDisplay)status).currentGoal.getConceptType(),
                    ((CampaignStatusLoader.DisplayResult.VisitBasedDisplay)status).status,
                    5);

        } else {

            // Any other display result ends here, null included, and the message names
            // points-based campaigns as unsupported.
            throw new IllegalStateException("Invalid state " + status + ". " +
                    "HomeScreen is not setup to handle Points-Based Campaigns");

        }

        return result;

    }

}
