/*
 * Supplies the Koin definition parameters for one OrderConfirmationSupportScreen captured at
 * construction. ViewBinderFactory passes it when resolving the view-state mapper, and
 * OrderStateReducer reads the screen back as parameter 0. Each invoke builds a new parameter set.
 */
package ui.di;


import app.screen.OrderConfirmationSupportScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final OrderConfirmationSupportScreen $owner;

    public ActivityStoreProvider(OrderConfirmationSupportScreen orderConfirmationSupportScreen) {
        super(0);
        this.$owner = orderConfirmationSupportScreen;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$owner);
    }
}
