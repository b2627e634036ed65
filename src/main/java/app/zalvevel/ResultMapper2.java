/*
 * Packs twenty-two small Rx mapping functions into one class. Each public constant is an instance
 * whose index picks one branch of the switch in apply. apply casts its input to the type that
 * branch expects and converts it into the next result, event, worker outcome or stream. The
 * mappings hold no state beyond the index, so the constants can be reused across streams. An input
 * of the wrong type for an instance's index fails with ClassCastException, and branches over
 * result hierarchies throw on subclasses they do not list.
 */
package app.zalvevel;

import androidx.work.ListenableWorker;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.push.work.NotificationRegistrationWorker;
import com.meldelia.levelup.service.init.work.ServiceInitializeWorker;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import app.checkout.PendingAddressInteractor;
import app.checkout2.AddressManager;
import app.checkout2.CartStateUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.MenuEvents;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PhoneVerificationLoader;
import app.checkout2.UserStateProvider;
import app.configeditor.ConfigurationEditorAction;
import app.location.LocationLoader;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.ixletra.checkout.ReviewOrderViewEvent;
import app.rewards10.RewardsStoreSpendModel;
import app.shortcuts.AppDependencies;
import app.shortcuts.ShortcutRepository;
import checkout.locations.LocationsViewModel;
import checkout.locations.MapEvent;
import giftcard.reload.AutoReloadEvent;
import giftcard.reload.AutoReloadViewModel;
import giftcard.reload.BalanceSource;

public final class ResultMapper2 implements io.reactivex.functions.Function {

    public static final ResultMapper2 toPreferenceSuccess = new ResultMapper2(0);
    public static final ResultMapper2 toUserState = new ResultMapper2(1);
    public static final ResultMapper2 toCartState = new ResultMapper2(2);
    public static final ResultMapper2 toMenuResult = new ResultMapper2(3);
    public static final ResultMapper2 toPhoneVerificationError = new ResultMapper2(4);
    public static final ResultMapper2 toAddressUpdated = new ResultMapper2(5);
    public static final ResultMapper2 toNotificationWorkerResult = new ResultMapper2(6);
    public static final ResultMapper2 toServiceInitializeWorkerResult = new ResultMapper2(7);
    public static final ResultMapper2 toSessionStateActive = new ResultMapper2(8);
    public static final ResultMapper2 toPendingAddressResult = new ResultMapper2(9);
    public static final ResultMapper2 toRefreshCardsAction = new ResultMapper2(10);
    public static final ResultMapper2 toCampaignError = new ResultMapper2(11);
    public static final ResultMapper2 toDismiss = new ResultMapper2(12);
    public static final ResultMapper2 toResetAction = new ResultMapper2(13);
    public static final ResultMapper2 toLocation = new ResultMapper2(14);
    public static final ResultMapper2 toSelectedLocation = new ResultMapper2(15);
    public static final ResultMapper2 toConfiguration = new ResultMapper2(16);
    public static final ResultMapper2 toComplete = new ResultMapper2(17);
    public static final ResultMapper2 toReadyTimeAndTimeZone = new ResultMapper2(18);
    public static final ResultMapper2 toRewardsStoreSpendSuccess = new ResultMapper2(19);
    public static final ResultMapper2 toSummaryResult = new ResultMapper2(20);
    public static final ResultMapper2 toAutoReloadState = new ResultMapper2(21);

    /**
     * Selects the branch in apply; it is fixed at construction and never changes.
     */
    public final int index;

    /**
     * Values 0 to 20 pick their own case. Any other value, including the 21 used by
     * toAutoReloadState, lands in the default branch, so new ResultMapper2(99) behaves like
     * toAutoReloadState.
     */
    public ResultMapper2(int value) {
        this.index = value;
    }

