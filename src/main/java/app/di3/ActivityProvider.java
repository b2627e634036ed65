/*
 * Wraps the captured activity in Koin definition parameters when invoked. PresenterFactory passes
 * it to scope.get, so the ResultHandler definition receives that activity.
 */
package app.di3;

public final class ActivityProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.appcompat.app.AppCompatActivity $this_viewModel;

    public ActivityProvider(androidx.appcompat.app.AppCompatActivity activity) {
        super(0);
        this.$this_viewModel = activity;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_viewModel);
    }
}
