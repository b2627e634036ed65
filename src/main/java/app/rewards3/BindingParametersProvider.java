/*
 * Wraps a ViewBinding as Koin definition parameters. ResolverFactory passes it to scope.get, so
 * the resolved definition receives the binding as its first parameter.
 */
package app.rewards3;

public final class BindingParametersProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.viewbinding.ViewBinding binding;

    public BindingParametersProvider(androidx.viewbinding.ViewBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.binding);
    }
}
