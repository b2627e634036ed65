/*
 * Drives the payment card sheet. User actions enter through eventSubject, are turned into
 * card-store actions and run through the store's transformer, and each store result is joined with
 * the latest app constants to give a CreditCardsState. Two outputs are built from that domain
 * stream: navigation events, taken only from Empty states, and view states, mapped from every
 * state. Each stream starts with Dismiss, so subscribing triggers one card refresh before any user
 * input.
 */
package app.telterex;


import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.creditcards.state.CreditCardsState;



import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.navigation.NavigationEvent;

import io.reactivex.Observable;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import app.checkout2.AppConstantsLoader;
import app.checkout2.PaymentCardsStore;

public final class TelteRexViewModel extends ViewModelBase {
    public final AppConstantsLoader cachedAppConstantsUseCase;
    public final PaymentCardsStore paymentCardsUseCase;
    public final SingleEventLiveData<NavigationEvent> navigationEvents;
    /**
     * A PublishSubject keeps no past items, so actions sent before the pipeline subscribes are not
     * seen; the Dismiss seed covers the first refresh.
     */
    public final Subject<PaymentAction> eventSubject;
    public final SubscribingLiveData<TelteRexViewState> viewStates;

    public TelteRexViewModel(AppConstantsLoader appConstantsLoader, PaymentCardsStore paymentCardsStore, ViewStateMapper<CreditCardsState, TelteRexViewState> viewStateMapper, NavEventMapper<CreditCardsState, NavigationEvent> navEventMapper) {
        Intrinsics.checkNotNullParameter(appConstantsLoader, "cachedAppConstantsUseCase");
        Intrinsics.checkNotNullParameter(paymentCardsStore, "paymentCardUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        Intrinsics.checkNotNullParameter(navEventMapper, "navigationReducer");
        this.cachedAppConstantsUseCase = appConstantsLoader;
        this.paymentCardsUseCase = paymentCardsStore;
        // The subject must exist before domainStateSource is called below, because that method
        // reads it.
        this.eventSubject = PublishSubject.create();
        // Only Empty states, which getAppConstants makes from an UpdateError, produce navigation
        // events; NavigationMapper kind 0 casts each one to CreditCardsState before mapping.
        Observable map = domainStateSource().filter(state -> state instanceof CreditCardsState.Empty).map(new NavigationMapper(navEventMapper, 0));
        Intrinsics.checkNotNullExpressionValue(map, "domainStateSource()\n    \u2026ationReducer.reduce(it) }");
        this.navigationEvents = singleEvent(map);
        // domainStateSource is called a second time here, so the view-state pipeline gets its own
        // shared chain and its own Dismiss seed, separate from the navigation one.
        Observable map2 = domainStateSource().map(state -> viewStateMapper.mapToViewState((CreditCardsState) state));
        Intrinsics.checkNotNullExpressionValue(map2, "domainStateSource()\n    \u2026StateReducer.reduce(it) }");
        this.viewStates = subscribing(map2);
    }

    /**
     * Builds a new chain on every call: seed, map, store transformer, then switchMap, so a newer
     * store result cancels the constants lookup for the older one. replayingShare, given no
     * default, keeps one upstream subscription for all subscribers of this chain and replays the
     * latest state to late subscribers.
     */
    public final Observable<CreditCardsState> domainStateSource() {
        Observable flatMap = this.eventSubject.startWith(PaymentAction.Dismiss.INSTANCE).map(this::toCardsAction).compose(this.paymentCardsUseCase.actionsTransformer()).switchMap(this::getAppConstants);
        Intrinsics.checkNotNullExpressionValue(flatMap, "eventSubject\n           \u2026p { getAppConstants(it) }");
        return com.jakewharton.rx.ReplayingShareKt.replayingShare(flatMap, null);
    }

    /** A promote asks the card store to promote that card; Dismiss (also the seed) refreshes the cards. */
    private PaymentCardsStore.Action toCardsAction(PaymentAction action) {
        // Any action other than PromoteCard falls through to a refresh, not only Dismiss.
        if (action instanceof PaymentAction.PromoteCard) {
            return new PaymentCardsStore.Action.PromoteCard(((PaymentAction.PromoteCard) action).card, true);
        }
        return new PaymentCardsStore.Action.RefreshCards(true);
    }

    /**
     * Joins a card-store result with the app constants, which say whether several cards are
     * allowed. An update error becomes Empty (shown as a snackbar), a refresh error Loading (shown
     * with a retry), and constants that cannot be had Failed.
     */
    private Observable<CreditCardsState> getAppConstants(PaymentCardsStore.CardListResult result) {
        // Every constants emission re-derives the state for this same store result, until a newer
        // result switches it out.
        return this.cachedAppConstantsUseCase.observeConstants().map(constants -> {
            // While constants are loading, the state is Idle whatever the card result is.
            if (constants instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading) {
                return (CreditCardsState) CreditCardsState.Idle.INSTANCE;
            }
            if (!(constants instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)) {
                return CreditCardsState.Failed.INSTANCE;
            }
            Boolean allowed = ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constants).constants.allowMultipleCreditCards();
            // A missing flag counts as allowed: null or true give true, and only an explicit false
            // gives false.
            boolean multiCards = allowed == null || allowed;
            if (result instanceof PaymentCardsStore.CardListResult.Updating) {
                return new CreditCardsState.Updating(result.getCardList(), multiCards);
            }
            // A promoted card's refresh is the update's success (the first commit's UpdateSuccess):
            // its view state closes the sheet (TelteRexReducer maps Failed to dismissBottomSheet).
            if (result instanceof PaymentCardsStore.CardListResult.Success && ((PaymentCardsStore.CardListResult.Success) result).getFromPromote()) {
                return CreditCardsState.Failed.INSTANCE;
            }
            // The promote Success case is taken above, so only other Success results and
            // DeleteSuccess reach RefreshSuccess with their card list.
            if (result instanceof PaymentCardsStore.CardListResult.Success || result instanceof PaymentCardsStore.CardListResult.DeleteSuccess) {
                return new CreditCardsState.RefreshSuccess(result.getCardList(), multiCards);
            }
            if (result instanceof PaymentCardsStore.CardListResult.UpdateError) {
                return CreditCardsState.Empty.INSTANCE;
            }
            if (result instanceof PaymentCardsStore.CardListResult.RefreshError) {
                return CreditCardsState.Loading.INSTANCE;
            }
            // Any other result type falls back to Idle.
            return CreditCardsState.Idle.INSTANCE;
        });
    }
}
