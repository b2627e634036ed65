/*
 * Provides two stream functions selected by an integer type. Type 0 takes a cart configuration,
 * stores it on the view model and builds the cart-state pipeline from six source streams. It also
 * resets the view model's checkoutStates to follow that pipeline's first state. Any other type
 * places an order through the repository on the io scheduler and serves as one step inside the
 * type 0 pipeline.
 */
package ixletra;

import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import java.util.List;

import app.callbacks.ListenerAdapter;
import config.ConfigurationFunctions;
import dispatch.FunctionDispatcher;
import app.levelup.ActionRouter;
import app.levelup.IxleTraFunctions;
import app.handlers.DelegatingHandler;
import app.revieworder.ReviewOrderConfiguration;
import t20.v0_2;
import t20.z1_2;
import app.checkout2.UserStateProvider;

public final class OrderCartLoader implements rx.functions.Func1 {
    public final int type;
    public final IxleTraViewModel viewModel;

    public OrderCartLoader(IxleTraViewModel ixleTraViewModel, int i) {
        this.type = i;
        this.viewModel = ixleTraViewModel;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.type) {
            case 0:
                IxleTraViewModel  nIxleTraViewModel2 = this.viewModel;
                ReviewOrderConfiguration reviewOrderConfiguration = (ReviewOrderConfiguration) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nIxleTraViewModel2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviewOrderConfiguration, "it");
                // Overwritten on every call, so currentCart tracks the latest configuration seen
                // here.
                nIxleTraViewModel2.currentCart = reviewOrderConfiguration;
                // Only the first cart-items emission is taken.
                rx.Observable<List<IxleTraCartItem>> cartRepository = nIxleTraViewModel2.ixleTraRepository.fetchCartItems().first();
                rx.Observable configuration = nIxleTraViewModel2.ixleTraRepository.fetchConfiguration().m().s(FunctionDispatcher.TICKS_PER_SQUARE);
                rx.Observable cachedUserUseCase = nIxleTraViewModel2.ixleTraRepository.fetchConfiguration().m().s(IxleTraFunctions.menuFilter);
                rx.Observable locationDetailsUseCase = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(nIxleTraViewModel2.cachedUserUseCase.observeUser(), io.reactivex.BackpressureStrategy.BUFFER).v(UserStateProvider.UserState.Success.class).s(ActionRouter.INSTANCE_20).g(null);
                rx.Observable configurations = nIxleTraViewModel2.ixleTraRepository.fetchConfiguration().m();
                IxleTraMapper schedulersFunction1 = new IxleTraMapper(nIxleTraViewModel2, 3);
                // This order-placing chain uses the functions in this order: IxleTraMapper type 3
                // fetches the cart items, this class's default type places the order,
                // IxleTraMapper type 2 maps the response to a fetched order or an error, and
                // CurbsideMapper type 1 looks up the location.
                rx.Observable function1Observable = rx.Observable.t(configurations.r(new v0_2<>(schedulersFunction1))).s(IxleTraFunctions.errorMapper).n(new OrderCartLoader(nIxleTraViewModel2, 1)).n(new IxleTraMapper(nIxleTraViewModel2, 2)).n(new CurbsideMapper(nIxleTraViewModel2, 1));
                rx.Observable menuItems = nIxleTraViewModel2.ixleTraRepository.fetchConfiguration().m().s(ConfigurationFunctions.CONFIGURATION_FUNC);
                z1_2 schedulersFeedAdapter = new z1_2<>(new ListenerAdapter(nIxleTraViewModel2, 19));
                // The six sources are gathered in this fixed order before the
                // ListenerAdapter-based adapter built above is applied to them.
                rx.Observable[] sources = {cartRepository, configuration, cachedUserUseCase, locationDetailsUseCase, function1Observable, menuItems};
                // Each resulting cart state passes through IxleTraMapper type 1 (tip),
                // CurbsideMapper type 0 (curbside support) and DelegatingHandler type 22, in that
                // order.
                rx.Observable timesForTodayMember = rx.internal.util.ScalarSynchronousObservable.create(sources).r(schedulersFeedAdapter).B(CartState.Idle.INSTANCE).H(new IxleTraMapper(nIxleTraViewModel2, 1)).H(new CurbsideMapper(nIxleTraViewModel2, 0)).H(new DelegatingHandler(nIxleTraViewModel2, 22)).b().z().R();
                // Only the pipeline's first state counts. If it is a Success it becomes the new
                // checkoutStates; otherwise the previous checkoutStates stream is used, so an
                // earlier success carries over a failed reload.
                nIxleTraViewModel2.checkoutStates = timesForTodayMember.first().ofType(CartState.Success.class).switchIfEmpty(nIxleTraViewModel2.checkoutStates);
                return timesForTodayMember;
            default:
                IxleTraViewModel  nIxleTraViewModel = this.viewModel;
                Order order = (Order) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nIxleTraViewModel, "this$0");
                // The order placement subscribes on the io scheduler, so the repository call runs
                // there rather than on the subscribing thread.
                return nIxleTraViewModel.ixleTraRepository.placeOrder(order).subscribeOn(nIxleTraViewModel.schedulers.io());
        }
    }
}
