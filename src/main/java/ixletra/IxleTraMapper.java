/*
 * Holds four stream functions chosen by an integer type, each closing over the view model. Type 0
 * flattens a menu into its visible categories followed by its hidden ones. Type 1 records a
 * successful cart state's calculated tip in the cart repository. Type 2 turns an order response
 * into either a fetched-order stream or a single start-order error. Any other type ignores its
 * configuration and fetches the cart items once.
 */
package ixletra;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import dispatch.FunctionDispatcher;
import app.levelup.DispatchFunctions;
import streams.StreamFunctions;
import usecases.SwitchFunction;

public final class IxleTraMapper implements rx.functions.Func1 {
    public final int type;
    public final IxleTraViewModel viewModel;

    public IxleTraMapper(IxleTraViewModel ixleTraViewModel, int i) {
        this.type = i;
        this.viewModel = ixleTraViewModel;
    }

    @Override
    public final Object call(Object object) {
        switch (this.type) {
            case 0:
                IxleTraViewModel  nIxleTraViewModel = this.viewModel;
                Menu menu = (Menu) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nIxleTraViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menu, "it");
                List<MenuCategory> mainCategories = menu.getCategories();
                List<MenuCategory> mainCategories2 = menu.getHiddenCategories();
                // Hidden categories may be null. An empty list is substituted so the concatenation
                // still works; for example, 3 visible categories and null hidden ones yield 3
                // categories.
                if (mainCategories2 == null) {
                    mainCategories2 = new ArrayList<>();
                }
                // The result lists visible categories first and hidden ones after.
                return kotlin.collections.CollectionsKt.plus(mainCategories, mainCategories2);
            case 1:
                IxleTraViewModel  nIxleTraViewModel2 = this.viewModel;
                CartState reviewOrderConfiguration = (CartState) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nIxleTraViewModel2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviewOrderConfiguration, "it");
                rx.Observable stateUpdates;
                if (reviewOrderConfiguration instanceof CartState.Success) {
                    stateUpdates = nIxleTraViewModel2.cartRepository.update(new OrderState.CalculatedTip(((CartState.Success) reviewOrderConfiguration).orderInfo.tipAmount));
                } else {
                    // A state that is not a Success writes no tip and yields a single Cancelled
                    // update.
                    stateUpdates = rx.internal.util.ScalarSynchronousObservable.create(OrderStateUpdate.Cancelled.INSTANCE);
                }
                return stateUpdates.H(new SwitchFunction(reviewOrderConfiguration, 25));
            case 2:
                IxleTraViewModel  nIxleTraViewModel3 = this.viewModel;
                ApiResponse apiResponse = (ApiResponse) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nIxleTraViewModel3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apiResponse, "it");
                OrderStatus orderStatus = (OrderStatus) apiResponse.body;
                rx.Observable observable;
                // Both the success flag and a non-null body are required. A successful response
                // without a body is treated like a failure and mapped through toStartOrderResult.
                if (apiResponse.successful && orderStatus != null) {
                    // The order fetch subscribes on the io scheduler and delivers on the
                    // background computation scheduler before the remaining operators run.
                    observable = nIxleTraViewModel3.ixleTraRepository.fetchOrder(orderStatus).subscribeOn(nIxleTraViewModel3.schedulers.io()).observeOn(nIxleTraViewModel3.schedulers.backgroundComputation()).y(FunctionDispatcher.TICKS_PER_HOUR).K(StreamFunctions.ORDER_FETCH_FUNC).l(DispatchFunctions.INSTANCE_25).s(new SwitchFunction(nIxleTraViewModel3, 26));
                } else {
                    observable = rx.internal.util.ScalarSynchronousObservable.create(nIxleTraViewModel3.toStartOrderResult(apiResponse.apiResponse));
                }
                return observable;
            default:
                IxleTraViewModel  nIxleTraViewModel4 = this.viewModel;
                IxleTraConfiguration ixleTraConfiguration = (IxleTraConfiguration) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nIxleTraViewModel4, "this$0");
                // The configuration value itself is unused; its arrival only triggers a cart-item
                // fetch cut to the first emission. first() signals NoSuchElementException if that
                // fetch completes empty.
                return nIxleTraViewModel4.ixleTraRepository.fetchCartItems().first();
        }
    }
}
