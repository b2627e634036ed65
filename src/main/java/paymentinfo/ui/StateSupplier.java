/*
 * Supplies, when invoked, a parameter list holding only the payment navigation handler captured at
 * construction, used as the first parameter when resolving a navigation holder.
 */
package paymentinfo.ui;

import app.payment2.PaymentNavigationHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSupplier extends Lambda implements Function0 {
    public final PaymentNavigationHandler presenter;

    public StateSupplier(final PaymentNavigationHandler presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(presenter);
    }
}
