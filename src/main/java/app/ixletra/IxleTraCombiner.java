/*
 * One class holds several small RxJava callbacks, each used by a different view model or store.
 * The int type picks which body runs, and target holds the object that body reads from, so the
 * pair given to the constructor must match or the cast of target fails with ClassCastException.
 * The same type value means different things in the two apply methods. The one-argument form
 * serves map or switchMap steps, and the two-argument form serves scan-style reducers that merge a
 * previous state with a new one. Both fields are final and only read, so no body keeps state
 * between calls.
 */
package app.ixletra;

import app.api.ResponseMapper;
import app.checkout2.ClosureFunction;
import app.checkout2.LocationSearchStore;
import app.checkout2.UserAddressUpdater;
import app.funds.AddFundsViewModel;
import app.funds.AddFundsViewModel.AddFundsAction;
import giftcard.reload.DomainState;
import app.zalvevel.CartApiService;
import app.zalvevel.ErrorToResultMapper2;
import app.zalvevel.ResultMapper3;
import app.payment.TipState;
import app.payment.preference.PaymentPreferenceState;
import app.payscreen3.PayScreenViewModel;
import app.qrcode2.QrCodeViewModel;
import app.rewards.detail.RewardsFunctionMapper;
import app.text.RxExtensions;
import app.wallet2.AddFundsAmountViewModel;
import app.funds.AddFundsViewEvent;
import app.wallet2.AddFundsWalletEffect;
import app.funds.WalletViewModel;

import com.meldelia.levelup.core.model.GiftCardValueOrder;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.tip.Tip;

import kotlin.Pair;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.operators.single.SingleMap;

public final class IxleTraCombiner implements Function, BiFunction {

    /**
     * Selects the body; in each apply method, values outside the listed cases fall to the default
     * branch.
     */
    public final int type;
    /**
     * Owner captured by the callback; its runtime class must match the class the chosen type casts
     * it to.
     */
    public final Object target;

