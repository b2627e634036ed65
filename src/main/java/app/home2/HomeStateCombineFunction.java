/*
 * Merges the latest value of each of the eight home-feed sources into one AppAnnouncementState for
 * the domain-state scan. The inputs arrive untyped and are cast by position, so the argument order
 * of buildViewState's combineLatest is part of the contract. A loading header short-circuits to an
 * in-progress state. Otherwise the campaigns, campaign details, recent order and loyalty status
 * are each reduced to a value or null and packed into Success, with the header's own goal filling
 * in when no status has loaded. Unexpected variants throw, which reaches subscribers as a stream
 * error.
 */
package app.home2;

import app.campaign2.CampaignStatusLoader;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import app.loyalty.details.LoyaltyCampaignDetails;
import app.loyalty.details.RewardsStateLoader;

import io.reactivex.functions.Function8;

import app.recentorder.RecentlyCompletedOrderSource;

import app.checkout2.AppConstantsLoader;
import app.checkout2.BannerUseCase;
import app.checkout2.CampaignProgressUseCase;
import app.checkout2.LoginStateProvider;

/**
 * Combines the latest results of the home feed sources into an {@link AppAnnouncementState}.
 */
public final class HomeStateCombineFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> implements Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {

    /**
     * buildViewState passes this flag as true only for a Resume event; apply reads it as whether
     * the swipe-refresh in-progress state is used.
     */
    public final boolean loggedIn;

