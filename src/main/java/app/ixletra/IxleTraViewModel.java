/*
 * Drives the IxleTra screen from a stream of events. Every event pushed into eventSubject, plus
 * the Initial event added at subscription, starts a pipeline. That pipeline either clears the cart
 * or resets the pending address and, when an address exists, fetches the configuration and commits
 * the address to it. Each new event drops the work still running for the previous one. The
 * resulting states are shared, filtered for repeats and exposed as viewState.
 */
package app.ixletra;


import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CartClearUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.UserAddressUpdater;
import app.checkout2.CheckoutUseCase.ConfigurationResult;
import app.zalvevel.IxleTraRepository;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class IxleTraViewModel extends ViewModelBase {

    /**
     * A PublishSubject keeps no history, so an event pushed before the chain subscribes is lost;
     * startWith supplies Initial so the address path runs first on each subscription.
     */
    public final io.reactivex.subjects.PublishSubject<IxleTraEvent> eventSubject;

    @NotNull
    public final SubscribingLiveData<IxleTraState> viewState;

    public final CartClearUseCase clearCartUseCase;

    public final CheckoutUseCase commitPendingAddressUseCase;

    public final IxleTraRepository ixleTraRepository;

    public final UserAddressUpdater pendingAddressUseCase;

    public IxleTraViewModel(@NotNull CartClearUseCase clearCartUseCase, @NotNull CheckoutUseCase commitPendingAddressUseCase, @NotNull IxleTraRepository ixleTraRepository, @NotNull UserAddressUpdater pendingAddressUseCase) {
        super();
        // Each collaborator is checked in turn and a null one throws with its parameter name
        // before any field is set.
        Intrinsics.checkNotNullParameter(clearCartUseCase, "clearCartUseCase");
        Intrinsics.checkNotNullParameter(commitPendingAddressUseCase, "commitPendingAddressUseCase");
        Intrinsics.checkNotNullParameter(ixleTraRepository, "ixleTraRepository");
        Intrinsics.checkNotNullParameter(pendingAddressUseCase, "pendingAddressUseCase");
        this.clearCartUseCase = clearCartUseCase;
        this.commitPendingAddressUseCase = commitPendingAddressUseCase;
        this.ixleTraRepository = ixleTraRepository;
        this.pendingAddressUseCase = pendingAddressUseCase;
        this.eventSubject = io.reactivex.subjects.PublishSubject.create();
        // switchMap disposes the stream of the previous event when a new one arrives, so a
        // ClearCart stops a configuration fetch still in flight.
        Observable eventObservable = this.eventSubject.startWith(IxleTraEvent.Initial.INSTANCE).switchMap(ixleTraEvent -> ixleTraEvent instanceof IxleTraEvent.ClearCart
                // ClearCart loads the pending address, then clears the cart. The cleared cart gives the
                // one singleton neither start path emits (ReviewOrderActivity's observer reads it as
                // CartCleared and navigates away; Empty and Ready let the review go on).
                ? Observable.just((UserAddressUpdater.Action) UserAddressUpdater.Action.Load.INSTANCE).compose(pendingAddressUseCase.updater())
                        .map(result -> new CartClearUseCase.Action()).compose(clearCartUseCase.clearCart()).map(result -> (IxleTraState) IxleTraState.Loading.INSTANCE)
                // Any other event resets the pending address first; only a pending address (Success) fetches the configuration and commits it.
                : Observable.just((UserAddressUpdater.Action) UserAddressUpdater.Action.Reset.INSTANCE).compose(pendingAddressUseCase.updater())
                        .filter(result -> !(result instanceof UserAddressUpdater.Result.Loading)).take(1L)
                        .switchMap(addressResult -> !(addressResult instanceof UserAddressUpdater.Result.Success) ? Observable.just((IxleTraState) IxleTraState.Empty.INSTANCE)
                                : hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(ixleTraRepository.fetchConfiguration()).take(1L)
                                .switchMap(configuration -> Observable.just(new CheckoutUseCase.ConfigurationUpdate(configuration, ((UserAddressUpdater.Result.Success) addressResult).userAddress))
                                        .compose(commitPendingAddressUseCase.commitTransformer())
                                        .filter(result -> !(result instanceof ConfigurationResult.LoadingResult)).take(1L))
                                .map(result -> {
                                    // Only final results reach here, since Loading results are
                                    // filtered out and take(1) keeps the first; Success maps to
                                    // Ready, and Error maps to Failure with its exception.
                                    if (result instanceof ConfigurationResult.SuccessResult) {
                                        return (IxleTraState) IxleTraState.Ready.INSTANCE;
                                    }
                                    if (result instanceof ConfigurationResult.ErrorResult) {
                                        return new IxleTraState.Failure(((ConfigurationResult.ErrorResult) result).exception);
                                    }
                                    // Any other final result type throws, which errors the stream
                                    // so no further states follow.
                                    throw new IllegalArgumentException("Invalid state");
                                })));
        // Throws at construction if the assembled stream is null.
        Intrinsics.checkNotNullExpressionValue(eventObservable, "eventSubject\n           …          }\n            }");
        // replayingShare lets all subscribers share one upstream subscription and hands the last
        // state to a new one; distinctUntilChanged then drops a state equal to the one before, so
        // two Empty singletons in a row emit once.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(eventObservable, null).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(domainState, "createDomainState()\n    …  .distinctUntilChanged()");
        // subscribing, from ViewModelBase, wraps the state stream in the SubscribingLiveData
        // exposed to observers.
        this.viewState = subscribing(domainState);
    }

}
