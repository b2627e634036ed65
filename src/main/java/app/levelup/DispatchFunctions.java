/*
 * Bundles many small stream callbacks into one final class whose instances differ only by an
 * integer selector. The interface method a stream invokes picks a group of bodies: the
 * one-argument test and call switch on the selector, while accept, the two-argument test and the
 * two-argument call ignore it. Shared static instances fix selectors 0 to 28, so callers reuse
 * them instead of allocating. The selector is the only state and it never changes after
 * construction. Each branch casts its input to the type it expects and throws ClassCastException
 * on anything else.
 */
package app.levelup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.meldelia.levelup.core.model.DeliveryState;
import com.meldelia.levelup.core.model.DeliveryStatus;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.factory.json.GsonModelFactory;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;

import api.request.ApiResponse;
import app.api2.ErrorType;
import app.campaign.CampaignDetailsEntity;
import app.cart2.CartEvent;
import app.checkout2.AppConstantsLoader;
import app.checkout2.CampaignLoyaltyState;
import app.checkout2.CampaignStatusState;
import app.checkout2.LocationLookup;
import app.checkout2.LocationStatusProvider;
import app.checkout2.MenuManager;
import app.checkout2.UserStateProvider;
import app.locations.map.LocationItemReducer;
import app.map.MapViewState2;
import app.map3.MapViewState;
import app.map3.ShowDialogReducer;
import app.ixletra.review.ErrorStateStep;
import app.zalvevel.ApiCallWrapper;
import app.zalvevel.TipStateProvider;
import app.payment.LoyaltyState;
import ixletra.OrderStateUpdate;
import rewards2.RewardsAvailableEvent;

/** Several single-method callbacks merged into one class; the selector picks the body an instance runs. */
public final class DispatchFunctions implements rx.functions.Func1, io.reactivex.functions.Predicate, io.reactivex.functions.Consumer, rx.functions.Func2, io.reactivex.functions.BiPredicate {
    /**
     * Each constant's selector equals its suffix; used with a selector-based method, a constant
     * runs that selector's case, or the default case when none matches.
     */
    public static final DispatchFunctions INSTANCE_0 = new DispatchFunctions(0);
    public static final DispatchFunctions INSTANCE_1 = new DispatchFunctions(1);
    public static final DispatchFunctions INSTANCE_2 = new DispatchFunctions(2);
    public static final DispatchFunctions INSTANCE_3 = new DispatchFunctions(3);
    public static final DispatchFunctions INSTANCE_4 = new DispatchFunctions(4);
    public static final DispatchFunctions INSTANCE_5 = new DispatchFunctions(5);
    public static final DispatchFunctions INSTANCE_6 = new DispatchFunctions(6);
    public static final DispatchFunctions INSTANCE_7 = new DispatchFunctions(7);
    public static final DispatchFunctions INSTANCE_8 = new DispatchFunctions(8);
    public static final DispatchFunctions INSTANCE_9 = new DispatchFunctions(9);
    public static final DispatchFunctions INSTANCE_10 = new DispatchFunctions(10);
    public static final DispatchFunctions INSTANCE_11 = new DispatchFunctions(11);
    public static final DispatchFunctions INSTANCE_12 = new DispatchFunctions(12);
    public static final DispatchFunctions INSTANCE_13 = new DispatchFunctions(13);
    public static final DispatchFunctions INSTANCE_14 = new DispatchFunctions(14);
    public static final DispatchFunctions INSTANCE_15 = new DispatchFunctions(15);
    public static final DispatchFunctions INSTANCE_16 = new DispatchFunctions(16);
    public static final DispatchFunctions INSTANCE_17 = new DispatchFunctions(17);
    public static final DispatchFunctions INSTANCE_18 = new DispatchFunctions(18);
    public static final DispatchFunctions INSTANCE_19 = new DispatchFunctions(19);
    public static final DispatchFunctions INSTANCE_20 = new DispatchFunctions(20);
    public static final DispatchFunctions INSTANCE_21 = new DispatchFunctions(21);
    public static final DispatchFunctions INSTANCE_22 = new DispatchFunctions(22);
    public static final DispatchFunctions INSTANCE_23 = new DispatchFunctions(23);
    public static final DispatchFunctions INSTANCE_24 = new DispatchFunctions(24);
    public static final DispatchFunctions INSTANCE_25 = new DispatchFunctions(25);
    public static final DispatchFunctions INSTANCE_26 = new DispatchFunctions(26);
    public static final DispatchFunctions INSTANCE_27 = new DispatchFunctions(27);
    public static final DispatchFunctions INSTANCE_28 = new DispatchFunctions(28);
    /**
     * Chooses the branch in the one-argument test and call; final, so an instance's behaviour is
     * fixed once constructed.
     */
    public final int selector;

