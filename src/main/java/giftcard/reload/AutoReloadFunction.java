/*
 * Implements a single RxJava Function whose behaviour is fixed at construction by kind, with owner
 * as the view model each branch reads from. With kind 0, an AutoReloadAction becomes an Observable
 * of AutoReloadResult, built from AutoReloadViewModel's repository, value lists and
 * savePreference. With any other kind, a Pair of current balance and AddFundsViewEvent becomes an
 * Observable, mostly of LoadFundsState, built from AddFundsViewModel. An input type with no
 * matching branch throws NoWhenBranchMatchedException inside apply, which the calling operator
 * then reports as a stream error.
 */
package giftcard.reload;

import com.mparticle.internal.q_2;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentPreference;

import app.api.IxleTraMapper;
import app.funds.AddFundsViewEvent;
import app.funds.AddFundsViewModel;
import app.handlers.DelegatingHandler;

import io.reactivex.functions.Function;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.internal.operators.single.SingleMap;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Shared function: kind 0 maps auto-reload actions to results, any other kind maps
 * add-funds view events to load-funds states.
 */
public final class AutoReloadFunction implements Function {

    /**
     * Selects the branch in apply: 0 is the auto-reload branch, and every other value is the
     * add-funds branch.
     */
    public final int kind;

    /**
     * Must be an AutoReloadViewModel when kind is 0 and an AddFundsViewModel otherwise. A mismatch
     * fails with ClassCastException on the first apply, not at construction.
     */
    public final Object owner;

