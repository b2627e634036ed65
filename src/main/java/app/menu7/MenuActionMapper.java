/*
 * One RxJava Function class serves nine view models. kind picks the case, owner is cast to that
 * case's view model type, and the input is cast to the event or result type the case expects. A
 * wrong pairing of kind, owner and input stream therefore fails with a ClassCastException. Cases 0
 * to 8 are listed explicitly, and any other kind runs the rewards-available login case. Some cases
 * return an Observable, some return a reduced value directly, and case 8 returns a shared,
 * replaying stream.
 */
package app.menu7;

import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.callbacks2.DispatchCallback;
import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import app.checkout2.MenuManager;
import app.checkout2.SwitchingActionFunction;
import app.checkout2.UserAddressUpdater;
import app.creditcard.CreditCardListState;
import app.ixletra.IxleTraCombiner;
import app.ixletra.IxleTraEvent;
import app.ixletra.IxleTraViewModel;
import app.zalvevel.IxleTraMapper;
import app.zalvevel.ResultMapper;
import app.payment.TipState;
import payment.info.PaymentInfoViewModel;
import app.payment.preference.PaymentPreferenceState;
import app.payment.preference.PaymentPreferenceStore;
import app.payscreen3.PayScreenViewModel;
import app.rewards.detail.RewardsDetailViewModel;
import app.rewards.detail.RewardsDetailViewState;
import app.rewards10.PurchasableRewardState;
import app.telbelio.TelbeLioState;
import app.telbelio.RewardsAvailableDomainState;
import app.telbelio.RewardsTransferManager;
import app.verifyphone.VerifyPhoneViewModel;
import mappers.ClearCartMappers;
import mappers.PendingAddressMappers;
import menusearch.MenuSearchDomainState;
import predicates.PendingAddressPredicates;
import app.qrcode2.QrCodeViewModel;
import rewards2.RewardActionsViewModel;
import rewards2.RewardsAvailableViewModel;
import rewards2.RewardsDetailEvent;
import rewardshub.RewardsHubSessionViewModel;
import rewardshub.SessionState;
import verify.phone.VerifyPhoneNavigationEvent;

import java.util.Objects;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stream mapping functions of several view models; [kind] selects the one applied for [owner].
 */
public final class MenuActionMapper implements Function {

    public final int kind;
    public final ViewModelBase owner;