    /**
     * Every branch first null-checks its input through Intrinsics, so a null input throws before
     * any conversion.
     */
    @Override
    public Object apply(Object value) {
        switch (index) {
            case 0:
                // toPreferenceSuccess wraps the PaymentPreference in
                // PreferenceUpdater.PreferenceResult.Success.
                PaymentPreference result5 = (PaymentPreference) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result5, "it");
                return new PreferenceUpdater.PreferenceResult.Success(result5);
            case 1:
                // toUserState accepts only CurrentUserResult.Success, so an Empty from
                // observeCurrentUser throws ClassCastException here; the user is passed on with
                // the flag set to true.
                CurrentUserRepository.CurrentUserResult.Success result10 = (CurrentUserRepository.CurrentUserResult.Success) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result10, "it");
                return new UserStateProvider.Result.Success(result10.user, true);
            case 2:
                CartManager.Result result11 = (CartManager.Result) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result11, "it");
                // toCartState: isEmpty() ^ true is a plain negation, so a non-empty cart gives
                // CartState.Success and an empty one gives NoCart. Both carry the same cart
                // object.
                return result11.cart.isEmpty() ^ true ? new CartStateUseCase.CartState.Success(result11.cart) : new CartStateUseCase.CartState.NoCart(result11.cart);
            case 3:
                // toMenuResult ignores the action's contents, and the result always holds Kotlin's
                // shared empty list.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MenuEvents.MenuAction) value, "it");
                return new MenuEvents.MenuResult(kotlin.collections.EmptyList.INSTANCE);
            case 4:
                Throwable result7 = (Throwable) value;
                // toPhoneVerificationError wraps a failure for use in an error-recovery step.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result7, "it");
                return new PhoneVerificationLoader.Result.Error(result7);
            case 5:
                UserAddress result8 = (UserAddress) value;
                // toAddressUpdated wraps the updated address in AddressManager.Result.Updated.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result8, "it");
                return new AddressManager.Result.Updated(result8);
            case 6:
                NotificationRegistrationRepository.NotificationResult result3 = (NotificationRegistrationRepository.NotificationResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result3, "it");
                ListenableWorker.Result result4;
                // toNotificationWorkerResult: NotificationError asks WorkManager to retry the
                // worker later, and Loading counts as success. Any other NotificationResult throws
                // NoWhenBranchMatchedException.
                if (result3 instanceof NotificationRegistrationRepository.NotificationResult.NotificationError) {
                    result4 = ListenableWorker.Result.retry();
                } else {
                    // Loading is compared with equals against its singleton rather than by type.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(result3, NotificationRegistrationRepository.NotificationResult.Loading.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result4 = ListenableWorker.Result.success();
                }
                return result4;
            case 7:
                // toServiceInitializeWorkerResult: the Unit only signals completion and is always
                // reported to WorkManager as success.
                kotlin.Unit result2 = (kotlin.Unit) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "it");
                return ListenableWorker.Result.success();
            case 8:
                // toSessionStateActive maps any shortcut state to the same SessionStateActive
                // singleton.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ShortcutRepository.ShortcutState) value, "it");
                return AppDependencies.SessionState.SessionStateActive.INSTANCE;
            case 9:
                CheckoutUseCase.ConfigurationResult result15 = (CheckoutUseCase.ConfigurationResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result15, "result");
                PendingAddressInteractor.PendingAddressResult pendingAddressResult;
                // toPendingAddressResult maps a successful configuration to the Loading singleton,
                // not a finished state. ErrorResult carries its exception into ErrorState, and any
                // other subclass throws IllegalArgumentException.
                if (result15 instanceof CheckoutUseCase.ConfigurationResult.SuccessResult) {
                    pendingAddressResult = PendingAddressInteractor.PendingAddressResult.Loading.instance;
                } else {
                    if (!(result15 instanceof CheckoutUseCase.ConfigurationResult.ErrorResult)) {
                        throw new IllegalArgumentException("Invalid state");
                    }
                    pendingAddressResult = new PendingAddressInteractor.PendingAddressResult.ErrorState(((CheckoutUseCase.ConfigurationResult.ErrorResult) result15).exception);
                }
                return pendingAddressResult;
            case 10:
                // toRefreshCardsAction turns each review-order Refresh event into a RefreshCards
                // action with false.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ReviewOrderViewEvent.Refresh) value, "it");
                return new PaymentCardsStore.Action.RefreshCards(false);
            case 11:
                Throwable result9 = (Throwable) value;
                // toCampaignError wraps a failure as a loyalty campaign ErrorResult.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result9, "it");
                return new LoyaltyCampaignDetails.CampaignResult.ErrorResult(result9);
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ConfigurationEditorAction.Action) value, "it");
                // toDismiss turns every editor action, whatever its kind, into the Dismiss
                // singleton.
                return ConfigurationEditorAction.Dismiss.instance;
            case 13:
                // toResetAction: the raw List cast checks no element types, so a list of the wrong
                // elements passes into Reset unchanged.
                List result14 = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result14, "it");
                return new ConfigurationEditorAction.Action.Reset(result14);
            case 14:
                LocationLoader.LocationResult2 result13 = (LocationLoader.LocationResult2) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result13, "it");
                Location location = result13.location;
                // toLocation throws here on a LocationResult2 with no location; inside an Rx
                // operator that throw becomes onError and ends the stream.
                kotlin.jvm.internal.Intrinsics.checkNotNull(location);
                return location;
            case 15:
                MapEvent event = (MapEvent) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                // toSelectedLocation returns an Observable rather than a value, for use with
                // flatMap-style operators. LocationSelected yields its location, and every other
                // MapEvent yields SelectedLocation(null).
                return event instanceof MapEvent.LocationSelected ? io.reactivex.Observable.just(new LocationsViewModel.SelectedLocation(((MapEvent.LocationSelected) event).location)) : io.reactivex.Observable.just(new LocationsViewModel.SelectedLocation(null));
            case 16:
                CartStateUseCase.CartState state = (CartStateUseCase.CartState) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                // toConfiguration pulls the configuration off the cart in any CartState, Success
                // or NoCart alike.
                return state.getCart().getConfiguration();
            case 17:
                // toComplete accepts any non-null value and returns an already completed
                // Completable, for flatMapCompletable-style use.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                return io.reactivex.Completable.complete();
            case 18:
                IxleTraConfiguration config = (IxleTraConfiguration) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
                Long selectedReadyTime = config.getSelectedReadyTime();
                // toReadyTimeAndTimeZone: with no selected ready time, the current clock time in
                // epoch milliseconds is used, so a config with none, read at 1000 ms, gives
                // Pair(1000, zone).
                long readyTime = selectedReadyTime != null ? selectedReadyTime.longValue() : new Date().getTime();
                String timeZone = config.getTimeZone();
                if (timeZone == null) {
                    // Without a configured zone, the device default's long display name in the
                    // default locale is used, which is a localized name rather than a zone ID.
                    timeZone = TimeZone.getDefault().getDisplayName();
                }
                // Boxed explicitly because kotlin.Pair holds objects.
                Long readyTimeBoxed = readyTime;
                return new kotlin.Pair<>(readyTimeBoxed, timeZone);
            case 19:
                RewardsStoreSpendCampaign result = (RewardsStoreSpendCampaign) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // toRewardsStoreSpendSuccess wraps the loaded campaign in
                // RewardsStoreSpendState.Success.
                return new RewardsStoreSpendModel.RewardsStoreSpendState.Success(result);
            case 20:
                PaymentOptionsRepository.PaymentOptionsResult result12 = (PaymentOptionsRepository.PaymentOptionsResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result12, "it");
                BalanceSource.Result summaryResult;
                // toSummaryResult translates PaymentOptionsResult one to one into
                // BalanceSource.Result: Error keeps the exception and Success keeps the summary.
                // Other subclasses throw NoWhenBranchMatchedException.
                if (result12 instanceof PaymentOptionsRepository.PaymentOptionsResult.Error) {
                    summaryResult = new BalanceSource.Result.Error(((PaymentOptionsRepository.PaymentOptionsResult.Error) result12).exception);
                } else {
                    if (!(result12 instanceof PaymentOptionsRepository.PaymentOptionsResult.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    summaryResult = new BalanceSource.Result.Success(((PaymentOptionsRepository.PaymentOptionsResult.Success) result12).summary);
                }
                return summaryResult;
            default:
                // For toAutoReloadState and any unknown index, each result becomes a one-item
                // Observable of an AutoReloadEvent, for flatMap-style use.
                AutoReloadViewModel.AutoReloadResult result6 = (AutoReloadViewModel.AutoReloadResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result6, "result");
                io.reactivex.Observable observable;
                if (result6 instanceof AutoReloadViewModel.AutoReloadResult.Error) {
                    observable = io.reactivex.Observable.just(new AutoReloadEvent.Error(((AutoReloadViewModel.AutoReloadResult.Error) result6).exception));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "just(AutoReloadDomainSta\u2026.Error(result.exception))");
                } else if (result6 instanceof AutoReloadViewModel.AutoReloadResult.Loading) {
                    // Loading maps to the Cancel event, not to a loading event.
                    observable = io.reactivex.Observable.just(AutoReloadEvent.Cancel.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "just(AutoReloadDomainState.Loading)");
                } else if (result6 instanceof AutoReloadViewModel.AutoReloadResult.ShowConfirmationDialog) {
                    observable = io.reactivex.Observable.just(new AutoReloadEvent.ShowConfirmationDialog(((AutoReloadViewModel.AutoReloadResult.ShowConfirmationDialog) result6).reloadBalance));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "just(AutoReloadDomainSta\u2026og(result.reloadBalance))");
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(result6, AutoReloadViewModel.AutoReloadResult.Dismiss.INSTANCE)) {
                    // Dismiss is matched by equals against its singleton and forwarded as the
                    // Dismiss event singleton.
                    observable = io.reactivex.Observable.just(AutoReloadEvent.Dismiss.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "just(AutoReloadDomainState.SubmitSuccess)");
                } else {
                    // SummarySuccess is checked last, and its summary becomes Initialize; any
                    // unlisted subclass throws NoWhenBranchMatchedException.
                    if (!(result6 instanceof AutoReloadViewModel.AutoReloadResult.SummarySuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = io.reactivex.Observable.just(new AutoReloadEvent.Initialize(((AutoReloadViewModel.AutoReloadResult.SummarySuccess) result6).summary));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "just(AutoReloadDomainSta\u2026itialize(result.summary))");
                }
                return observable;
        }
    }
}
