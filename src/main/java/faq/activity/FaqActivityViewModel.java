package faq.activity;


import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.home.domain.FaqActivityDomainState;
import app.home.domain.FaqTopicsSource;

import support.contact.SupportNavigationEvent;

/**
 * ViewModel for {@link FaqActivity}.
 */
public final class FaqActivityViewModel extends ViewModelBase {

    public final NavEventMapper<FaqActivityDomainState, SupportNavigationEvent> navigationReducer;

    public final ViewStateMapper<FaqActivityDomainState, FaqActivityViewState> viewStateReducer;

    public final SingleEventLiveData<SupportNavigationEvent> navigationEvents;

    public final SubscribingLiveData<FaqActivityViewState> viewStates;
    /**
     * Constructor.
     *
     * @param faqTopicUseCase {@link FaqTopicsSource}.
     * @param navigationReducer event handler, takes a domain result and returns a nav event.
     * @param viewStateReducer event handler, takes a domain result and returns a view state.
     */
    public FaqActivityViewModel(
            final FaqTopicsSource faqTopicUseCase,
            final NavEventMapper<FaqActivityDomainState, SupportNavigationEvent> navigationReducer,
            final ViewStateMapper<FaqActivityDomainState, FaqActivityViewState> viewStateReducer) {

        super();

        // All three dependencies are checked before any field is set or any stream is built.
        if (faqTopicUseCase == null) {
            throw new NullPointerException("faqTopicUseCase == null");
        }

        if (navigationReducer == null) {
            throw new NullPointerException("navigationReducer == null");
        }

        if (viewStateReducer == null) {
            throw new NullPointerException("viewStateReducer == null");
        }

        this.navigationReducer = navigationReducer;

        this.viewStateReducer = viewStateReducer;

        // One domain stream feeds both outputs below. Each topics result is wrapped in a
        // FaqActivityDomainState.
        final Observable<FaqActivityDomainState> domainState =
                com.jakewharton.rx.ReplayingShareKt.replayingShare(faqTopicUseCase
                        .get()
                        .map(it -> new FaqActivityDomainState(it)), null);

        // Only states flagged as navigation events become navigation events. Every state,
        // navigation or not, also reaches viewStates.
        navigationEvents = new SingleEventLiveData<>(domainState
                .filter(state -> state.isNavigationEvent())
                .map(state -> navigationReducer.reduce(state)),
                disposables);

        // Both live data objects receive the same inherited disposables.
        viewStates = new SubscribingLiveData<>(
                domainState
                        .map(state -> viewStateReducer.reduce(state)),
                disposables);

    }

}
