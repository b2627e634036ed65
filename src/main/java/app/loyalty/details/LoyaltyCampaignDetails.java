package app.loyalty.details;


import app.api.LoyaltyRepository;
import app.campaign2.CampaignIdReader;
import app.campaignsettings.CampaignSettings;
import app.checkout2.AddressRepositoryHolder;
import app.checkout2.AppConstantsLoader;
import app.zalvevel.CampaignRepository;
import app.zalvevel.SwitchingFunction;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import io.reactivex.Observable;


import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the loyalty campaign details screen state. The six dependencies are public final fields,
 * several named differently from the constructor parameters they come from: appConstantsUseCase
 * becomes appConstants and campaignsRepository becomes campaigns.
 */
public final class LoyaltyCampaignDetails {

    public final AppConstantsLoader appConstants;
    public final CampaignRepository campaigns;
    public final CampaignSettings configuration;
    public final AddressRepositoryHolder loyaltyCampaignUseCase;
    public final LoyaltyRepository loyaltyRemoteRepository;
    public final CampaignIdReader rewardCampaignAttributes;

    public LoyaltyCampaignDetails(AppConstantsLoader appConstantsUseCase, CampaignRepository campaignsRepository, CampaignSettings configuration, AddressRepositoryHolder loyaltyCampaignUseCase, LoyaltyRepository loyaltyRemoteRepository, CampaignIdReader rewardCampaignAttributes) {
        // Each argument goes to e_2.v labelled with its constructor parameter name, not its field
        // name.
        Intrinsics.checkNotNullParameter(appConstantsUseCase, "appConstantsUseCase");
        Intrinsics.checkNotNullParameter(campaignsRepository, "campaignsRepository");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(loyaltyCampaignUseCase, "loyaltyCampaignUseCase");
        Intrinsics.checkNotNullParameter(loyaltyRemoteRepository, "loyaltyRemoteRepository");
        Intrinsics.checkNotNullParameter(rewardCampaignAttributes, "rewardCampaignAttributes");
        this.appConstants = appConstantsUseCase;
        this.campaigns = campaignsRepository;
        this.configuration = configuration;
        this.loyaltyCampaignUseCase = loyaltyCampaignUseCase;
        this.loyaltyRemoteRepository = loyaltyRemoteRepository;
        this.rewardCampaignAttributes = rewardCampaignAttributes;
    }

    /**
     * InProgressState.instance is emitted first, ahead of anything derived from the app constants,
     * so a subscriber always starts in the progress state. Every later state comes through
     * SwitchingFunction.
     */
    public final Observable<DetailsState> observeDetails() {
        Observable<DetailsState> obj = appConstants.observeConstants()
                .switchMap(new SwitchingFunction(this, 15))
                .startWith(DetailsState.InProgressState.instance);
        Intrinsics.checkNotNullExpressionValue(obj, "appConstantsUseCase.get(…rtWith(Result.InProgress)");
        return obj;
    }

    /**
     * Never returns null. A Success with no potential credit yields a fresh zero MonetaryValue, so
     * a SuccessState built from this always has a credit to hash and print.
     */
    public final MonetaryValue potentialCreditOrZero(LoyaltyRepository.LoyaltyResult.Success loyaltyResult) {
        MonetaryValue mPotentialCredit = loyaltyResult.loyalty.getPotentialCredit();
        if (mPotentialCredit != null) {
            return mPotentialCredit;
        }
        return new MonetaryValue(0);
    }

    /**
     * Wraps an already known campaign as a one-item stream, so it can stand where a loaded
     * campaign stream is expected.
     */
    public final Observable<CampaignResult> loadedResult(CampaignRepresentation campaign) {
        Observable<CampaignResult> just = Observable.just(new CampaignResult.LoadedResult(campaign));
        Intrinsics.checkNotNullExpressionValue(just, "just(LoyaltyResult.Loaded(campaign))");
        return just;
    }

    /**
     * Screen state is one of ErrorState, InProgressState or SuccessState, and consumers branching
     * on the subtype must handle all three.
     */
    public static abstract class DetailsState {

        public static final class ErrorState extends DetailsState {
            public final Throwable exception;

            public ErrorState(Throwable exception) {
                super();
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                return builder.append(this.exception).append(')').toString();
            }

