/*
 * Groups stream callbacks of several interfaces into one final class whose only state is an
 * integer selector. The one-argument test and call switch on that selector, while c, the
 * two-argument test, e, apply and the two-argument call ignore it. Static instances fix selectors
 * 0 to 19 for reuse. Each branch casts its input to the type it expects, and selectors without a
 * case of their own run the default branch of each switch.
 */
package app.levelup;

import android.content.Context;
import android.database.Cursor;

import com.google.firebase.FirebaseCommonRegistrar;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.core.model.factory.json.GsonModelFactory;
import com.meldelia.levelup.ui.activity.NavigationBaseActivity;

import api.request.ApiResponse;
import app.campaign.CampaignDetailsEntity;
import app.campaignstatus.CampaignStatusTracker;
import app.checkout2.CampaignLoyaltyState;
import app.checkout2.CartStateUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.CreditCardsUseCase;
import app.checkout2.LocationStatusProvider;
import app.checkout2.UserAddressUpdater;
import app.menu.item.FormState;
import app.utils.AppHelpers;
import checkout.locations.MapEvent;
import app.levelup.w_2;
import ixletra.CartState;
import ixletra.OrderStateUpdate;

import java.util.List;

/** Several single-method callbacks merged into one class; the selector picks the body an instance runs. */
public final class FunctionDispatch implements w_2.a_2, me.f_2.a_2, rx.functions.Func1, io.reactivex.functions.Predicate, io.reactivex.functions.BiPredicate, s20.g_2, rx.functions.Func2 {
    /**
     * Each constant's selector matches its suffix; with the selector-based methods, an unlisted
     * value runs the default case.
     */
    public static final FunctionDispatch INSTANCE_0 = new FunctionDispatch(0);
    public static final FunctionDispatch INSTANCE_1 = new FunctionDispatch(1);
    public static final FunctionDispatch INSTANCE_2 = new FunctionDispatch(2);
    public static final FunctionDispatch INSTANCE_3 = new FunctionDispatch(3);
    public static final FunctionDispatch INSTANCE_4 = new FunctionDispatch(4);
    public static final FunctionDispatch INSTANCE_5 = new FunctionDispatch(5);
    public static final FunctionDispatch INSTANCE_6 = new FunctionDispatch(6);
    public static final FunctionDispatch INSTANCE_7 = new FunctionDispatch(7);
    public static final FunctionDispatch INSTANCE_8 = new FunctionDispatch(8);
    public static final FunctionDispatch INSTANCE_9 = new FunctionDispatch(9);
    public static final FunctionDispatch INSTANCE_10 = new FunctionDispatch(10);
    public static final FunctionDispatch INSTANCE_11 = new FunctionDispatch(11);
    public static final FunctionDispatch INSTANCE_12 = new FunctionDispatch(12);
    public static final FunctionDispatch INSTANCE_13 = new FunctionDispatch(13);
    public static final FunctionDispatch INSTANCE_14 = new FunctionDispatch(14);
    public static final FunctionDispatch INSTANCE_15 = new FunctionDispatch(15);
    public static final FunctionDispatch INSTANCE_16 = new FunctionDispatch(16);
    public static final FunctionDispatch INSTANCE_17 = new FunctionDispatch(17);
    public static final FunctionDispatch INSTANCE_18 = new FunctionDispatch(18);
    public static final FunctionDispatch INSTANCE_19 = new FunctionDispatch(19);
    /**
     * Set once in the constructor and read only by the one-argument test and call.
     */
    public final int selector;

