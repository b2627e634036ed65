/*
 * Builds the stream of states for a loyalty campaign from the app constants. observeDetails starts
 * with InProgressState and, for every constants result, switches to a new detailsFor stream. Once
 * constants are loaded, that stream joins three parts through DetailsResultCombiner: the
 * merchant's loyalty from the loyalty API, the campaign fetched by id and saved to the campaign
 * table, and the same campaign read back from that table. Failures inside each part become Failure
 * or ErrorResult values rather than stream errors. The nested DetailsState and CampaignResult
 * classes are the value types carried, with equals and hashCode over all their fields.
 */
package app.loyalty.details;


import app.api.LoyaltyRepository;
import app.campaign2.CampaignIdReader;
import app.campaignsettings.CampaignSettings;
import app.checkout2.AddressRepositoryHolder;
import app.checkout2.AppConstantsLoader;
import app.zalvevel.CampaignRepository;
import java.util.Map;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import io.reactivex.Observable;
import io.reactivex.Single;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.campaign.*;


import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyCampaignDetails {

    public final AppConstantsLoader appConstants;
    /**
     * Used through api to fetch the campaign, save to store it and queries to read the stored row.
     */
    public final CampaignRepository campaigns;
    /**
     * Supplies the campaign type, which picks the API call, the storage key text and the parse
     * class.
     */
    public final CampaignSettings configuration;
    /**
     * Only its gson is used here, to write fetched campaigns as JSON and read saved ones back.
     */
    public final AddressRepositoryHolder loyaltyCampaignUseCase;
    public final LoyaltyRepository loyaltyRemoteRepository;
    public final CampaignIdReader rewardCampaignAttributes;

    public LoyaltyCampaignDetails(AppConstantsLoader appConstantsUseCase, CampaignRepository campaignsRepository, CampaignSettings configuration, AddressRepositoryHolder loyaltyCampaignUseCase, LoyaltyRepository loyaltyRemoteRepository, CampaignIdReader rewardCampaignAttributes) {
        // Each argument goes to Intrinsics.checkNotNullParameter labelled with its constructor parameter name, not its field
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
     * switchMap drops the previous detailsFor stream whenever new constants arrive, so only the
     * latest constants drive the state; startWith puts InProgressState first, before any constants
     * are emitted.
     */
    public final Observable<DetailsState> observeDetails() {
        Observable<DetailsState> obj = appConstants.observeConstants()
                .switchMap(it -> detailsFor(it))
                .startWith(DetailsState.InProgressState.instance);
        // The label only names the expression in the message thrown if obj were null.
        Intrinsics.checkNotNullExpressionValue(obj, "appConstantsUseCase.get(…rtWith(Result.InProgress)");
        return obj;
    }

    /**
     * A constants error gives ErrorState and loading gives InProgressState. Otherwise the
     * campaign named by the "loyalty_campaign_id" attribute, of the configured representation
     * type, is fetched (and saved) and read from the campaign table; DetailsResultCombiner joins
     * the merchant's loyalty, the fetched campaign and the saved one, with the rewards info texts
     * and link from the attributes. A value that is not a decimal long makes parseLong throw.
     */
    private Observable<DetailsState> detailsFor(AppConstantsLoader.ConstantsResult it) {
        if (it instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
            return Observable.just(new DetailsState.ErrorState(((AppConstantsLoader.ConstantsResult.ConstantsError) it).error));
        }
        // Loading yields the same InProgressState instance that startWith emits.
        if (it instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading) {
            return Observable.just(DetailsState.InProgressState.instance);
        }
        AppConstants constants = ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) it).constants;
        // Null attributes count as empty, so a missing map and a missing key both give the
        // no-campaign ErrorState.
        Map<String, String> attributes = constants.getCustomAttributes() == null ? java.util.Collections.emptyMap() : constants.getCustomAttributes();
        String campaignIdString = attributes.get("loyalty_campaign_id");
        if (campaignIdString == null) {
            return Observable.just(new DetailsState.ErrorState(new IllegalStateException("The app has no loyalty campaign.")));
        }
        // The exception is thrown inside switchMap's mapper, so it ends the whole observeDetails
        // stream with an error instead of producing an ErrorState.
        long campaignId = Long.parseLong(campaignIdString);
        int[] merchantIds = constants.getDisplayMerchantIds();
        // The first display merchant id wins, else the constants' own id: {42, 7} gives 42, while
        // null or an empty array gives getId().
        long merchantId = merchantIds == null || merchantIds.length == 0 ? constants.getId() : merchantIds[0];
        CampaignRepresentationType type = configuration.getLoyaltyCampaignType();
        Single<? extends CampaignRepresentation> remote;
        Class<? extends CampaignRepresentation> typeClass;
        // Each type fixes both the API call and the class the saved JSON is parsed into, so the
        // two stay paired per case. A null type throws NullPointerException at the switch, and an
        // unlisted one throws IllegalStateException.
        switch (type) {
            case ITEM_BASED_LOYALTY_V1:
                remote = campaigns.api.getItemBasedLoyalty(campaignId);
                typeClass = CampaignRepresentationItemBasedLoyaltyV1.class;
                break;
            case SPEND_BASED_LOYALTY_V1:
                remote = campaigns.api.getSpendBasedLoyalty(campaignId);
                typeClass = CampaignRepresentationSpendBasedLoyaltyV1.class;
                break;
            case SPEND_BASED_POINTS_LOYALTY_V1:
                remote = campaigns.api.getSpendBasedPointsLoyalty(campaignId);
                typeClass = CampaignRepresentationSpendBasedPointsLoyaltyV1.class;
                break;
            case VISIT_BASED_LOYALTY_V1:
                remote = campaigns.api.getVisitBasedLoyalty(campaignId);
                typeClass = CampaignRepresentationVisitBasedLoyaltyV1.class;
                break;
            default:
                throw new IllegalStateException("Invalid loyalty campaign type: " + type);
        }
        // Success is wrapped and any error becomes a Failure value, so a loyalty failure reaches
        // the combiner instead of ending combineLatest.
        Observable<LoyaltyRepository.LoyaltyResult> loyalty = loyaltyRemoteRepository.loyaltyApi.getLoyalty(merchantId)
                .map(value -> (LoyaltyRepository.LoyaltyResult) new LoyaltyRepository.LoyaltyResult.Success(value))
                .onErrorReturn(LoyaltyRepository.LoyaltyResult.Failure::new).toObservable();
        // doOnSuccess stores the campaign as JSON under its id and type text before it is emitted;
        // an error in either the fetch or the save turns into an ErrorResult.
        Observable<CampaignResult> fetched = remote
                .doOnSuccess(campaign -> campaigns.save(loyaltyCampaignUseCase.gson.toJson(campaign), campaignId, type.toString()))
                .toObservable().switchMap(campaign -> loadedResult(campaign))
                .onErrorReturn(CampaignResult.ErrorResult::new);
        // fromCallable defers the read until subscription and runs it once per subscription; a
        // read or parse failure becomes an ErrorResult, which the combiner reports only when the
        // fetch has also failed.
        Observable<CampaignResult> saved = Observable.fromCallable(() -> (CampaignRepresentation) loyaltyCampaignUseCase.gson.fromJson(
                campaigns.queries.findById(campaignId, type.toString()).executeAsOne().contents, typeClass))
                .switchMap(campaign -> loadedResult(campaign))
                .onErrorReturn(CampaignResult.ErrorResult::new);
        // combineLatest waits for a value from each of the three parts before calling the
        // combiner, then calls it again whenever any part emits; a missing attribute key passes a
        // null string.
        return Observable.combineLatest(loyalty, fetched, saved, new DetailsResultCombiner<LoyaltyRepository.LoyaltyResult, CampaignResult, CampaignResult, DetailsState>(this,
                attributes.get("my_rewards_info_description"), attributes.get("my_rewards_info_destination"), attributes.get("loyalty_earn_amount_description")));
    }

    /**
     * SuccessState.hashCode dereferences potentialCredit, so returning zero instead of null keeps
     * that call from throwing on this path.
     */
    public final MonetaryValue potentialCreditOrZero(LoyaltyRepository.LoyaltyResult.Success loyaltyResult) {
        MonetaryValue mPotentialCredit = loyaltyResult.loyalty.getPotentialCredit();
        if (mPotentialCredit != null) {
            return mPotentialCredit;
        }
        return new MonetaryValue(0);
    }

    /**
     * Serves as the switchMap target for both the fetched and the saved campaign, so both are
     * wrapped the same way.
     */
    public final Observable<CampaignResult> loadedResult(CampaignRepresentation campaign) {
        Observable<CampaignResult> just = Observable.just(new CampaignResult.LoadedResult(campaign));
        Intrinsics.checkNotNullExpressionValue(just, "just(LoyaltyResult.Loaded(campaign))");
        return just;
    }

    /**
     * States a details stream emits: in progress, an error with its cause, or success with credit,
     * campaign and attribute texts.
     */
    public static abstract class DetailsState {

        public static final class ErrorState extends DetailsState {
            public final Throwable exception;

            public ErrorState(Throwable exception) {
                super();
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            /**
             * Prints as Error(exception=...), the same prefix CampaignResult.ErrorResult uses, so
             * the two read alike in logs.
             */
            public String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                return builder.append(this.exception).append(')').toString();
            }

            /**
             * Intrinsics.areEqual calls equals, which Throwable does not override, so two states
             * are equal only when they hold the same exception object.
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

        /**
         * Has no fields and no equals override; the single instance below is what both
         * observeDetails and detailsFor emit, so comparisons rely on identity.
         */
        public static final class InProgressState extends DetailsState {

            public static final DetailsState.InProgressState instance = new DetailsState.InProgressState();
        }

        public static final class SuccessState extends DetailsState {
            public final CampaignRepresentation campaign;
            public final String loyaltyEarnAmountDescription;
            public final MonetaryValue potentialCredit;
            public final String rewardsInfoDescription;
            public final String rewardsUrl;

            /**
             * Only campaign goes through Intrinsics.checkNotNullParameter. The three strings may be null and are compared and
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
             * Compares all five fields; areEqual lets a null string match a null string on the
             * other side.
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
             * A 31-based fold over the five fields, with null strings hashing to 0. Example: field
             * hashes 1, 2, 0, 0, 0 give (1*31+2)*31*31*31 = 33 * 29791 = 983103.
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
     * Outcome of loading one campaign, fetched or saved: either the campaign itself or the error
     * that stopped it.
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

            /**
             * Equal only for the same exception object, as with DetailsState.ErrorState.
             */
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

            /**
             * Prints as Loaded(campaignRepresentation=...), using the representation's own
             * toString.
             */
            public String toString() {
                StringBuilder builder = new StringBuilder("Loaded(campaignRepresentation=");
                builder.append(this.campaignRepresentation);
                builder.append(')');
                return builder.toString();
            }

            /**
             * equals and hashCode both defer to the representation, so two results agree whenever
             * their campaigns do.
             */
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