    @NotNull
    @Override
    public Object apply(Object obj) {
        // Type 0 maps an address result to IxleTra states, type 1 maps an add-funds action to a
        // result stream, and any other type maps a wallet domain state to an effect.
        switch (type) {
            case 0: {
                Observable deferred;
                IxleTraViewModel ixleTraViewModel = (IxleTraViewModel) target;
                UserAddressUpdater.Result addressResult = (UserAddressUpdater.Result) obj;
                Intrinsics.checkNotNullParameter(ixleTraViewModel, "this$0");
                Intrinsics.checkNotNullParameter(addressResult, "addressResult");
                // Only a successful address lookup fetches configuration; any other result subtype
                // emits the single Empty state.
                if (addressResult instanceof UserAddressUpdater.Result.Success) {
                    final UserAddress userAddress = ((UserAddressUpdater.Result.Success) addressResult).address;
                    // The repository returns an RxJava 1 stream, so it is converted to v2 first;
                    // take(1) keeps only the first configuration, switchMap hands it with the
                    // address to ClosureFunction, and refundStateMapper turns its output into
                    // states.
                    deferred = hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(ixleTraViewModel.ixleTraRepository.fetchConfiguration())
                            .take(1)
                            .switchMap(new ClosureFunction(userAddress, ixleTraViewModel, 8))
                            .map(ResultMapper3.refundStateMapper);
                } else {
                    deferred = Observable.just(IxleTraState.Empty.INSTANCE);
                }
                return deferred;
            }
            case 1: {
                Observable deferred;
                AddFundsViewModel addFundsViewModel = (AddFundsViewModel) target;
                AddFundsAction addFundsAction = (AddFundsAction) obj;
                Intrinsics.checkNotNullParameter(addFundsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(addFundsAction, "action");
                // Refresh reloads the payment repository's Single and maps its value through
                // RewardsFunctionMapper, which is given the view model.
                if (addFundsAction instanceof AddFundsAction.Refresh) {
                    deferred = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SingleMap<>(addFundsViewModel.paymentRepository.load(), new RewardsFunctionMapper(addFundsViewModel, 3))).i();
                } else {
                    // Only Refresh and AddFunds are handled; any other action subtype throws
                    // NoWhenBranchMatchedException.
                    if (!(addFundsAction instanceof AddFundsAction.AddFunds)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AddFundsAction.AddFunds addFunds = (AddFundsAction.AddFunds) addFundsAction;
                    CartApiService giftCardRepository = addFundsViewModel.giftCardRepository;
                    // The order is built from the action's merchant id and value and tagged with
                    // the literal "preload".
                    GiftCardValueOrder order = new GiftCardValueOrder("preload", addFunds.merchantId, Boolean.TRUE, null, null, null, addFunds.value, 56, null);
                    Objects.requireNonNull(giftCardRepository);
                    // The call completes without a value, so toSingleDefault supplies CartIdle as
                    // the Single's value when it succeeds.
                    Single l = giftCardRepository.api.addGiftCardValue(order).toSingleDefault(CartApiService.CartResult.CartIdle.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(l, "api.addGiftCardValue(ord…t<Result>(Result.Success)");
                    // Errors become result values through ErrorToResultMapper2 instead of
                    // terminating the stream, so a failed top-up still reaches
                    // paymentResultMapper.
                    Single mapped = RxExtensions.onErrorReturnWith(l, ErrorToResultMapper2.INSTANCE);
                    ResponseMapper resultMapper = ResponseMapper.paymentResultMapper;
                    // The mapped Single is converted to an Observable, so both branches return the
                    // same stream type.
                    deferred = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SingleMap<>(mapped, resultMapper)).toObservable();
                }
                return deferred;
            }
            default: {
                // The wallet's navigationReducer maps the domain state, and the result is cast to
                // AddFundsWalletEffect, so that reducer must return that type.
                WalletViewModel walletViewModel = (WalletViewModel) target;
                DomainState domainState = (DomainState) obj;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                Intrinsics.checkNotNullParameter(domainState, "it");
                return (AddFundsWalletEffect) walletViewModel.navigationReducer.mapToViewState(domainState);
            }
        }
    }

    @Override
    public final Object apply(Object obj, Object obj_2) {
        // Each case is a reducer: obj is the accumulated previous state, obj_2 the newest one, and
        // the returned value becomes the next accumulator.
        switch (type) {
            case 0: {
                LocationSearchStore.State acc = (LocationSearchStore.State) obj;
                LocationSearchStore.State state = (LocationSearchStore.State) obj_2;
                // The store is only checked for null; the merge reads nothing from it.
                Objects.requireNonNull((LocationSearchStore) target);
                LocationSearchStore.Action action = state.action;
                // Under a Reset action the merged result is built from the accumulated locations;
                // under any other action the new state's action and result pass through as they
                // are.
                if (action instanceof LocationSearchStore.Action.Reset) {
                    LocationSearchStore.Result result = state.result;
                    // Error and in-progress results keep only the accumulated locations and take
                    // the new exception (and, for searches, the new query), dropping any locations
                    // in the new result.
                    if (result instanceof LocationSearchStore.Result.NearbyError) {
                        return new LocationSearchStore.State(action, new LocationSearchStore.Result.NearbyError(acc.result.getLocations(), ((LocationSearchStore.Result.NearbyError) state.result).exception));
                    }
                    if (result instanceof LocationSearchStore.Result.NextPageError) {
                        return new LocationSearchStore.State(action, new LocationSearchStore.Result.NextPageError(acc.result.getLocations(), ((LocationSearchStore.Result.NextPageError) state.result).exception));
                    }
                    if (result instanceof LocationSearchStore.Result.SearchError) {
                        LocationSearchStore.Result.SearchError searchError = (LocationSearchStore.Result.SearchError) state.result;
                        return new LocationSearchStore.State(action, new LocationSearchStore.Result.SearchError(acc.result.getLocations(), searchError.exception, searchError.query));
                    }
                    if (result instanceof LocationSearchStore.Result.Success) {
                        // Success appends, previous locations first: 3 accumulated plus 2 new give
                        // a Success holding 5 locations.
                        return new LocationSearchStore.State(action, new LocationSearchStore.Result.Success(CollectionsKt.plus(acc.result.getLocations(), state.result.getLocations()), false, 2, null));
                    }
                    if (result instanceof LocationSearchStore.Result.InProgress) {
                        return new LocationSearchStore.State(action, new LocationSearchStore.Result.InProgress(acc.result.getLocations()));
                    }
                    // A result subtype outside these five throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                return new LocationSearchStore.State(action, state.result);
            }
            case 1: {
                TipState acc2 = (TipState) obj;
                TipState current = (TipState) obj_2;
                PayScreenViewModel payScreenViewModel = (PayScreenViewModel) target;
                Intrinsics.checkNotNullParameter(payScreenViewModel, "this$0");
                Intrinsics.checkNotNullParameter(acc2, "previous");
                Intrinsics.checkNotNullParameter(current, "current");
                // Checks go by the types of both states: a previous Success with UpdateTip copies
                // that Success with the new tip, and UpdateCustomTip does the same with the custom
                // tip.
                if (acc2 instanceof TipState.Success && current instanceof TipState.UpdateTip) {
                    return TipState.Success.copy((TipState.Success) acc2, ((TipState.UpdateTip) current).tip, null, 60);
                }
                if (acc2 instanceof TipState.Success && current instanceof TipState.UpdateCustomTip) {
                    return TipState.Success.copy((TipState.Success) acc2, null, ((TipState.UpdateCustomTip) current).customTip, 61);
                }
                // Moving from Success to Loading carries the chosen tip and custom tip into the
                // Loading state, so they survive the reload.
                if (acc2 instanceof TipState.Success && current instanceof TipState.Loading) {
                    TipState.Success success = (TipState.Success) acc2;
                    return new TipState.Loading(success.currentTip, success.customTip);
                }
                // When loading ends, the fresh Success takes the tips held in Loading, and a
                // Success after a Success takes the previous tips the same way, so a newly loaded
                // Success does not discard the user's choice.
                if ((acc2 instanceof TipState.Loading) && (current instanceof TipState.Success)) {
                    return TipState.Success.copy((TipState.Success) current, ((TipState.Loading) acc2).currentTip, ((TipState.Loading) acc2).customTip, 60);
                }
                if (acc2 instanceof TipState.Success && (current instanceof TipState.Success)) {
                    return TipState.Success.copy((TipState.Success) current, ((TipState.Success) acc2).currentTip, ((TipState.Success) acc2).customTip, 60);
                }
                // Any other pair, such as Loading after Loading, passes the newest state through
                // unchanged.
                return current;
            }
            case 2: {
                PaymentPreferenceState acc3 = (PaymentPreferenceState) obj;
                PaymentPreferenceState updatedState = (PaymentPreferenceState) obj_2;
                QrCodeViewModel qrCodeViewModel = (QrCodeViewModel) target;
                Intrinsics.checkNotNullParameter(qrCodeViewModel, "this$0");
                Intrinsics.checkNotNullParameter(acc3, "previous");
                Intrinsics.checkNotNullParameter(updatedState, "current");
                // Token of the previous state as getPaymentToken reads it; it may be null.
                PaymentToken token = qrCodeViewModel.getPaymentToken(acc3);
                // Carry the previous payment token over when the new state lost it
                if ((qrCodeViewModel.getPaymentToken(updatedState) == null) && token != null) {
                    // Each handled subtype is rebuilt as the same kind carrying the previous
                    // token, and TipSelected also keeps its tip.
                    if (updatedState instanceof PaymentPreferenceState.UpdatePaymentPreference) {
                        PaymentPreferenceState.UpdatePaymentPreference updatePaymentPreference = (PaymentPreferenceState.UpdatePaymentPreference) updatedState;
                        return new PaymentPreferenceState.UpdatePaymentPreference(token);
                    }
                    if (updatedState instanceof PaymentPreferenceState.TipSelected) {
                        Tip tip = ((PaymentPreferenceState.TipSelected) updatedState).tip;
                        Intrinsics.checkNotNullParameter(tip, "tip");
                        return new PaymentPreferenceState.TipSelected(tip, token);
                    }
                    if (updatedState instanceof PaymentPreferenceState.InProgress) {
                        PaymentPreferenceState.InProgress inProgress2 = (PaymentPreferenceState.InProgress) updatedState;
                        return new PaymentPreferenceState.InProgress(token);
                    }
                }
                // Reached when the new state already has a token, the previous one had none, or
                // the new state is another subtype; it is returned unchanged.
                return updatedState;
            }
            default: {
                // The accumulator is a Pair of the last submitted value and the latest view event.
                AddFundsAmountViewModel amountViewModel = (AddFundsAmountViewModel) target;
                Pair pair = (Pair) obj;
                AddFundsViewEvent viewEvent = (AddFundsViewEvent) obj_2;
                Intrinsics.checkNotNullParameter(amountViewModel, "this$0");
                Intrinsics.checkNotNullParameter(pair, "pair");
                Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
                // A submit replaces the stored value with the event's value, while any other event
                // keeps it: after (v, submit), an event E gives (v, E).
                if (viewEvent instanceof AddFundsViewEvent.SubmitAddFunds) {
                    return new Pair<>(((AddFundsViewEvent.SubmitAddFunds) viewEvent).value, viewEvent);
                }
                return new Pair(pair.getFirst(), viewEvent);
            }
        }
    }

    /**
     * Arguments come in the order target, type, the reverse of the field assignments.
     */
    public IxleTraCombiner(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