    /**
     * Both fields are fixed here, so an instance applies exactly one case to every item for its
     * whole life.
     */
    public MenuActionMapper(ViewModelBase owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                // Case 0 maps a menu load result to a search-domain state. A loaded menu means
                // ready to search, an error carries its exception, and an in-progress result is
                // rejected by throwing.
                final MenuSearchViewModel pref = (MenuSearchViewModel) this.owner;
                final MenuManager.Result it = (MenuManager.Result) o;

                Intrinsics.checkNotNullParameter(pref, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                if (it instanceof MenuManager.Result.Menu2) {
                    final Observable just = Observable.just(MenuSearchDomainState.ReadyToSearch.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(just, "just(MenuSearchDomainState.ReadyToSearch)");
                    return just;
                }

                if (it instanceof MenuManager.Result.Error) {
                    final Throwable exception = ((MenuManager.Result.Error) it).exception;
                    final Observable just2 = Observable.just(new MenuSearchDomainState.Error(exception));
                    Intrinsics.checkNotNullExpressionValue(just2, "just(MenuSearchDomainState.Error(exception))");
                    return just2;
                }

                if (Intrinsics.areEqual(it, MenuManager.Result.Loading.INSTANCE)) {
                    // rejectInProgress always throws IllegalStateException, so the throw null
                    // after it is never reached.
                    pref.rejectInProgress((MenuManager.Result.Loading) it);
                    throw null;
                }

                // Any other Result subtype ends the stream with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }

            case 1: {
                PaymentInfoViewModel paymentInfoViewModel = (PaymentInfoViewModel) this.owner;
                Object cardListState = o;
                Intrinsics.checkNotNullParameter(paymentInfoViewModel, "this$0");
                Intrinsics.checkNotNullParameter((CreditCardListState) cardListState, "it");
                // Case 1 returns the navigation reducer's result for the card list state directly,
                // with no Observable wrapping.
                return paymentInfoViewModel.navigationReducer.reduce((CreditCardListState) cardListState);
            }

            case 2: {
                VerifyPhoneViewModel verifyPhoneViewModel = (VerifyPhoneViewModel) this.owner;
                Object navigationEvent = o;
                Intrinsics.checkNotNullParameter(verifyPhoneViewModel, "this$0");
                Intrinsics.checkNotNullParameter((VerifyPhoneNavigationEvent.Done) navigationEvent, "it");
                // Case 2 accepts only the Done navigation event; any other event fails on the cast
                // before the reducer runs.
                return verifyPhoneViewModel.navigationReducer.reduce((VerifyPhoneNavigationEvent.Done) navigationEvent);
            }

            case 3: {
                PayScreenViewModel payScreenViewModel = (PayScreenViewModel) this.owner;
                Object preferenceResult = o;
                Intrinsics.checkNotNullParameter(payScreenViewModel, "this$0");
                Intrinsics.checkNotNullParameter((PaymentPreferenceStore.PreferenceResult) preferenceResult, "it");
                // Case 3 order: Done restarts QR scanning without a flag, Completed emits
                // TipState.Loading, and UpdatePreferenceError emits TipState.Error with its
                // previousPosition. For example, UpdatePreferenceError(1) becomes
                // TipState.Error(1). Any other result throws IllegalStateException naming it.
                if (Intrinsics.areEqual(preferenceResult, PaymentPreferenceStore.PreferenceResult.Done.INSTANCE)) {
                    return payScreenViewModel.startQrCodeScan(false);
                } else if (!Intrinsics.areEqual(preferenceResult, PaymentPreferenceStore.PreferenceResult.Completed.INSTANCE)) {
                    if (preferenceResult instanceof PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError) {
                        return Observable.just(new TipState.Error(((PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError) preferenceResult).previousPosition));
                    } else {
                        throw new IllegalStateException("Invalid updatePreference qrCode result " + preferenceResult);
                    }
                } else {
                    return Observable.just(new TipState.Loading(null, null, 3, null));
                }
            }

            case 4: {
                QrCodeViewModel qrCodeViewModel = (QrCodeViewModel) this.owner;
                Object constantsResult = o;
                Intrinsics.checkNotNullParameter(qrCodeViewModel, "this$0");
                Intrinsics.checkNotNullParameter((AppConstantsLoader.ConstantsResult) constantsResult, "it");
                // Case 4: loading constants shows an in-progress preference state, and a constants
                // error returns to idle. Only success continues to the session status.
                if (Intrinsics.areEqual(constantsResult, AppConstantsLoader.ConstantsResult.ConstantsLoading.INSTANCE)) {
                    return Observable.just(new PaymentPreferenceState.InProgress(null, 1, null));
                } else if (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
                    return Observable.just(PaymentPreferenceState.Idle.INSTANCE);
                } else if (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess) {
                    // take(1) uses only the first session status, so later status changes do not
                    // restart the switched stream. SwitchingActionFunction with kind 29 picks the
                    // follow-up.
                    return qrCodeViewModel.sessionStatusUseCase.observe().take(1L).switchMap(new SwitchingActionFunction(qrCodeViewModel, 29));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }

            case 5: {
                IxleTraViewModel ixleTraViewModel = (IxleTraViewModel) this.owner;
                IxleTraEvent ixleTraEvent = (IxleTraEvent) o;
                Intrinsics.checkNotNullParameter(ixleTraViewModel, "this$0");
                Intrinsics.checkNotNullParameter(ixleTraEvent, "it");
                // Case 5: ClearCart loads the pending address, turns it into a clear-cart action,
                // runs clear cart and maps the result to an order-ahead state. Any other event
                // resets the pending address, waits for the first complete result, and switches to
                // IxleTraCombiner kind 0.
                if (ixleTraEvent instanceof IxleTraEvent.ClearCart) {
                    return Observable.just(UserAddressUpdater.Action.Load.INSTANCE).compose(ixleTraViewModel.pendingAddressUseCase.transformer()).map(PendingAddressMappers.TO_CLEAR_CART_ACTION).compose(ixleTraViewModel.clearCartUseCase.transformer()).map(ClearCartMappers.TO_ORDER_AHEAD_STATE);
                } else {
                    return Observable.just(UserAddressUpdater.Action.Reset.INSTANCE).compose(ixleTraViewModel.pendingAddressUseCase.transformer()).filter(PendingAddressPredicates.IS_COMPLETE).take(1L).switchMap(new IxleTraCombiner(ixleTraViewModel, 0));
                }
            }

            case 6: {
                RewardsHubSessionViewModel sessionViewModel = (RewardsHubSessionViewModel) this.owner;
                Object sessionState = o;
                Intrinsics.checkNotNullParameter(sessionViewModel, "this$0");
                Intrinsics.checkNotNullParameter((SessionState.Initial) sessionState, "it");
                // Case 6 uses the Initial session state only as a type check and switches to
                // observing the app constants.
                return sessionViewModel.appConstantsUseCase.observe();
            }

            case 7: {
                RewardsDetailViewModel detailViewModel = (RewardsDetailViewModel) this.owner;
                Object rewardState = o;
                Intrinsics.checkNotNullParameter(detailViewModel, "this$0");
                Intrinsics.checkNotNullParameter((PurchasableRewardState) rewardState, "it");
                // Case 7 reduces the purchasable reward state into a view state and returns it
                // directly.
                return (RewardsDetailViewState) detailViewModel.viewStateReducer.reduce((PurchasableRewardState) rewardState);
            }

            case 8:
                Observable detailResult;
                label32: {
                    RewardActionsViewModel actionsViewModel = (RewardActionsViewModel) this.owner;
                    Object detailEvent = o;
                    Intrinsics.checkNotNullParameter(actionsViewModel, "this$0");
                    Intrinsics.checkNotNullParameter((RewardsDetailEvent) detailEvent, "event");
                    // Case 8: Load emits a Start state for the owner's reward. Retry sends a
                    // TransferEvent through the transfer manager, Pause sends a PauseEvent with
                    // its paused flag, and any other event throws. The labelled block lets the
                    // Retry path skip the Pause code once detailResult is set.
                    if (Intrinsics.areEqual(detailEvent, RewardsDetailEvent.Load.INSTANCE)) {
                        detailResult = Observable.just(new TelbeLioState.Start(actionsViewModel.reward));
                    } else {
                        if (!(detailEvent instanceof RewardsDetailEvent.Pause)) {
                            if (!Intrinsics.areEqual(detailEvent, RewardsDetailEvent.Retry.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }

                            Reward transferReward = actionsViewModel.reward;
                            Observable transferEvents = Observable.just(new RewardsTransferManager.RewardEvent.TransferEvent(transferReward));
                            RewardsTransferManager transferManager = actionsViewModel.navigationReducer;
                            // A null transfer manager throws NullPointerException here, before it
                            // becomes the DispatchCallback target.
                            Objects.requireNonNull(transferManager);
                            detailResult = transferEvents.compose(new DispatchCallback(transferManager, 3)).map(ResultMapper.defaultMapper);
                            break label32;
                        }

                        boolean paused = ((RewardsDetailEvent.Pause) detailEvent).isPaused;
                        Reward pausedReward = actionsViewModel.reward;
                        Observable pauseEvents = Observable.just(new RewardsTransferManager.RewardEvent.PauseEvent(paused, pausedReward));
                        RewardsTransferManager pauseManager = actionsViewModel.navigationReducer;
                        Objects.requireNonNull(pauseManager);
                        // Pause results go through a different mapper than Retry results, so the
                        // two paths can emit different item types.
                        detailResult = pauseEvents.compose(new DispatchCallback(pauseManager, 3)).map(IxleTraMapper.cartItemMapper);
                    }
                }

                Intrinsics.checkNotNullExpressionValue(detailResult, "when (event) {\n         \u2026reward)\n                }");
                // replayingShare lets all subscribers share one upstream subscription and replays
                // the most recent item to a late subscriber.
                return com.jakewharton.rx.ReplayingShareKt.replayingShare(detailResult, null);

            default:
                // Default case: LoggedOut emits the logged-out rewards state, LoggedIn loads the
                // rewards, and any other login state throws.
                RewardsAvailableViewModel availableViewModel = (RewardsAvailableViewModel) this.owner;
                Object loginState = o;
                Intrinsics.checkNotNullParameter(availableViewModel, "this$0");
                Intrinsics.checkNotNullParameter((LoginStateProvider.LoginState) loginState, "it");
                if (Intrinsics.areEqual(loginState, LoginStateProvider.LoginState.LoggedOut.INSTANCE)) {
                    Observable loggedOut = Observable.just(RewardsAvailableDomainState.LoggedOut.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(loggedOut, "just(RewardsAvailableDomainState.LoggedOut)");
                    return loggedOut;
                } else if (!(loginState instanceof LoginStateProvider.LoginState.LoggedIn)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return availableViewModel.loadRewards();
                }
        }
    }
}