    @Override
    public final boolean test(Object obj) {
        // Set by the cases that break out of the switch; their result is negated at the end, while
        // cases 7 and 12 return directly.
        boolean isMatch;
        switch (this.selector) {
            case 5: {
                AppConstantsLoader.ConstantsResult constantsResult = (AppConstantsLoader.ConstantsResult) obj;
                // checkNotNullParameter throws for a null input, so every branch of this switch
                // rejects null before testing the type.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constantsResult, "it");
                // Example: a ConstantsLoading value sets isMatch to true and the method returns
                // false, so loading results fail the predicate and every other result passes.
                isMatch = constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading;
                break;
            }
            case 6: {
                AppConstantsLoader.ConstantsResult constantsResult2 = (AppConstantsLoader.ConstantsResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constantsResult2, "it");
                isMatch = constantsResult2 instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading;
                break;
            }
            case 7: {
                ApiCallWrapper.ApiResult apiResult = (ApiCallWrapper.ApiResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "it");
                // Not negated: true only for a Success whose wrapped value, cast to
                // DeliveryStatus, reports DELIVERED; any other result or delivery state gives
                // false.
                return apiResult instanceof ApiCallWrapper.ApiResult.Success
                        && ((DeliveryStatus) ((ApiCallWrapper.ApiResult.Success) apiResult).value).getState() == DeliveryState.DELIVERED;
            }
            case 12: {
                TipStateProvider.TipViewState tipViewState = (TipStateProvider.TipViewState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipViewState, "it");
                // Compared by reference against the Default singleton; every other tip state
                // passes.
                return tipViewState != TipStateProvider.TipViewState.Default.INSTANCE;
            }
            case 13: {
                UserStateProvider.UserState userState = (UserStateProvider.UserState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userState, "it");
                // Equality with the Loading singleton, so a Loading state yields false after
                // negation and any other user state yields true.
                isMatch = kotlin.jvm.internal.Intrinsics.areEqual(userState, UserStateProvider.UserState.Loading.INSTANCE);
                break;
            }
            case 14: {
                UserStateProvider.UserState userState2 = (UserStateProvider.UserState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userState2, "it");
                // Same outcome as case 13 but by type check, so any Loading instance is rejected,
                // not only the singleton.
                isMatch = userState2 instanceof UserStateProvider.UserState.Loading;
                break;
            }
            case 22: {
                CartEvent cartEvent = (CartEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartEvent, "it");
                // Ready events fail the predicate; all other cart events pass.
                isMatch = cartEvent instanceof CartEvent.ReadyEvent;
                break;
            }
            case 23: {
                LoyaltyState loyaltyState = (LoyaltyState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyaltyState, "it");
                // Unchanged loyalty states fail; any state that is not Unchanged passes.
                isMatch = loyaltyState instanceof LoyaltyState.Unchanged;
                break;
            }
            // Reached for every selector not listed above, so such instances must receive a
            // RewardsAvailableEvent; a Resume event returns false, any other event true.
            default: {
                RewardsAvailableEvent rewardsAvailableEvent = (RewardsAvailableEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsAvailableEvent, "it");
                isMatch = rewardsAvailableEvent instanceof RewardsAvailableEvent.Resume;
                break;
            }
        }
        // Inverts the match so the predicate keeps values that are not in the matched state.
        return !isMatch;
    }

