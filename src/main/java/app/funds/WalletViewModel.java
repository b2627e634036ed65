package app.funds;


import app.checkout2.AppConstantsLoader;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentMethodsUseCase;
import app.zalvevel.PaymentOptionsRepository;
import app.utils.AppHelpers;
import app.wallet2.AddFundsWalletEffect;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import giftcard.reload.BalanceSource;
import giftcard.reload.DomainState;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import io.reactivex.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import wallet2.WalletViewState;

public final class WalletViewModel extends ViewModelBase {

    public final BalanceSource walletUseCase;
    public final PaymentCardsStore paymentCardUseCase;
    public final PaymentMethodsUseCase paymentMethodUseCase;
    public final AppConstantsLoader cachedAppConstantsUseCase;
    public final NavEventMapper<DomainState, AddFundsWalletEffect> navigationReducer;
    public final ViewStateMapper<DomainState, WalletViewState> viewStateReducer;
    /**
     * A PublishSubject does not replay, so an event only reaches subscribers present when it is
     * sent.
     */
    public final PublishSubject<WalletViewEvent> eventSubject;
    public final SingleEventLiveData<AddFundsWalletEffect> navigation;
    public final SubscribingLiveData<WalletViewState> viewState;

    public WalletViewModel(
            AppConstantsLoader cachedAppConstantsUseCase,
            PaymentCardsStore paymentCardUseCase,
            PaymentMethodsUseCase paymentMethodUseCase,
            BalanceSource walletUseCase,
            NavEventMapper<DomainState, AddFundsWalletEffect> navigationReducer,
            ViewStateMapper<DomainState, WalletViewState> viewStateReducer) {
        super();
        Intrinsics.checkNotNullParameter(cachedAppConstantsUseCase, "cachedAppConstantsUseCase");
        Intrinsics.checkNotNullParameter(paymentCardUseCase, "paymentCardUseCase");
        Intrinsics.checkNotNullParameter(paymentMethodUseCase, "paymentMethodUseCase");
        Intrinsics.checkNotNullParameter(walletUseCase, "walletUseCase");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");

        this.cachedAppConstantsUseCase = cachedAppConstantsUseCase;
        this.paymentCardUseCase = paymentCardUseCase;
        this.paymentMethodUseCase = paymentMethodUseCase;
        this.walletUseCase = walletUseCase;
        this.navigationReducer = navigationReducer;
        this.viewStateReducer = viewStateReducer;
        this.eventSubject = PublishSubject.create();

        // switchMap stops listening to the previous event's states when a new event arrives, so a
        // refresh sent during a delete replaces the delete's states.
        Observable results = eventSubject.switchMap(event -> toDomainState((WalletViewEvent) event));

        Intrinsics.checkNotNullExpressionValue(results, "eventSubject\n           \u2026          }\n            }");
        // replayingShare keeps one upstream subscription for both branches below and hands the
        // latest state to a late subscriber, so the two LiveData objects do not start separate
        // loads.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(results, null);

        Observable navigationEvents =
                domainState
                        .filter(state -> state instanceof DomainState.Failure)
                        .map(state -> navigationReducer.mapToEvent((DomainState) state));

        Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState\n            \u2026ationReducer.reduce(it) }");

        navigation = new SingleEventLiveData<>(navigationEvents, disposables);

