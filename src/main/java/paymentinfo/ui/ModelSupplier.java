/*
 * Supplies, when invoked, a parameter list holding only the navigation holder captured at
 * construction, for use as definition parameters on a later lookup.
 */
package paymentinfo.ui;

import app.routing.NavigationHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelSupplier extends Lambda implements Function0 {
    public final NavigationHolder viewModel;

    public ModelSupplier(final NavigationHolder viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(viewModel);
    }
}