    @Override
    public final boolean test(Object obj) {
        // Only case 10 uses this flag; it stays false unless the status is neither initial nor in
        // progress.
        boolean passes = false;
        boolean isMatch;
        switch (this.selector) {
            case 9: {
                UserAddressUpdater.Result result = (UserAddressUpdater.Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // Empty results set the match and are rejected by the negation at the end.
                isMatch = result instanceof UserAddressUpdater.Result.Empty;
                break;
            }
            case 10: {
                CampaignStatusTracker.CampaignStatus campaignStatus = (CampaignStatusTracker.CampaignStatus) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaignStatus, "it");
                // Returned directly without negation: true for any status other than
                // InProgressState and InitialState.
                if (!(campaignStatus instanceof CampaignStatusTracker.CampaignStatus.InProgressState) && !(campaignStatus instanceof CampaignStatusTracker.CampaignStatus.InitialState)) {
                    passes = true;
                }
                return passes;
            }
            case 12: {
                MapEvent mapEvent = (MapEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "it");
                // Returns directly: only refresh, search-submitted and search-this-area events
                // pass; every other map event fails.
                return mapEvent instanceof MapEvent.RefreshRequested || mapEvent instanceof MapEvent.SearchQuerySubmitted || mapEvent instanceof MapEvent.SearchThisArea;
            }
            case 13: {
                LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationStatus, "it");
                // An Unavailable status fails the predicate after negation; any other status
                // passes.
                isMatch = kotlin.jvm.internal.Intrinsics.areEqual(locationStatus, LocationStatusProvider.LocationStatus.Unavailable.INSTANCE);
                break;
            }
            // Covers every selector not listed above, so those instances must receive a
            // configuration result; a LoadingResult yields false.
            default: {
                CheckoutUseCase.ConfigurationResult configurationResult = (CheckoutUseCase.ConfigurationResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configurationResult, "it");
                isMatch = configurationResult instanceof CheckoutUseCase.ConfigurationResult.LoadingResult;
                break;
            }
        }
        // Negates the match for cases 9, 13 and the default, so values in the matched state fail.
        return !isMatch;
    }

    /**
     * Ignores the selector; looks up the package recorded as the installer of this app.
     */
    @Override
    public final String c(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When the package manager reports no installer, returns an empty string instead of null;
        // otherwise the name is passed through FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    /**
     * Selector-based mapping; several cases substitute a value for null input rather than fail.
     */
    @Override
    public final Object call(Object obj) {
        switch (this.selector) {
            case 2: {
                CampaignDetailsEntity campaignDetailsEntity = (CampaignDetailsEntity) obj;
                // A null entity gives null; otherwise the contents are parsed into a spend
                // campaign by a new factory on each call.
                return (RewardsStoreSpendCampaign) (campaignDetailsEntity != null
                        ? new GsonModelFactory<>("campaign", RewardsStoreSpendCampaign.class, true).from(campaignDetailsEntity.contents) : null);
            }
            case 3:
                // Boxed Boolean that is true for any non-null response.
                return ((ApiResponse) obj) != null;
            case 4: {
                List list = (List) obj;
                // Replaces a null list with Kotlin's shared empty list so downstream code receives
                // a list either way.
                return list == null ? kotlin.collections.EmptyList.INSTANCE : list;
            }
            case 5: {
                CampaignRepresentationSpendBasedPointsLoyaltyV1 campaignRepresentationSpendBasedPointsLoyaltyV1 = (CampaignRepresentationSpendBasedPointsLoyaltyV1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(campaignRepresentationSpendBasedPointsLoyaltyV1, "it");
                // A null campaign throws in the check before wrapping; case 6 does the same for
                // visit-based loyalty.
                return new CampaignLoyaltyState.SuccessSpendBasedPointsLoyalty(campaignRepresentationSpendBasedPointsLoyaltyV1);
            }
            case 6: {
                CampaignRepresentationVisitBasedLoyaltyV1 campaignRepresentationVisitBasedLoyaltyV1 = (CampaignRepresentationVisitBasedLoyaltyV1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(campaignRepresentationVisitBasedLoyaltyV1, "it");
                return new CampaignLoyaltyState.SuccessVisitBasedLoyalty(campaignRepresentationVisitBasedLoyaltyV1);
            }
            case 7: {
                String str = (String) obj;
                String tag = NavigationBaseActivity.TAG;
                // True for null and for an empty string; a string of spaces counts as non-empty
                // and gives false.
                return str == null || str.isEmpty();
            }
            case 14: {
                Throwable throwable = (Throwable) obj;
                // Ignores the throwable and returns a new form state built from the same fixed
                // arguments on every call.
                return new FormState(null, 31);
            }
            case 17: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                // Ignores the Unit and emits the Completed singleton.
                return OrderStateUpdate.Completed.INSTANCE;
            }
            default:
                // Default for unlisted selectors: the input must be a LocationList, and its
                // next-page link is returned as is.
                return ((LocationList) obj).getNextPageLink();
        }
    }

    /**
     * Ignores the selector; compares two cart states by the id of each cart's location.
     */
    @Override
    public final boolean test(Object obj, Object obj2) {
        CartStateUseCase.CartState cartState = (CartStateUseCase.CartState) obj;
        CartStateUseCase.CartState cartState2 = (CartStateUseCase.CartState) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartState, "last");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartState2, "current");
        // areEqual is null-safe, so two missing ids count as equal; carts at the same location
        // compare equal whatever else differs.
        return kotlin.jvm.internal.Intrinsics.areEqual(cartState.getCart().getConfiguration().getCartLocation().getId(),
                cartState2.getCart().getConfiguration().getCartLocation().getId());
    }

    /**
     * Ignores the selector and feeds four combined values into the open check.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean isTimescopingEnabled = (Boolean) obj;
        Long value = (Long) obj2;
        List timescopes = (List) obj3;
        String text = (String) obj4;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isTimescopingEnabled, "isTimescopingEnabled");
        // Only the enabled flag and the timescopes are null-checked; the flag is unboxed, while
        // the value and text are passed on without a check.
        boolean booleanValue = isTimescopingEnabled;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timescopes, "timescopes");
        return AppHelpers.isOpenCheck(booleanValue, value, timescopes, text);
    }

    /**
     * Any int is accepted; unmatched values run the default branches.
     */
    public FunctionDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        // Advances the cursor by one row and returns the boxed result, false once the cursor has
        // moved past the last row.
        return ((Cursor) obj).moveToNext();
    }

    /**
     * Ignores the selector and pairs the cart state with the loaded cards, in that order, without
     * null checks.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        CartState cartState = (CartState) obj;
        CreditCardsUseCase.CreditCardResult.CardsLoaded cardsLoaded = (CreditCardsUseCase.CreditCardResult.CardsLoaded) obj2;
        return new kotlin.Pair<>(cartState, cardsLoaded);
    }
}
