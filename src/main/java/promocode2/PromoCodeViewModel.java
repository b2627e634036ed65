package promocode2;



import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;


import app.levelup.ActionRouter;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.navigation4.NavigationEvent;

import app.zalvevel.ClaimRepository;
import app.zalvevel.ResultTransformer;
import com.meldelia.levelup.core.net.api.ClaimRequest;

import promo.code.PromoCodeInteractor;
import promo.code.PromoCodeState;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeViewModel extends ViewModelBase {
    public final NavEventMapper<PromoCodeState, NavigationEvent> navigationReducer;
    public final PromoCodeInteractor useCase;
    public final ViewStateMapper<PromoCodeState, PromoCodeViewState> viewStateReducer;
    /**
     * A PublishSubject keeps no history, so events pushed while nothing subscribes are lost;
     * startWith makes Init the first event each subscription sees.
     */
    public final PublishSubject<PromoCodeEvent> eventSubject = PublishSubject.create();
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
        Observable<PromoCodeState> share = com.jakewharton.rx.ReplayingShareKt.replayingShare(this.eventSubject.startWith(PromoCodeEvent.Init.INSTANCE).switchMap(this::toDomainState), null);
        // Navigation is produced only for states that pass PROMO_CODE_DONE_FILTER; both LiveData
        // receive the base class's disposables.
        this.navigationEvents = new SingleEventLiveData(share.filter(ActionRouter.PROMO_CODE_DONE_FILTER).map(state -> navigationReducer.mapToEvent((PromoCodeState) state)), this.disposables);
        // Every shared state, Loading and Error included, is mapped to a view state.
        this.viewStates = new SubscribingLiveData(share.map(viewStateReducer::mapToViewState), this.disposables);
    }

    /**
     * Domain states for one event. A typed or initial code is passed through; a submitted code is
     * claimed through the interactor's repository (Loading first). A failed claim becomes Error
     * with the code; a claim that went through becomes Cancelled, the state that closes the screen
     * with RESULT_OK (NavigationEvent.Checkout).
     */
    public final Observable<PromoCodeState> toDomainState(PromoCodeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PromoCodeEvent.Submit) {
            final String code = ((PromoCodeEvent.Submit) event).code;
            // The claim goes straight through the interactor's repository API, and the transformed
            // result is turned into an Observable so it fits switchMap.
            return this.useCase.repository.api.submitClaim(code, new ClaimRequest(true))
                    .compose(ResultTransformer.successTransformer)
                    .toObservable()
                    .map(result -> {
                        ClaimRepository.ClaimResult claimsResult = (ClaimRepository.ClaimResult) result;
                        if (claimsResult instanceof ClaimRepository.ClaimResult.ClaimError) {
                            return (PromoCodeState) new PromoCodeState.Error(code, ((ClaimRepository.ClaimResult.ClaimError) claimsResult).exception);
                        }
                        return (PromoCodeState) PromoCodeState.Cancelled.instance;
                    })
                    .startWith(PromoCodeState.Loading.instance);
        }
        if (event instanceof PromoCodeEvent.CodeEntered) {
            return Observable.just(new PromoCodeState.CodeEntered(((PromoCodeEvent.CodeEntered) event).code));
        }
        // Init, and any event that is neither Submit nor CodeEntered, yields an empty code.
        return Observable.just(new PromoCodeState.CodeEntered(""));
    }
}
