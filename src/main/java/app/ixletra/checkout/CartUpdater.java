/*
 * Runs one configuration action through the configurator's action transformer and reports each
 * result as Unit. The three collaborators are null-checked and stored at construction, and the
 * update path here uses only the configurator.
 */
package app.ixletra.checkout;

import app.checkout2.CartActions;
import app.checkout2.CartClearUseCase;
import app.checkout2.OrderConfigurator;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CartUpdater {

    public final CartActions cartItemUpdateUseCase;
    public final OrderConfigurator cartConfigUseCase;
    public final CartClearUseCase clearCartUseCase;

    public CartUpdater(final CartActions cartActions, final OrderConfigurator orderConfigurator, final CartClearUseCase cartClearUseCase) {
        Intrinsics.checkNotNullParameter(cartActions, "cartItemUpdateUseCase");
        Intrinsics.checkNotNullParameter(orderConfigurator, "cartConfigUseCase");
        Intrinsics.checkNotNullParameter(cartClearUseCase, "clearCartUseCase");
        this.cartItemUpdateUseCase = cartActions;
        this.cartConfigUseCase = orderConfigurator;
        this.clearCartUseCase = cartClearUseCase;
    }

    public final Observable<Unit> updateCart(final OrderConfigurator.ConfigurationAction configurationAction) {
        // One Unit is emitted for each result the transformer produces for this single action, and
        // the stream completes or errors as the transformer's output does.
        return Observable.just(configurationAction).compose(cartConfigUseCase.actionTransformer())
                .map(result -> Unit.INSTANCE);
    }
}
