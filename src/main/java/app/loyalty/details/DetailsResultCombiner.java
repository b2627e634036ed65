/*
 * Turns the latest loyalty result and two campaign results into one details state for a
 * combineLatest call. The second argument decides the branch: a loaded campaign is used directly,
 * while an error falls back to the campaign in the third argument. In both branches a loyalty
 * failure wins and becomes an ErrorState. The four fields pass unchanged into every SuccessState.
 */
package app.loyalty.details;

import app.api.LoyaltyRepository;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines the loyalty result with two campaign results into a details state.
 */
public final class DetailsResultCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    /**
     * Source of potentialCreditOrZero, which supplies zero when the loyalty has no potential
     * credit.
     */
    public final LoyaltyCampaignDetails details;
    /**
     * Rewards text, link and earn-amount text; each may be null, which SuccessState accepts.
     */
    public final String rewardsInfoDescription;
    public final String rewardsUrl;
    public final String loyaltyEarnAmountDescription;

    public DetailsResultCombiner(LoyaltyCampaignDetails loyaltyCampaignDetails, String rewardsInfoDescription, String rewardsUrl, String loyaltyEarnAmountDescription) {
        this.details = loyaltyCampaignDetails;
        this.rewardsInfoDescription = rewardsInfoDescription;
        this.rewardsUrl = rewardsUrl;
        this.loyaltyEarnAmountDescription = loyaltyEarnAmountDescription;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // checkParameterIsNotNull throws for a null argument, naming it t1, t2 or t3.
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        // The casts follow the order of combineLatest's sources in LoyaltyCampaignDetails:
        // loyalty, fetched campaign, saved campaign; other element types throw ClassCastException.
        LoyaltyCampaignDetails.CampaignResult loyaltyResult2 = (LoyaltyCampaignDetails.CampaignResult) t3;
        LoyaltyCampaignDetails.CampaignResult campaignResult = (LoyaltyCampaignDetails.CampaignResult) t2;
        LoyaltyRepository.LoyaltyResult loyaltyResult = (LoyaltyRepository.LoyaltyResult) t1;
        if (campaignResult instanceof LoyaltyCampaignDetails.CampaignResult.ErrorResult) {
            LoyaltyCampaignDetails renderedErrorState = this.details;
            String rewardsInfoDescription = this.rewardsInfoDescription;
            String rewardsUrl = this.rewardsUrl;
            String loyaltyEarnAmountDescription = this.loyaltyEarnAmountDescription;
            Objects.requireNonNull(renderedErrorState);
            if (loyaltyResult instanceof LoyaltyRepository.LoyaltyResult.Failure) {
                Throwable exception = ((LoyaltyRepository.LoyaltyResult.Failure) loyaltyResult).exception;
                return (R) new LoyaltyCampaignDetails.DetailsState.ErrorState(exception);
            }
            // Reached only when the loyalty is not a Failure; the error checked here is the saved
            // campaign's, so its exception, not the fetched one, ends up in the ErrorState.
            if (loyaltyResult2 instanceof LoyaltyCampaignDetails.CampaignResult.ErrorResult) {
                Throwable exception2 = ((LoyaltyCampaignDetails.CampaignResult.ErrorResult) loyaltyResult2).exception;
                return (R) new LoyaltyCampaignDetails.DetailsState.ErrorState(exception2);
            } else {
                // Example: the fetch fails, the saved campaign is loaded and the loyalty succeeds
                // with no potential credit, so the state carries a zero credit and the saved
                // campaign.
                return (R) new LoyaltyCampaignDetails.DetailsState.SuccessState(renderedErrorState.potentialCreditOrZero((LoyaltyRepository.LoyaltyResult.Success) loyaltyResult), ((LoyaltyCampaignDetails.CampaignResult.LoadedResult) loyaltyResult2).campaignRepresentation, rewardsInfoDescription, rewardsUrl, loyaltyEarnAmountDescription);
            }
        } else if (campaignResult instanceof LoyaltyCampaignDetails.CampaignResult.LoadedResult) {
            LoyaltyCampaignDetails details = this.details;
            CampaignRepresentation campaign = ((LoyaltyCampaignDetails.CampaignResult.LoadedResult) campaignResult).campaignRepresentation;
            String rewardsInfoDescription = this.rewardsInfoDescription;
            String rewardsUrl = this.rewardsUrl;
            String loyaltyEarnAmountDescription = this.loyaltyEarnAmountDescription;
            Objects.requireNonNull(details);
            if (loyaltyResult instanceof LoyaltyRepository.LoyaltyResult.Failure) {
                return (R) new LoyaltyCampaignDetails.DetailsState.ErrorState(((LoyaltyRepository.LoyaltyResult.Failure) loyaltyResult).exception);
            }
            // A loyalty result that is neither Failure nor Success throws
            // NoWhenBranchMatchedException.
            if (!(loyaltyResult instanceof LoyaltyRepository.LoyaltyResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            return (R) new LoyaltyCampaignDetails.DetailsState.SuccessState(details.potentialCreditOrZero((LoyaltyRepository.LoyaltyResult.Success) loyaltyResult), campaign, rewardsInfoDescription, rewardsUrl, loyaltyEarnAmountDescription);
        } else {
            // Any other kind of CampaignResult throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