    public HomeStateCombineFunction(final boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public final R apply(final T1 t1, final T2 t2, final T3 t3, final T4 t4, final T5 t5, final T6 t6, final T7 t7, final T8 t8) {
        // A source that delivers a different type at its position fails here with
        // ClassCastException.
        final BannerUseCase.BannerAction announcementAction = (BannerUseCase.BannerAction) t1;
        final AppConstantsLoader.ConstantsResult constantsResult = (AppConstantsLoader.ConstantsResult) t2;
        final CampaignProgressUseCase.Result velteToResult = (CampaignProgressUseCase.Result) t3;
        final RewardsStateLoader.LoadResult headerResult = (RewardsStateLoader.LoadResult) t4;
        final RecentlyCompletedOrderSource.RecentOrderState orderStatusState = (RecentlyCompletedOrderSource.RecentOrderState) t5;
        final LoyaltyCampaignDetails.DetailsState detailState = (LoyaltyCampaignDetails.DetailsState) t6;
        final CampaignStatusLoader.DisplayResult displayResult = (CampaignStatusLoader.DisplayResult) t7;
        final LoginStateProvider.LoginState loginState = (LoginStateProvider.LoginState) t8;

        // The flag selects only the refresh variant; the user's login status comes separately,
        // from the eighth source.
        final boolean refreshing = this.loggedIn;
        final boolean isLoggedIn = loginState instanceof LoginStateProvider.LoginState.LoggedIn;
        // Null unless the constants loaded successfully; every state built below takes this
        // nullable value.
        final AppConstants appConstants =
                constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess ? ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult).constants : null;

        final AppAnnouncementState state;
        // while the header is loading only an in-progress state is emitted
        if (headerResult instanceof RewardsStateLoader.LoadResult.Loading) {
            // Example: a header still Loading with the flag set gives
            // InProgressSwipeRefresh(constants, login, banner), whatever the campaign, detail,
            // order and status inputs hold.
            state = refreshing
                    ? new AppAnnouncementState.InProgressSwipeRefresh(appConstants, isLoggedIn, announcementAction)
                    : new AppAnnouncementState.InProgress(appConstants, isLoggedIn, announcementAction);
        } else {
            // A failed or pending campaign result is shown as an empty list rather than as an
            // error.
            final List campaigns =
                    velteToResult instanceof CampaignProgressUseCase.Result.Success ? ((CampaignProgressUseCase.Result.Success) velteToResult).campaigns
                            : EmptyList.INSTANCE;

            final CampaignRepresentation campaign;
            // Error and in-progress details both leave the featured campaign null; an unrecognised
            // details state throws.
            if (detailState instanceof LoyaltyCampaignDetails.DetailsState.ErrorState
                    || detailState instanceof LoyaltyCampaignDetails.DetailsState.InProgressState) {
                campaign = null;
            } else if (detailState instanceof LoyaltyCampaignDetails.DetailsState.SuccessState) {
                campaign = ((LoyaltyCampaignDetails.DetailsState.SuccessState) detailState).campaign;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            final RecentlyCompletedOrder recentOrder;
            // A missing or still-loading recent order becomes null, so Success can be built
            // without one.
            if (orderStatusState instanceof RecentlyCompletedOrderSource.RecentOrderState.Failure
                    || orderStatusState instanceof RecentlyCompletedOrderSource.RecentOrderState.Loading) {
                recentOrder = null;
            } else if (orderStatusState instanceof RecentlyCompletedOrderSource.RecentOrderState.Success) {
                recentOrder = ((RecentlyCompletedOrderSource.RecentOrderState.Success) orderStatusState).order;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            final AppAnnouncementState.CampaignStatus loyaltyStatus;
            // Unlike in loadHeader, this input is not filtered, so InProgress can arrive here; it
            // maps to null along with Empty and DisplayError.
            if (displayResult instanceof CampaignStatusLoader.DisplayResult.Empty
                    || displayResult instanceof CampaignStatusLoader.DisplayResult.DisplayError
                    || displayResult instanceof CampaignStatusLoader.DisplayResult.InProgress) {
                loyaltyStatus = null;
            } else if (displayResult instanceof CampaignStatusLoader.DisplayResult.SpendBasedDisplay) {
                final CampaignStatusLoader.DisplayResult.SpendBasedDisplay spendBasedDisplay = (CampaignStatusLoader.DisplayResult.SpendBasedDisplay) displayResult;
                // Each loaded display keeps its icon URL and next goal, which the header fallback
                // below cannot supply.
                loyaltyStatus = new AppAnnouncementState.CampaignStatus.SpendBasedStatus(
                        spendBasedDisplay.iconUrl,
                        spendBasedDisplay.nextGoal,
                        spendBasedDisplay.currentGoal,
                        spendBasedDisplay.status);
            } else if (displayResult instanceof CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay) {
                final CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay spendBasedPointsDisplay = (CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay) displayResult;
                loyaltyStatus = new AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus(
                        spendBasedPointsDisplay.iconUrl,
                        spendBasedPointsDisplay.nextGoal,
                        spendBasedPointsDisplay.currentGoal,
                        spendBasedPointsDisplay.status);
            } else if (displayResult instanceof CampaignStatusLoader.DisplayResult.VisitBasedDisplay) {
                final CampaignStatusLoader.DisplayResult.VisitBasedDisplay visitBasedDisplay = (CampaignStatusLoader.DisplayResult.VisitBasedDisplay) displayResult;
                loyaltyStatus = new AppAnnouncementState.CampaignStatus.VisitBasedStatus(
                        visitBasedDisplay.iconUrl,
                        visitBasedDisplay.nextGoal,
                        visitBasedDisplay.currentGoal,
                        visitBasedDisplay.status);
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // without a loaded status, the header's own goal and status are used
            if (headerResult instanceof RewardsStateLoader.LoadResult.SpendBasedSuccess) {
                // Example: a SpendBasedSuccess header with a DisplayError display builds
                // SpendBasedStatus(null, null, header goal, header status). With a loaded display
                // of any kind, that display's status is used instead, even when its kind differs
                // from the header's.
                final RewardsStateLoader.LoadResult.SpendBasedSuccess spendBasedSuccess = (RewardsStateLoader.LoadResult.SpendBasedSuccess) headerResult;
                final AppAnnouncementState.CampaignStatus spendBasedStatus = loyaltyStatus == null
                        ? new AppAnnouncementState.CampaignStatus.SpendBasedStatus(null, null, spendBasedSuccess.currentGoal, spendBasedSuccess.status)
                        : loyaltyStatus;
                final User loyaltyUser = spendBasedSuccess.user;
                state = new AppAnnouncementState.Success(
                        appConstants, campaigns, campaign, recentOrder, spendBasedStatus, loyaltyUser,
                        isLoggedIn, announcementAction);
            } else if (headerResult instanceof RewardsStateLoader.LoadResult.SpendBasedPointsSuccess) {
                final RewardsStateLoader.LoadResult.SpendBasedPointsSuccess spendBasedPointsSuccess = (RewardsStateLoader.LoadResult.SpendBasedPointsSuccess) headerResult;
                final AppAnnouncementState.CampaignStatus spendBasedPointsStatus = loyaltyStatus == null
                        ? new AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus(null, null, spendBasedPointsSuccess.currentGoal, spendBasedPointsSuccess.status)
                        : loyaltyStatus;
                final User loyaltyUser2 = spendBasedPointsSuccess.user;
                state = new AppAnnouncementState.Success(
                        appConstants, campaigns, campaign, recentOrder, spendBasedPointsStatus, loyaltyUser2,
                        isLoggedIn, announcementAction);
            } else if (headerResult instanceof RewardsStateLoader.LoadResult.Success) {
                // The plain header result carries no goal, so the status here stays null unless a
                // display has loaded.
                final User loyaltyUser3 = ((RewardsStateLoader.LoadResult.Success) headerResult).user;
                state = new AppAnnouncementState.Success(
                        appConstants, campaigns, campaign, recentOrder, loyaltyStatus, loyaltyUser3,
                        isLoggedIn, announcementAction);
            } else if (headerResult instanceof RewardsStateLoader.LoadResult.VisitBasedSuccess) {
                final RewardsStateLoader.LoadResult.VisitBasedSuccess visitBasedSuccess = (RewardsStateLoader.LoadResult.VisitBasedSuccess) headerResult;
                final AppAnnouncementState.CampaignStatus visitBasedStatus = loyaltyStatus == null
                        ? new AppAnnouncementState.CampaignStatus.VisitBasedStatus(null, null, visitBasedSuccess.currentGoal, visitBasedSuccess.status)
                        : loyaltyStatus;
                final User loyaltyUser4 = visitBasedSuccess.user;
                state = new AppAnnouncementState.Success(
                        appConstants, campaigns, campaign, recentOrder, visitBasedStatus, loyaltyUser4,
                        isLoggedIn, announcementAction);
            } else {
                // A header variant not matched above ends the combined stream with this exception.
                String message = "Invalid state".toString();
                throw new IllegalStateException(message);
            }
        }
        // Unchecked cast to the type parameter; buildViewState receives the result as an
        // AppAnnouncementState.
        return (R) state;
    }
}