    /**
     * Ignores the selector: any instance used as an error consumer routes a Throwable the same
     * way.
     */
    @Override
    public final void accept(Object obj) {
        // The input must be a Throwable; the three recorded kinds are all Exception subclasses,
        // which makes the casts to Exception below valid.
        Throwable error = (Throwable) obj;
        if (error instanceof InterruptedException) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "e");
            // Interrupted, I/O and undeliverable errors are only recorded with the crash reporter
            // and are not rethrown.
            app.integrations.CrashReporter.recordException((Exception) error);
        } else if (error instanceof IOException) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "e");
            app.integrations.CrashReporter.recordException((Exception) error);
        } else if (error instanceof UndeliverableException) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "e");
            app.integrations.CrashReporter.recordException((Exception) error);
        } else {
            // Any other Throwable, Errors included, is handed to the calling thread's uncaught
            // exception handler instead of only being recorded.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "e");
            Thread currentThread = Thread.currentThread();
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
            // A null handler means nothing is notified and the error is dropped.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(currentThread, error);
            }
        }
    }

    /**
     * Maps one value to another by selector; several cases turn failures or missing data into a
     * fallback value instead of throwing.
     */
    @Override
    public final Object call(Object obj) {
        switch (this.selector) {
            case 4: {
                CampaignDetailsEntity campaignDetailsEntity = (CampaignDetailsEntity) obj;
                // A null entity maps to null rather than an error; otherwise the entity's contents
                // are parsed into an item-based loyalty campaign by a new factory on every call.
                return (CampaignRepresentationItemBasedLoyaltyV1) (campaignDetailsEntity != null
                        ? new GsonModelFactory<>("campaign", CampaignRepresentationItemBasedLoyaltyV1.class, true)
                        .from(campaignDetailsEntity.contents) : null);
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "error");
                // String.valueOf turns a missing message into the text "null" instead of passing
                // null to the Error state; case 9 does the same.
                String message = String.valueOf(throwable.getMessage());
                return new CampaignLoyaltyState.Error(message, throwable);
            }
            case 9: {
                Throwable throwable2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable2, "it");
                String message = String.valueOf(throwable2.getMessage());
                return new CampaignLoyaltyState.Error(message, throwable2);
            }
            case 10: {
                CampaignRepresentationVisitBasedStatusV1 campaignRepresentationVisitBasedStatusV1 = (CampaignRepresentationVisitBasedStatusV1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(campaignRepresentationVisitBasedStatusV1, "it");
                // Wraps a non-null visit-based status in the success state; a null status throws
                // in the check above.
                return new CampaignStatusState.SuccessVisitBased(campaignRepresentationVisitBasedStatusV1);
            }
            case 16: {
                LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) obj;
                // Ignores the status value and returns a fresh reducer for each emission.
                return new ShowDialogReducer();
            }
            case 17:
                // Returns a boxed Boolean: true for every status except the Unavailable singleton.
                return !kotlin.jvm.internal.Intrinsics.areEqual((LocationStatusProvider.LocationStatus) obj, LocationStatusProvider.LocationStatus.Unavailable.INSTANCE);
            case 19:
                // True once the menu result is anything but Loading.
                return !(((MenuManager.Result) obj) instanceof MenuManager.Result.Loading);
            case 20: {
                Long id = (Long) obj;
                // A missing id throws an Error, not an Exception, so handlers that catch only
                // Exception do not intercept it.
                if (id == null) {
                    throw new Error("MenuItemUseCase requires either a cart item id or menu item id.");
                }
                // Unboxed and reboxed by the Object return type, so the caller receives the same
                // long value.
                return id.longValue();
            }
            case 21:
                return ((IxleTraConfiguration) obj).getTimeZone();
            case 24: {
                String message = ((Throwable) obj).getMessage();
                // Falls back to the literal "Error" when the throwable has no message, unlike
                // cases 8 and 9 which produce "null".
                String text = message == null ? "Error" : message;
                return new ErrorStateStep(text);
            }
            case 25:
                // True for any response status other than PROCESSING, a null status included.
                return ((ApiResponse) obj).status != ErrorType.PROCESSING;
            case 26: {
                LocationLookup.Result result = (LocationLookup.Result) obj;
                // Only a Success result reports the location's open state; any other lookup result
                // is treated as CLOSED.
                return result instanceof LocationLookup.Result.Success ? ((LocationLookup.Result.Success) result).location.getOpenState() : Location.OpenState.CLOSED;
            }
            // Selectors without a case here expect a Unit and map it to the Failed order update,
            // ignoring the value.
            default: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                return OrderStateUpdate.Failed.INSTANCE;
            }
        }
    }

    /**
     * Ignores the selector; compares the previous and current map view states.
     */
    @Override
    public final boolean test(Object obj, Object obj2) {
        MapViewState2 mapViewState2 = (MapViewState2) obj;
        MapViewState2 mapViewState22 = (MapViewState2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapViewState2, "last");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapViewState22, "current");
        // True only when the states are equal and the current one has no item in its activity view
        // state; an equal pair that carries an item returns false.
        return kotlin.jvm.internal.Intrinsics.areEqual(mapViewState2, mapViewState22) && mapViewState22.activityViewState.item == null;
    }

    /**
     * Any int is accepted; values outside the listed cases fall through to each switch's default.
     */
    public DispatchFunctions(int selector) {
        this.selector = selector;
    }

    /**
     * Ignores the selector and applies the reducer to the view state, returning whatever state the
     * reducer produces.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        MapViewState mapViewState = (MapViewState) obj;
        LocationItemReducer locationItemReducer = (LocationItemReducer) obj2;
        // Only the view state is null-checked; a null reducer fails on the call below with a
        // NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapViewState, "viewState");
        return locationItemReducer.reduce(mapViewState);
    }
}
