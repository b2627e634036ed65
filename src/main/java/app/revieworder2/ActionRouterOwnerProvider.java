/*
 * Lazily supplies Koin definition parameters holding one ReviewOrderActionRouter, in the
 * single-element shape that ReviewOrderUpsellViewModelFactory reads back as element 0.
 */
package app.revieworder2;

import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRouterOwnerProvider extends Lambda implements Function0 {
    public final ReviewOrderActionRouter router;

    public ActionRouterOwnerProvider(ReviewOrderActionRouter router) {
        super(0);
        this.router = router;
    }

    @Override
    public final Object invoke() {
        // A new parameter holder is built on each invoke, so every resolution gets its own.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.router);
    }
}