        Observable viewStates =
                domainState.map(state -> viewStateReducer.mapToViewState((DomainState) state));

        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n            \u2026StateReducer.reduce(it) }");
        viewState = new SubscribingLiveData<>(viewStates, disposables);
    }

    /**
     * Runs one card action through the card store's transformer, then reloads the full state using
     * each card result in place of a fresh card refresh; a newer card result replaces the reload
     * of an older one.
     */
    public final Observable<DomainState> deletePaymentCard(PaymentCardsStore.Action action) {
        return Observable.just(action)
                .compose(paymentCardUseCase.actionsTransformer())
                .switchMap(result -> loadPaymentState((PaymentCardsStore.CardListResult) result));
    }

    public final void onViewEvent(WalletViewEvent viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
        eventSubject.onNext(viewEvent);
    }

    /**
     * A null result means the cards are refreshed through the store; otherwise the given result,
     * such as the outcome of a delete, is used as is. combineLatest emits nothing until all four
     * sources have emitted, then once per new item from any of them.
     */
    public final Observable<DomainState> loadPaymentState(PaymentCardsStore.CardListResult result) {
        Observable constants =
                cachedAppConstantsUseCase.observeConstants();
        Observable cardResults =
                (result == null
                ? Observable.just(new PaymentCardsStore.Action.RefreshCards(true)).compose(paymentCardUseCase.actionsTransformer())
                : Observable.just(result));

        Intrinsics.checkNotNullExpressionValue(cardResults, "getPaymentCardResult(result)");
        Observable paymentMethods =
                paymentMethodUseCase.observePaymentMethods();
                // Starting with InProgress gives combineLatest a balance value at once, so the
                // combined state reads as loading until the real balance arrives.
                Observable<BalanceSource.Result> paymentOptions =
                walletUseCase.repository.loadPaymentOptions().map(WalletViewModel::toBalanceResult).toObservable().startWith(BalanceSource.Result.InProgress.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(paymentOptions, "repository.paymentOption\u2026rtWith(Result.InProgress)");

        Observable combined = Observable.combineLatest(constants, cardResults, paymentMethods, paymentOptions, new Function4<AppConstantsLoader.ConstantsResult, PaymentCardsStore.CardListResult, PaymentMethodsUseCase.PaymentMethodResult, BalanceSource.Result, DomainState>() {
            @Override
            public DomainState apply(AppConstantsLoader.ConstantsResult t1, PaymentCardsStore.CardListResult t2, PaymentMethodsUseCase.PaymentMethodResult t3, BalanceSource.Result t4) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                Intrinsics.checkParameterIsNotNull(t4, "t4");
                AppConstantsLoader.ConstantsResult constantsResult = t1;
                PaymentCardsStore.CardListResult cardListResult = t2;
                PaymentMethodsUseCase.PaymentMethodResult paymentMethodResult = t3;
                BalanceSource.Result balanceResult = t4;
                // True when the cards are Idle or Updating, payment methods are loading, the
                // balance is in progress or the constants are loading.
                boolean loading = (cardListResult instanceof PaymentCardsStore.CardListResult.Idle) ?
                        true : (cardListResult instanceof PaymentCardsStore.CardListResult.Updating) ?
                        true : (paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoading) ?
                        true : (balanceResult instanceof BalanceSource.Result.InProgress) ?
                        true : (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading);

                // The payment methods result plays no part here, so a PaymentMethodError alone
                // never yields a Failure.
                boolean error = (cardListResult instanceof PaymentCardsStore.CardListResult.RefreshError) ?
                        true : (cardListResult instanceof PaymentCardsStore.CardListResult.UpdateError) ?
                        true : (balanceResult instanceof BalanceSource.Result.Error) ?
                        true : constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsError;

                // Needs both balance and constants to have succeeded; the card and payment method
                // results are tested separately below.
                boolean success = (balanceResult instanceof BalanceSource.Result.Success) ?
                        (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess) : false;

                // A delete result counts only once balance and constants are ready; the two flags
                // below then split it by the payment methods result.
                boolean paymentDeletedSuccess = (cardListResult instanceof PaymentCardsStore.CardListResult.DeleteSuccess) ?
                        success : false;

                boolean paymentDeletedError = paymentDeletedSuccess ? paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodError : false;
                boolean paymentDeletedLoaded = paymentDeletedSuccess ? paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded : false;

                // Example: balance Success, ConstantsSuccess and a card Success with an empty list
                // give true here, and because this case is tested before contentList, the empty
                // list yields default content even with payment methods loaded.
                boolean emptyCardList = success ? cardListResult instanceof PaymentCardsStore.CardListResult.Success ?
                        cardListResult.getCardList().isEmpty() : false : false;
                boolean contentList = success ?
                        cardListResult instanceof PaymentCardsStore.CardListResult.Success ?
                                paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded : false : false;

                DomainState domainStateResult = null;

                // Errors win over loading: a failed constants load yields a Failure even while the
                // cards are still refreshing.
                if (error)
                {
                    // When several sources failed, the reported error is taken from constants
                    // first, then card update, card refresh and finally balance.
                    if (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
                        domainStateResult = new DomainState.Failure(((AppConstantsLoader.ConstantsResult.ConstantsError) constantsResult).error);
                    } else if (cardListResult instanceof PaymentCardsStore.CardListResult.UpdateError) {
                        domainStateResult = new DomainState.Failure(((PaymentCardsStore.CardListResult.UpdateError) cardListResult).getException());
                    } else if (cardListResult instanceof PaymentCardsStore.CardListResult.RefreshError) {
                        domainStateResult = new DomainState.Failure(((PaymentCardsStore.CardListResult.RefreshError) cardListResult).getException());
                    } else if (balanceResult instanceof BalanceSource.Result.Error) {
                        domainStateResult = new DomainState.Failure(((BalanceSource.Result.Error) balanceResult).error);
                    } else {
                        String str = "Unknown Wallet Results";
                        throw new IllegalStateException(str.toString());
                    }
                } else if (loading) {
                    // Reached only when no source failed but at least one is still loading.
                    domainStateResult = DomainState.Loading.INSTANCE;
                } else if (paymentDeletedError) {
                    // The delete succeeded but payment methods failed: content is built from
                    // defaults plus the remaining cards and the deleted card. The casts hold
                    // because paymentDeletedSuccess required DeleteSuccess, a balance Success and
                    // ConstantsSuccess.
                    PaymentCardsStore.CardListResult.DeleteSuccess deleteSuccess =
                            (PaymentCardsStore.CardListResult.DeleteSuccess) cardListResult;

                    domainStateResult = DomainState.Content.copy(
                            DomainState.Content.ofDefault((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult
                                    , (BalanceSource.Result.Success) balanceResult), deleteSuccess.getCardList(), deleteSuccess.getCardDeleted(), 117);

                } else if (paymentDeletedLoaded) {
                    // Same as the branch above, but the loaded payment methods are used instead of
                    // defaults.
                    PaymentCardsStore.CardListResult.DeleteSuccess deleteSuccess =
                            (PaymentCardsStore.CardListResult.DeleteSuccess) cardListResult;

                    domainStateResult = DomainState.Content.copy(
                            DomainState.Content.of((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult,
                                    (PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded) paymentMethodResult,
                                    (BalanceSource.Result.Success) balanceResult), deleteSuccess.getCardList(), deleteSuccess.getCardDeleted(), 117);

                } else if (emptyCardList) {
                    domainStateResult = DomainState.Content.ofDefault((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult
                            , (BalanceSource.Result.Success) balanceResult);
                } else if (contentList) {
                    // Cards and payment methods all loaded: full content with the card list and no
                    // deleted card.
                    domainStateResult = DomainState.Content.copy(
                            DomainState.Content.of((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult,
                                    (PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded) paymentMethodResult,
                                    (BalanceSource.Result.Success) balanceResult), ((PaymentCardsStore.CardListResult.Success) cardListResult).getCardList(), null, 125);
                } else if (success && cardListResult instanceof PaymentCardsStore.CardListResult.Success
                        && paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodError) {
                    // Cards loaded but payment methods failed, so the cards still show on top of
                    // default content.
                    domainStateResult = DomainState.Content.copy(
                            DomainState.Content.ofDefault((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult
                                    , (BalanceSource.Result.Success) balanceResult), ((PaymentCardsStore.CardListResult.Success) cardListResult).getCardList(), null, 125);
                } else {
                    // Reached for any other combination of results. Throwing inside combineLatest
                    // ends the combined stream.
                    String str = "Unknown Wallet Domain State";
                    throw new IllegalStateException(str.toString());
                }
                return domainStateResult;
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(combined,
                "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");

        return combined;
    }

    /**
     * The domain states for one view event: a refresh reloads everything, a delete or a new
     * default card runs the card action first.
     */
    public final Observable<DomainState> toDomainState(WalletViewEvent walletViewEvent) {
        Intrinsics.checkNotNullParameter(walletViewEvent, "it");
        if (walletViewEvent instanceof WalletViewEvent.Refresh) {
            return loadPaymentState(null);
        } else if (walletViewEvent instanceof WalletViewEvent.DeletePayment) {
            // A delete and a promote both go through deletePaymentCard, which runs the given
            // action and reloads with its results.
            return deletePaymentCard(new PaymentCardsStore.Action.DeleteCard(((WalletViewEvent.DeletePayment) walletViewEvent).card));
        } else if (walletViewEvent instanceof WalletViewEvent.SetDefaultPayment) {
            return deletePaymentCard(new PaymentCardsStore.Action.PromoteCard(((WalletViewEvent.SetDefaultPayment) walletViewEvent).card, true));
        }
        // Any other WalletViewEvent subtype throws here, so a new event type needs its own branch.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * The balance result of one payment options load.
     */
    public static BalanceSource.Result toBalanceResult(PaymentOptionsRepository.PaymentOptionsResult result) {
        // An Error keeps the repository exception unchanged; a result that is neither Error nor
        // Success throws.
        if (result instanceof PaymentOptionsRepository.PaymentOptionsResult.Error) {
            return new BalanceSource.Result.Error(((PaymentOptionsRepository.PaymentOptionsResult.Error) result).exception);
        }
        if (!(result instanceof PaymentOptionsRepository.PaymentOptionsResult.Success)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return new BalanceSource.Result.Success(((PaymentOptionsRepository.PaymentOptionsResult.Success) result).summary);
    }
}