    @Override
    public final Object apply(Object t) {
        // One local holds the result Observable for every branch, whatever that branch builds.
        Observable loadMerchantId;
        switch (kind) {
            // Listed first, but a switch still sends 0 to its case, so only nonzero kinds arrive
            // here.
            default: {
                AddFundsViewModel viewModel = (AddFundsViewModel) owner;
                // The Pair's first element is the current balance, which may be null; the second
                // is the view event.
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                AddFundsViewEvent event = (AddFundsViewEvent) pair.getSecond();
                if (event instanceof AddFundsViewEvent.LoadFunds) {
                    // A LoadFunds event simply emits one Retry state and completes.
                    loadMerchantId = Observable.just(LoadFundsState.Retry.INSTANCE);
                } else if (event instanceof AddFundsViewEvent.ValueSelected) {
                    loadMerchantId = Observable.just(new LoadFundsState.UpdateAddFundsText(((AddFundsViewEvent.ValueSelected) event).value));
                } else if (event instanceof AddFundsViewEvent.SubmitAddFunds) {
                    MonetaryValue value = ((AddFundsViewEvent.SubmitAddFunds) event).value;
                    Observable just = Observable.just(AddFundsUseCase.AddFundsAction.Refresh.INSTANCE);
                    AddFundsUseCase addFundsUseCase = viewModel.addFundsUseCase;
                    // Fails fast with a NullPointerException before the chain is built if the view
                    // model has no use case.
                    Objects.requireNonNull(addFundsUseCase);
                    // Starts from one Refresh action and composes it through the use case.
                    // switchMap then maps each upstream item, and drops any earlier inner stream
                    // when a new item arrives.
                    loadMerchantId = just.compose(new DelegatingHandler(addFundsUseCase, 10)).switchMap(new q_2(viewModel, value, 4));
                } else if (Intrinsics.areEqual(event, AddFundsViewEvent.RetryFunds.INSTANCE)) {
                    MonetaryValue currentBalance = (MonetaryValue) pair.getFirst();
                    // If the balance is null, loadMerchantId is never called. Either a null
                    // balance or a null returned observable falls through to the Dismissed
                    // fallback below.
                    loadMerchantId = currentBalance == null ? null : viewModel.loadMerchantId(currentBalance);
                    if (loadMerchantId == null) {
                        loadMerchantId = Observable.just(LoadFundsState.Dismissed.INSTANCE);
                    }
                } else {
                    // Any AddFundsViewEvent subtype not handled above ends up here, so a new event
                    // type needs its own branch.
                    throw new NoWhenBranchMatchedException();
                }
                return loadMerchantId;
            }

            case 0: {
                AutoReloadViewModel viewModel = (AutoReloadViewModel) this.owner;
                AutoReloadViewModel.AutoReloadAction action = (AutoReloadViewModel.AutoReloadAction) t;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                if (Intrinsics.areEqual(action, AutoReloadViewModel.AutoReloadAction.Load.INSTANCE)) {
                    Single loadPaymentOptions = viewModel.optionsRepository.loadPaymentOptions();
                    IxleTraMapper mapper = IxleTraMapper.CHANNEL_RESULT;
                    // startWith guarantees that subscribers see Loading before the mapped options
                    // result.
                    loadMerchantId = RxJavaPlugins.onAssembly(new SingleMap<>(loadPaymentOptions, mapper)).toObservable().startWith(AutoReloadViewModel.AutoReloadResult.Loading.INSTANCE);
                } else if (action instanceof AutoReloadViewModel.AutoReloadAction.SubmitAutoReload) {
                    AutoReloadViewModel.AutoReloadAction.SubmitAutoReload submitAutoReload = (AutoReloadViewModel.AutoReloadAction.SubmitAutoReload) action;
                    // Both amounts come from the view model's lists by index. An index out of
                    // range throws IndexOutOfBoundsException inside apply, and a null element
                    // fails when it is unboxed through Number.
                    loadMerchantId = viewModel.savePreference(new PaymentPreference(null, Boolean.TRUE, new MonetaryValue(((Number) viewModel.thresholdValues.get(submitAutoReload.thresholdIndex)).longValue()), new MonetaryValue(((Number) viewModel.reloadValues.get(submitAutoReload.balanceIndex)).longValue()), 1, null));
                } else if (Intrinsics.areEqual(action, AutoReloadViewModel.AutoReloadAction.Disable.INSTANCE)) {
                    // Disabling sends FALSE and no amounts, so no list lookup happens and no index
                    // is needed.
                    loadMerchantId = viewModel.savePreference(new PaymentPreference(null, Boolean.FALSE, null, null, 13, null));
                } else if (action instanceof AutoReloadViewModel.AutoReloadAction.TurnOnAutoReload) {
                    // For a balance amount of 500 and a threshold of 1000, 500 < 1000 holds, so
                    // the dialog is shown with reloadValues[balanceIndex]. A balance of exactly
                    // 1000 fails the strict comparison and saves immediately.
                    AutoReloadViewModel.AutoReloadAction.TurnOnAutoReload turnOnAutoReload = (AutoReloadViewModel.AutoReloadAction.TurnOnAutoReload) action;
                    // A balance already below the chosen threshold needs confirmation before saving
                    loadMerchantId = turnOnAutoReload.currentBalance.getAmount() < ((Number) viewModel.thresholdValues.get(turnOnAutoReload.thresholdIndex)).longValue() ? Observable.just(new AutoReloadViewModel.AutoReloadResult.ShowConfirmationDialog(new MonetaryValue(((Number) viewModel.reloadValues.get(turnOnAutoReload.balanceIndex)).longValue()))) : viewModel.savePreference(new PaymentPreference(null, Boolean.TRUE, new MonetaryValue(((Number) viewModel.thresholdValues.get(turnOnAutoReload.thresholdIndex)).longValue()), new MonetaryValue(((Number) viewModel.reloadValues.get(turnOnAutoReload.balanceIndex)).longValue()), 1, null));
                } else {
                    // Any AutoReloadAction subtype without a branch fails here.
                    throw new NoWhenBranchMatchedException();
                }
                return loadMerchantId;
            }
        }
    }

    /**
     * Argument order is owner, then kind; the owner's type must match the kind, as noted on the
     * fields.
     */
    public AutoReloadFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
