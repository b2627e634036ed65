/*
 * Turns the cart state and past orders into view states for the favorite orders screen.
 * domainStateSubject starts with Initial, so the chain produces a first state without any push to
 * the subject. Each domain state switches to observing the cart, and each cart state switches to
 * loading past orders at its pickup location. Every combined state is mapped by viewStateReducer
 * and exposed through viewStates, which is given the base class's disposables.
 */
package favorites.orders;

import androidx.annotation.NonNull;

import app.checkout2.CartStateUseCase;
import app.checkout2.CartStateUseCase.CartState;
import app.jalnerio.SuggestedOrderStore;
import cart.results.CartAndOrdersState;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import mapping.ViewStateMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for favorite orders.
 */
public final class FavoriteOrdersViewModel extends ViewModelBase {

    @NonNull
    public final CartStateUseCase cartUseCase;

    @NonNull
    public final SuggestedOrderStore pastOrdersUseCase;

    @NonNull
    public final ViewStateMapper<CartAndOrdersState, FavoriteOrdersViewState> viewStateReducer;

    /**
     * Each emission restarts the cart observation through switchMap, which drops the previous cart
     * and orders subscriptions.
     */
    @NonNull
    public final PublishSubject<FavoriteOrdersDomainState> domainStateSubject =
            PublishSubject.create();

    @NonNull
    public final SubscribingLiveData<FavoriteOrdersViewState> viewStates;

    public FavoriteOrdersViewModel(
            @NonNull final CartStateUseCase cartUseCase,
            @NonNull final SuggestedOrderStore pastOrdersUseCase,
            @NonNull final ViewStateMapper<CartAndOrdersState, FavoriteOrdersViewState>
                    viewStateReducer) {

        Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(pastOrdersUseCase, "pastOrdersUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");

        this.cartUseCase = cartUseCase;
        this.pastOrdersUseCase = pastOrdersUseCase;
        this.viewStateReducer = viewStateReducer;

        // Domain state producer.
        final Observable domainState = domainStateSubject
                .startWith(FavoriteOrdersDomainState.Initial.INSTANCE)
                .switchMap(state -> cartUseCase.observeCartState())
                .switchMap(cartState -> loadPastOrders((CartState) cartState));
        Intrinsics.checkNotNullExpressionValue(domainState, "domainStateSource()");

        // View state logic.
        final Observable viewState = domainState.map(state -> viewStateReducer.mapToViewState((CartAndOrdersState) state));
        Intrinsics.checkNotNullExpressionValue(viewState, "domainState.map { viewStateReducer.reduce(it) }");

        viewStates = new SubscribingLiveData<>(viewState, disposables);
    }

    /**
     * Loads the past orders at the cart's pickup location and pairs them with the cart: an empty
     * result is still loading, an error carries its exception.
     */
    private Observable<CartAndOrdersState> loadPastOrders(CartState cartState) {
        // A cart with no last pickup location asks for location id 0.
        Long locationId = cartState.getCart().getConfiguration().getLastPickupLocationId();
        // Each result that the store's transformer emits for this single action is mapped on its
        // own.
        return Observable.just(new SuggestedOrderStore.Action(locationId == null ? 0L : locationId))
                .compose(pastOrdersUseCase.transformer())
                .map(result -> {
                    if (result instanceof SuggestedOrderStore.Result.Success) {
                        return new CartAndOrdersState.Success(cartState, (SuggestedOrderStore.Result.Success) result);
                    }
                    if (result instanceof SuggestedOrderStore.Result.Error) {
                        // An error drops the cart state and keeps only the exception.
                        return new CartAndOrdersState.Error(((SuggestedOrderStore.Result.Error) result).exception);
                    }
                    return CartAndOrdersState.Loading.instance;
                });
    }
}
