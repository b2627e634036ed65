/*
 * Drives checkout order processing as one reactive pipeline. Poll events pushed into eventSubject
 * go through onPollEvent by switchMap, so each new event drops the running poll. The stream starts
 * with StopPolling, so EmptyState is the first state. The resulting domain states are shared and
 * then split by NAVIGATION_STATES: success and idle states become one-shot navigation events
 * through navigationReducer, and every other state becomes a view state through viewReducer via
 * StateMapper kind 0. Both LiveData wrappers are handed the base class's disposables. ScanState is
 * a value pair of a poll state and a time.
 */
package checkout2;



import checkout.CompletedOrderUseCase;
import checkout.OrderSubmitUseCase;

import java.util.concurrent.TimeUnit;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.zalvevel.CartManager;

import io.reactivex.ObservableSource;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.navigation11.NavigationEvent;

import io.reactivex.Observable;

import app.evvevo.IxleTraPreferences;

import app.orderprocessing2.OrderProcessingViewState;

import io.reactivex.functions.Predicate;

import ui.theme.ThemeColors;


import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutViewModel extends ViewModelBase {
    public final String checkoutId;
    public final IxleTraPreferences checkoutConfiguration;
    public final OrderSubmitUseCase submitUseCase;
    public final CompletedOrderUseCase pollingUseCase;
    public final NavEventMapper<PollState, NavigationEvent> navigationReducer;
    public final ViewStateMapper<PollState, OrderProcessingViewState> viewReducer;
    public final ThemeColors schedulers;
    /**
     * Input of the pipeline: StartPolling begins a new submit-and-poll, and StopPolling cancels it
     * and yields EmptyState.
     */
    public final PublishSubject<PollEvent> eventSubject;
    public final SingleEventLiveData<NavigationEvent> navigationEvents;
    public final SubscribingLiveData<OrderProcessingViewState> viewStates;

    /**
     * checkoutId is the only argument not null-checked; it is stored but not read in this class.
     */
    public CheckoutViewModel(String checkoutId, IxleTraPreferences checkoutConfiguration, OrderSubmitUseCase submitUseCase, CompletedOrderUseCase pollingUseCase, NavEventMapper<PollState, NavigationEvent> navigationReducer, ViewStateMapper<PollState, OrderProcessingViewState> viewReducer, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(checkoutConfiguration, "checkoutConfiguration");
        Intrinsics.checkNotNullParameter(submitUseCase, "submitUseCase");
        Intrinsics.checkNotNullParameter(pollingUseCase, "pollingUseCase");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        Intrinsics.checkNotNullParameter(viewReducer, "viewReducer");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.checkoutId = checkoutId;
        this.checkoutConfiguration = checkoutConfiguration;
        this.submitUseCase = submitUseCase;
        this.pollingUseCase = pollingUseCase;
        this.navigationReducer = navigationReducer;
        this.viewReducer = viewReducer;
        this.schedulers = schedulers;
        this.eventSubject = PublishSubject.create();
        // startWith makes EmptyState the first emission before any event arrives; switchMap
        // unsubscribes from the previous poll as soon as a new event comes.
        Observable switchMap = this.eventSubject.startWith(PollEvent.StopPolling.INSTANCE).switchMap(this::onPollEvent);
        Intrinsics.checkNotNullExpressionValue(switchMap, "eventSubject\n           \u2026          }\n            }");
        // Shared so both branches below drive a single upstream poll instead of two, and a late
        // subscriber gets the latest state replayed.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(switchMap, null);
        Observable map = domainState.filter(NAVIGATION_STATES).map(it -> navigationReducer.mapToEvent((PollState) it));
        Intrinsics.checkNotNullExpressionValue(map, "domainState\n        .fil\u2026ationReducer.reduce(it) }");
        this.navigationEvents = new SingleEventLiveData<>(map, this.disposables);
        // This filter is the exact complement of NAVIGATION_STATES, so each state reaches exactly
        // one of the two outputs.
        Observable map2 = domainState.filter(it -> !NAVIGATION_STATES.test(it)).map(new StateMapper(this, 0));
        Intrinsics.checkNotNullExpressionValue(map2, "domainState\n        .fil\u2026 viewReducer.reduce(it) }");
        this.viewStates = new SubscribingLiveData<>(map2, this.disposables);
    }

    /**
     * Poll states that become navigation events: PollSuccess and IdleState (the R8-merged CallbackDispatcher kind
     * 17). The view states take the others (PredicateSwitch kind 9 exists nowhere: written as the complement).
     */
    public static final Predicate<Object> NAVIGATION_STATES = it -> it instanceof PollState.PollSuccess || it instanceof PollState.IdleState;

    /**
     * The poll for one event (DispatchingHandler kind 12 holds another class's body: written from the names).
     * StartPolling reads the order completion URL the submit stored in the cart, submits the order there, and on
     * SubmitSuccess polls the completed order; the poll ends at its first final state, or as TimedOutState after
     * orderProcessingPollTimeout milliseconds when that is set. StopPolling gives EmptyState.
     */
    public final Observable<PollState> onPollEvent(PollEvent event) {
        // Any event other than StartPolling, such as StopPolling, ends up as a single EmptyState.
        if (!(event instanceof PollEvent.StartPolling)) {
            return Observable.just(PollState.EmptyState.INSTANCE);
        }
        final CartManager cart = this.submitUseCase.cartRepository;
        // take(1) uses only the first cart emission, so later cart updates do not submit the order
        // again.
        Observable<PollState> poll = cart.loadCart().take(1L)
                .switchMap(data -> this.submitUseCase.submit(data.cart.getConfiguration().getOrderCompletionUrl()))
                .switchMap(state -> {
                    // Only a successful submit starts polling, using the URL that the submit
                    // returned; each completed-order result is converted by StateMapper kind 1.
                    if (state instanceof OrderSubmitUseCase.SubmitState.SubmitSuccess) {
                        return Observable.just(new CompletedOrderUseCase.Action(((OrderSubmitUseCase.SubmitState.SubmitSuccess) state).url))
                                .compose(this.pollingUseCase.transformer())
                                .map(completed -> (PollState) new StateMapper(this, 1).apply(completed));
                    }
                    if (state instanceof OrderSubmitUseCase.SubmitState.SubmitError) {
                        return Observable.just((PollState) new PollState.ErrorState(((OrderSubmitUseCase.SubmitState.SubmitError) state).exception));
                    }
                    // Any other submit state maps to LoadingState, which keeps the poll open under
                    // takeUntil.
                    return Observable.just((PollState) PollState.LoadingState.INSTANCE);
                })
                .takeUntil(state -> !(state instanceof PollState.LoadingState));
        // RxJava's timeout restarts its timer after each emitted item, so 30000 gives up only when
        // no state arrives for 30 seconds; the fallback then emits TimedOutState and completes.
        final long timeout = this.checkoutConfiguration.orderProcessingPollTimeout;
        // Zero or a negative value disables the timeout, and the poll runs until a final state.
        if (timeout > 0L) {
            final ObservableSource<PollState> timedOut = Observable.just(PollState.TimedOutState.INSTANCE);
            poll = poll.timeout(timeout, TimeUnit.MILLISECONDS, this.schedulers.io(), timedOut);
        }
        // Added after timeout, so this first LoadingState reaches the view at once and is not
        // itself timed.
        return poll.startWith(PollState.LoadingState.INSTANCE);
    }

    /**
     * Immutable pair of a poll state and a time; equality and hash use both fields.
     */
    public static final class ScanState {
        public final PollState domainState;
        public final long time;

        public ScanState(PollState pollState, long time) {
            Intrinsics.checkNotNullParameter(pollState, "domainState");
            this.domainState = pollState;
            this.time = time;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ScanState(domainState=").append(this.domainState).append(", time=").append(this.time).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Hash is domainState's hash times 31 plus the hash of time.
            return Long.hashCode(this.time) + (this.domainState.hashCode() * 31);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScanState)) {
                return false;
            }
            ScanState o2 = (ScanState) other;
            if (!Intrinsics.areEqual(this.domainState, o2.domainState)) {
                return false;
            }
            if (this.time != o2.time) {
                return false;
            }
            return true;
        }
    }
}
