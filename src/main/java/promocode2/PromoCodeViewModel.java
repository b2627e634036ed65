package promocode2;


import checkout.ActionMapper;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.dispatch.SwitchingHandler;

import app.levelup.ActionRouter;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.navigation4.NavigationEvent;

import app.zalvevel.OperatorDispatcher;

import promo.code.PromoCodeInteractor;
import promo.code.PromoCodeState;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeViewModel extends ViewModelBase {
    public final NavEventMapper<PromoCodeState, NavigationEvent> navigationReducer;
    public final PromoCodeInteractor useCase;
    public final ViewStateMapper<PromoCodeState, PromoCodeViewState> viewStateReducer;
    public final PublishSubject<PromoCodeEvent> eventSubject = new PublishSubject<>();
    public final SingleEventLiveData<NavigationEvent> navigationEvents;
    public final SubscribingLiveData<PromoCodeViewState> viewStates;

    public PromoCodeViewModel(NavEventMapper<PromoCodeState, NavigationEvent> navEventMapper, PromoCodeInteractor promoCodeInteractor, ViewStateMapper<PromoCodeState, PromoCodeViewState> viewStateMapper) {
        Intrinsics.checkNotNullParameter(navEventMapper, "navigationReducer");
        Intrinsics.checkNotNullParameter(promoCodeInteractor, "useCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        this.navigationReducer = navEventMapper;
        this.useCase = promoCodeInteractor;
        this.viewStateReducer = viewStateMapper;
        // Domain state shared by the navigation and view state streams.
        Observable<PromoCodeState> share = com.jakewharton.rx.ReplayingShareKt.replayingShare(this.eventSubject.startWith(PromoCodeEvent.Init.INSTANCE).switchMap(new OperatorDispatcher(this, 26)), null);
        // Only states passing ActionRouter.FILTER become navigation events, while the view state
        // stream below maps every state. Both streams are tied to this view model's disposables.
        this.navigationEvents = new SingleEventLiveData(share.filter(ActionRouter.FILTER).map(new ActionMapper(this, 26)), this.disposables);
        this.viewStates = new SubscribingLiveData(share.map(new SwitchingHandler(this, 27)), this.disposables);
    }
}
