package feedback;


import app.home.domain.ActionProcessor;
import app.home.domain.SupportFaqEvent;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import support.contact.SupportNavigationEvent;

public final class FeedbackViewModel extends ViewModelBase {

  /**
   * Maps a [SupportFaqEvent] to a [SupportNavigationEvent]
   */
  public final NavEventMapper<SupportFaqEvent, SupportNavigationEvent> navigationReducer;

  /**
   * Maps a [SupportFaqEvent] to a [FeedbackViewState]
   */
  public final ViewStateMapper<SupportFaqEvent, FeedbackViewState> viewStateReducer;

  /**
   * Incoming UI actions. Only Submit actions reach the pipeline built in the constructor.
   */
  public final io.reactivex.subjects.PublishSubject<FeedbackAction> events;

  /**
   * Emits [SupportNavigationEvent] to be consumed by the UI
   */
  public final SingleEventLiveData<SupportNavigationEvent> navigationEvents;

  /**
   * Emits [FeedbackViewState] to be consumed by the UI
   */
  public final SubscribingLiveData<FeedbackViewState> viewState;

  /**
   * Creates an instance of [FeedbackViewModel]
   *
   * @param navigationReducer Maps a [SupportFaqEvent] to a [SupportNavigationEvent]
   * @param sendTicketUseCase Sends the feedback/support ticket
   * @param viewStateReducer Maps a [SupportFaqEvent] to a [FeedbackViewState]
   */
  public FeedbackViewModel(
      NavEventMapper<SupportFaqEvent, SupportNavigationEvent> navigationReducer,
      ActionProcessor sendTicketUseCase,
      ViewStateMapper<SupportFaqEvent, FeedbackViewState> viewStateReducer
  ) {
    // The reducers are stored before this is handed to the mapping functions below, so they are
    // already set when those are built.
    this.navigationReducer = navigationReducer;
    this.viewStateReducer = viewStateReducer;
    events = io.reactivex.subjects.PublishSubject.create();

    // One domain-state stream, built from each Submit body and the ticket use case's response,
    // feeds both the navigation and view-state outputs. Other action types are dropped by ofType.
    Observable<SupportFaqEvent> domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(events.ofType(FeedbackAction.Submit.class)
        .map(FeedbackTickets::toAction)
        .switchMap(action -> FeedbackTickets.send(sendTicketUseCase, action))
        .map(FeedbackTickets::toDomainState), null);

    // Only states that pass the navigation filter become navigation events. Subscriptions go into
    // disposables, so they are released with the view model.
    navigationEvents = new SingleEventLiveData<>(
        domainState
            .filter(FeedbackTickets::isNavigationEvent)
            .map(navigationReducer::mapToEvent),
        disposables
    );
    // Every domain state is mapped to a view state. This shares the same upstream and disposables
    // as navigationEvents.
    viewState = new SubscribingLiveData<>(
        domainState.map(viewStateReducer::mapToViewState), disposables
    );
  }
}
