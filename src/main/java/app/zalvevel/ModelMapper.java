/*
 * One RxJava Function class whose nine shared constants each do a different conversion, chosen by
 * the index given at construction, so a stream can simply map with a constant such as
 * ModelMapper.FIRST_ADDRESS. Most branches turn a loaded value or list into a result or view-state
 * type of another feature. The list branches read only the first element. The sealed-type branches
 * throw NoWhenBranchMatchedException for any subtype they do not list. An index above 8 falls
 * through to the default branch.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.UserAddress;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.campaign.AppAnnouncementEntity;
import app.campaign.PurchasableProgressRewardEntity;
import app.checkout2.LocationLookup;
import app.configeditor.ConfigurationEditorAction;
import app.home.domain.FaqTopicsSource;
import app.home.domain.SupportTopicsState;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.rewards.info.RewardsInfoState;
import checkout.ixletra.AddressInteractor;
import giftcard.reload.AutoReloadViewModel;

public final class ModelMapper implements io.reactivex.functions.Function {
    public static final ModelMapper DISMISSED_TEXT = new ModelMapper(0);
    public static final ModelMapper PAYMENT_OPTIONS_LOADED = new ModelMapper(1);
    public static final ModelMapper FIRST_PROGRESS_REWARD = new ModelMapper(2);
    public static final ModelMapper LOCATION_FOUND = new ModelMapper(3);
    public static final ModelMapper DISMISS_TO_EMPTY_TEXT = new ModelMapper(4);
    public static final ModelMapper FAQ_TO_SUPPORT_STATE = new ModelMapper(5);
    public static final ModelMapper DETAILS_TO_REWARDS_INFO = new ModelMapper(6);
    public static final ModelMapper FIRST_ADDRESS = new ModelMapper(7);
    public static final ModelMapper PREFERENCE_TO_AUTO_RELOAD = new ModelMapper(8);
    /**
     * Fixed at construction; it selects the branch in apply.
     */
    public final int index;

    @Override
    public final Object apply(Object obj) {
        // The cast in each branch must match the stream's item type; a mismatch fails with
        // ClassCastException when apply runs.
        switch (this.index) {
            case 0: {
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // For a non-empty list, the first entity's dismissedText goes into Loaded, so for
                // two announcements the first one's text wins. An empty list gives the shared
                // Empty object.
                if (!list.isEmpty()) {
                    return new AddressSheetViewState.DeleteCardAction.Loaded(((AppAnnouncementEntity) kotlin.collections.CollectionsKt.first(list)).dismissedText);
                }
                return AddressSheetViewState.DeleteCardAction.Empty.INSTANCE;
            }
            case 1: {
                PaymentOptionsSummary it = (PaymentOptionsSummary) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new PaymentOptionsRepository.PaymentOptionsResult.Success(it);
            }
            case 2: {
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                if (!list.isEmpty()) {
                    // Element 0 is converted through EntityMappers.toPurchasableProgressReward. An
                    // empty list yields the shared Loading object rather than an error.
                    return new RewardsRepository2.RewardsResult.Success<>(app.mapping.EntityMappers.toPurchasableProgressReward((PurchasableProgressRewardEntity) list.get(0)));
                }
                return RewardsRepository2.RewardsResult.Loading.INSTANCE;
            }
            case 3: {
                Location it = (Location) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Each emitted Location becomes a Success; failures are not handled in this
                // branch.
                return new LocationLookup.Result.Success(it);
            }
            case 4: {
                // Every Dismiss action maps to the empty string, whatever it contains.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ConfigurationEditorAction.Dismiss) obj, "it");
                return "";
            }
            case 5: {
                FaqTopicsSource.FaqTopicsResult faqTopicsResult = (FaqTopicsSource.FaqTopicsResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqTopicsResult, "it");
                // A Success case carries its faqTopics list unchanged into SupportTopicsSuccess.
                // Any subtype other than the three listed throws.
                if (faqTopicsResult instanceof FaqTopicsSource.FaqTopicsResult.FaqTopicsIdle) {
                    return SupportTopicsState.SupportTopicsLoading.instance;
                }
                if (faqTopicsResult instanceof FaqTopicsSource.FaqTopicsResult.FaqTopicsLoading) {
                    return SupportTopicsState.SupportTopicsIdle.instance;
                }
                if (faqTopicsResult instanceof FaqTopicsSource.FaqTopicsResult.FaqTopicsSuccess) {
                    return new SupportTopicsState.SupportTopicsSuccess(((FaqTopicsSource.FaqTopicsResult.FaqTopicsSuccess) faqTopicsResult).faqTopics);
                }
                throw new NoWhenBranchMatchedException();
            }
            case 6: {
                LoyaltyCampaignDetails.DetailsState it = (LoyaltyCampaignDetails.DetailsState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // ErrorState passes its exception through and InProgressState becomes the shared
                // Loading. SuccessState copies five fields in this order: potentialCredit,
                // campaign, rewardsInfoDescription, rewardsUrl, loyaltyEarnAmountDescription.
                if (it instanceof LoyaltyCampaignDetails.DetailsState.ErrorState) {
                    Throwable exception = ((LoyaltyCampaignDetails.DetailsState.ErrorState) it).exception;
                    return new RewardsInfoState.Failure(exception);
                }
                if (it instanceof LoyaltyCampaignDetails.DetailsState.InProgressState) {
                    return RewardsInfoState.Loading.instance;
                }
                if (it instanceof LoyaltyCampaignDetails.DetailsState.SuccessState) {
                    LoyaltyCampaignDetails.DetailsState.SuccessState success = (LoyaltyCampaignDetails.DetailsState.SuccessState) it;
                    return new RewardsInfoState.Success(success.potentialCredit, success.campaign, success.rewardsInfoDescription, success.rewardsUrl, success.loyaltyEarnAmountDescription);
                }
                throw new NoWhenBranchMatchedException();
            }
            case 7: {
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // An empty list gives EmptyResult; otherwise the first address wins, so for [home,
                // work] the result wraps home.
                if (list.isEmpty()) {
                    return AddressInteractor.AddressResult.EmptyResult.INSTANCE;
                }
                return new AddressInteractor.AddressResult.SuccessResult((UserAddress) kotlin.collections.CollectionsKt.first(list));
            }
            // Index 8 and any unlisted index land here and map a PreferenceResult. Error keeps its
            // exception, while Success becomes the shared Dismiss and ignores the saved
            // preference.
            default: {
                PreferenceUpdater.PreferenceResult result2 = (PreferenceUpdater.PreferenceResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "it");
                if (result2 instanceof PreferenceUpdater.PreferenceResult.Error) {
                    Throwable exception2 = ((PreferenceUpdater.PreferenceResult.Error) result2).exception;
                    return new AutoReloadViewModel.AutoReloadResult.Error(exception2);
                }
                if (result2 instanceof PreferenceUpdater.PreferenceResult.Success) {
                    return AutoReloadViewModel.AutoReloadResult.Dismiss.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * The constructor is public, so other indexes can be built, but only 0 to 8 have named
     * constants.
     */
    public ModelMapper(int index) {
        this.index = index;
    }
}
