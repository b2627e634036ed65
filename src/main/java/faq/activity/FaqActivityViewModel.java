package faq.activity;


import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.home.domain.FaqDomainState;
import app.home.domain.FaqTopicsSource;

import support.contact.SupportNavigationEvent;

/**
 * ViewModel for {@link FaqActivity}.
 */
public final class FaqActivityViewModel extends ViewModelBase {

    public final NavEventMapper<FaqDomainState, SupportNavigationEvent> navigationReducer;

    public final ViewStateMapper<FaqDomainState, FaqActivityViewState> viewStateReducer;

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
            final NavEventMapper<FaqDomainState, SupportNavigationEvent> navigationReducer,
            final ViewStateMapper<FaqDomainState, FaqActivityViewState> viewStateReducer) {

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
        // FaqDomainState.
        final Observable<FaqDomainState> domainState =
                com.jakewharton.rx.ReplayingShareKt.replayingShare(faqTopicUseCase
                        .observeFaqTopics()
                        .map(it -> new FaqDomainState(it)), null);

        // Every state but Loading becomes a navigation event: the reducer picks the screen to open
        // for loaded topics or for none. Every state also reaches viewStates.
        navigationEvents = new SingleEventLiveData<>(domainState
                .filter(state -> !kotlin.jvm.internal.Intrinsics.areEqual(state.topicResult, FaqTopicsSource.FaqTopicsResult.FaqTopicsLoading.instance))
                .map(state -> navigationReducer.mapToEvent(state)),
                disposables);

        // Both live data objects receive the same inherited disposables.
        viewStates = new SubscribingLiveData<>(
                domainState
                        .map(state -> viewStateReducer.mapToViewState(state)),
                disposables);

    }

}
