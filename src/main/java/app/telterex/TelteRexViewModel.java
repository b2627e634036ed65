package app.telterex;


import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.creditcards.state.CreditCardsState;

import app.dispatch.SwitchingHandler;

import app.levelup.IxleTraFunctions;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import navigation.NavigationEvent;

import observable.Observable;

import app.zalvevel.OperatorDispatcher;

import kotlin.jvm.internal.Intrinsics;

import subjects.Subject;

import app.checkout2.ActionMapper;
import app.checkout2.AppConstantsLoader;
import app.checkout2.PaymentCardsStore;

/**
 * Turns PaymentActions into card state, then derives view states and one-shot navigation events
 * from it.
 */
public final class TelteRexViewModel extends ViewModelBase {
    public final AppConstantsLoader cachedAppConstantsUseCase;
    public final PaymentCardsStore paymentCardsUseCase;
    public final SingleEventLiveData<NavigationEvent> navigationEvents;
    public final Subject<PaymentAction> eventSubject;
    public final SubscribingLiveData<TelteRexViewState> viewStates;

    public TelteRexViewModel(AppConstantsLoader appConstantsLoader, PaymentCardsStore paymentCardsStore, ViewStateMapper<CreditCardsState, TelteRexViewState> viewStateMapper, NavEventMapper<CreditCardsState, NavigationEvent> navEventMapper) {
        Intrinsics.checkNotNullParameter(appConstantsLoader, "cachedAppConstantsUseCase");
        Intrinsics.checkNotNullParameter(paymentCardsStore, "paymentCardUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        Intrinsics.checkNotNullParameter(navEventMapper, "navigationReducer");
        this.cachedAppConstantsUseCase = appConstantsLoader;
        this.paymentCardsUseCase = paymentCardsStore;
        // Must be set before domainStateSource() is called below, since that chain starts from
        // eventSubject.
        this.eventSubject = new Subject<>();
        // Only states that pass the filter become navigation events. Single-event live data
        // delivers each event once.
        Observable map = domainStateSource().filter(IxleTraFunctions.notFoundHandler).map(new NavigationMapper(navEventMapper, 0));
        Intrinsics.checkNotNullExpressionValue(map, "domainStateSource()\n    \u2026ationReducer.reduce(it) }");
        this.navigationEvents = subscribeSingleEvents(map);
        // Calls domainStateSource() again, so view states come from a separately built chain.
        Observable map2 = domainStateSource().map(new ActionMapper(viewStateMapper, 7));
        Intrinsics.checkNotNullExpressionValue(map2, "domainStateSource()\n    \u2026StateReducer.reduce(it) }");
        this.viewStates = subscribeLiveData(map2);
    }

    /**
     * Seeds the stream with Dismiss so state flows before the user acts. Each action is then
     * mapped and run through the card store's transformer. The result is switch-mapped through the
     * app-constants lookup.
     */
    public final Observable<CreditCardsState> domainStateSource() {
        Observable flatMap = this.eventSubject.startWith(PaymentAction.Dismiss.INSTANCE).map(new SwitchingHandler(this, 8)).compose(this.paymentCardsUseCase.actionsTransformer()).switchMap(new OperatorDispatcher(this, 8));
        Intrinsics.checkNotNullExpressionValue(flatMap, "eventSubject\n           \u2026p { getAppConstants(it) }");
        return com.jakewharton.rx.ReplayingShareKt.replayingShare(flatMap, null);
    }
}