            /**
             * Equality and hashCode depend only on the exception.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorState)) {
                    return false;
                }
                ErrorState errorState = (ErrorState) obj;
                if (!Intrinsics.areEqual(this.exception, errorState.exception)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class InProgressState extends DetailsState {

            /**
             * Emit this shared instance rather than new ones, because the class does not override
             * equals and comparison falls back to identity.
             */
            public static final DetailsState.InProgressState instance = new DetailsState.InProgressState();
        }

        public static final class SuccessState extends DetailsState {
            public final CampaignRepresentation campaign;
            public final String loyaltyEarnAmountDescription;
            public final MonetaryValue potentialCredit;
            public final String rewardsInfoDescription;
            public final String rewardsUrl;

            /**
             * Only campaign goes through e_2.v. The three strings may be null and are compared and
             * hashed as nullable.
             */
            public SuccessState(MonetaryValue potentialCredit, CampaignRepresentation campaign, String rewardsInfoDescription, String rewardsUrl, String loyaltyEarnAmountDescription) {
                super();
                Intrinsics.checkNotNullParameter(campaign, "campaign");
                this.potentialCredit = potentialCredit;
                this.campaign = campaign;
                this.rewardsInfoDescription = rewardsInfoDescription;
                this.rewardsUrl = rewardsUrl;
                this.loyaltyEarnAmountDescription = loyaltyEarnAmountDescription;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Success(potentialCredit=");
                builder.append(this.potentialCredit);
                builder.append(", campaign=");
                builder.append(this.campaign);
                builder.append(", rewardsInfoDescription=");
                builder.append(this.rewardsInfoDescription);
                builder.append(", rewardsUrl=");
                builder.append(this.rewardsUrl);
                builder.append(", loyaltyEarnAmountDescription=");
                return builder.append(this.loyaltyEarnAmountDescription).append(')').toString();
            }

            /**
             * Compares all five fields. Keep this list in step with hashCode and toString when a
             * field is added.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessState)) {
                    return false;
                }
                SuccessState successState = (SuccessState) obj;
                if (!Intrinsics.areEqual(this.potentialCredit, successState.potentialCredit)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.campaign, successState.campaign)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rewardsInfoDescription, successState.rewardsInfoDescription)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rewardsUrl, successState.rewardsUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.loyaltyEarnAmountDescription, successState.loyaltyEarnAmountDescription)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the field hashes in order with a multiplier of 31, counting null strings as 0.
             * With every part hashing to 1: ((1*31+1)*31+1)*31+1 = 30784, then 30784*31+1 =
             * 954305. Int overflow wraps.
             */
            public int hashCode() {
                int hashCode = this.potentialCredit.hashCode();
                int hashCode2 = this.campaign.hashCode();
                int descriptionHash = this.rewardsInfoDescription == null ? 0 : this.rewardsInfoDescription.hashCode();
                int urlHash = this.rewardsUrl == null ? 0 : this.rewardsUrl.hashCode();
                int earnAmountHash = this.loyaltyEarnAmountDescription == null ? 0 : this.loyaltyEarnAmountDescription.hashCode();
                return earnAmountHash + (((((((hashCode * 31) + hashCode2) * 31) + descriptionHash) * 31) + urlHash) * 31);
            }
        }
    }

    /**
     * Outcome of loading one campaign, either ErrorResult or LoadedResult. DetailsResultCombiner
     * throws on any other subtype.
     */
    public static abstract class CampaignResult {

        public static final class ErrorResult extends CampaignResult {
            public final Throwable exception;

            public ErrorResult(Throwable exception) {
                super();
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                return builder.append(this.exception).append(')').toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorResult)) {
                    return false;
                }
                ErrorResult errorResult = (ErrorResult) obj;
                if (!Intrinsics.areEqual(this.exception, errorResult.exception)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class LoadedResult extends CampaignResult {
            public final CampaignRepresentation campaignRepresentation;

            public LoadedResult(CampaignRepresentation campaignRepresentation) {
                super();
                Intrinsics.checkNotNullParameter(campaignRepresentation, "campaignRepresentation");
                this.campaignRepresentation = campaignRepresentation;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Loaded(campaignRepresentation=");
                builder.append(this.campaignRepresentation);
                builder.append(')');
                return builder.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoadedResult)) {
                    return false;
                }
                LoadedResult loadedResult = (LoadedResult) obj;
                if (!Intrinsics.areEqual(this.campaignRepresentation, loadedResult.campaignRepresentation)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.campaignRepresentation.hashCode();
            }
        }
    }
}
