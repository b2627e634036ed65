package checkout2;



import checkout.CompletedOrderUseCase;
import checkout.OrderSubmitUseCase;

import com.meldelia.levelup.core.net.api.DispatchingHandler;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.TaggedCallbackDispatcher;

import filters.FilterSwitch;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.navigation11.NavigationEvent;

import observable.Observable;

import app.evvevo.IxleTraPreferences;

import app.orderprocessing2.OrderProcessingViewState;

import predicates.PredicateSwitch;

import scheduling.SchedulerProvider;


import subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns PollEvents into a domain stream and derives one-shot navigation events and view states
 * from it.
 */
public final class CheckoutViewModel extends ViewModelBase {
    public final String checkoutId;
    public final IxleTraPreferences checkoutConfiguration;
    public final OrderSubmitUseCase submitUseCase;
    public final CompletedOrderUseCase pollingUseCase;
    public final NavEventMapper<PollState, NavigationEvent> navigationReducer;
    public final ViewStateMapper<PollState, OrderProcessingViewState> viewReducer;
    public final SchedulerProvider schedulers;
    public final PublishSubject<PollEvent> eventSubject;
    public final SingleEventLiveData<NavigationEvent> navigationEvents;
    public final SubscribingLiveData<OrderProcessingViewState> viewStates;

    public CheckoutViewModel(String checkoutId, IxleTraPreferences checkoutConfiguration, OrderSubmitUseCase submitUseCase, CompletedOrderUseCase pollingUseCase, NavEventMapper<PollState, NavigationEvent> navigationReducer, ViewStateMapper<PollState, OrderProcessingViewState> viewReducer, SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(checkoutConfiguration, "checkoutConfiguration");
        Intrinsics.checkNotNullParameter(submitUseCase, "submitUseCase");
        Intrinsics.checkNotNullParameter(pollingUseCase, "pollingUseCase");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        Intrinsics.checkNotNullParameter(viewReducer, "viewReducer");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        // checkoutId is the only argument not checked for null. All fields are set before any
        // stream is built, because the callbacks below read them through this.
        this.checkoutId = checkoutId;
        this.checkoutConfiguration = checkoutConfiguration;
        this.submitUseCase = submitUseCase;
        this.pollingUseCase = pollingUseCase;
        this.navigationReducer = navigationReducer;
        this.viewReducer = viewReducer;
        this.schedulers = schedulers;
        // Must exist before the chain below, which subscribes to it.
        this.eventSubject = new PublishSubject<>();
        // startWith delivers StopPolling before any posted event. switchMap drops the previous
        // inner stream on each new event, so a later event replaces the running poll.
        Observable switchMap = this.eventSubject.startWith(PollEvent.StopPolling.INSTANCE).switchMap(new DispatchingHandler(this, 12));
        Intrinsics.checkNotNullExpressionValue(switchMap, "eventSubject\n           \u2026          }\n            }");
        // Navigation events and view states both derive from domainState and differ only in filter
        // and mapping.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(switchMap, null);
        Observable map = domainState.filter(new FilterSwitch(this, 17)).map(new TaggedCallbackDispatcher(this, 7));
        Intrinsics.checkNotNullExpressionValue(map, "domainState\n        .fil\u2026ationReducer.reduce(it) }");
        // Registered with disposables, so this subscription is released together with the view
        // model's others.
        this.navigationEvents = new SingleEventLiveData<>(map, this.disposables);
        Observable map2 = domainState.filter(new PredicateSwitch(this, 9)).map(new StateMapper(this, 0));
        Intrinsics.checkNotNullExpressionValue(map2, "domainState\n        .fil\u2026 viewReducer.reduce(it) }");
        this.viewStates = new SubscribingLiveData<>(map2, this.disposables);
    }

    /**
     * Pairs a domain state with a time. Two instances are equal only when both fields match.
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
            // Example: time 5 and a state hash of 2 give 5 + 2 * 31 = 67. Long.hashCode folds the
            // high 32 bits into the low ones.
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
            if (!Intrinsics.areEqual((Object) this.domainState, (Object) o2.domainState)) {
                return false;
            }
            if (this.time != o2.time) {
                return false;
            }
            return true;
        }
    }
}
