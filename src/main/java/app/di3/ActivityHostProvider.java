/*
 * Wraps a host activity as a zero-argument function that yields Koin definition parameters holding
 * only that activity. DeveloperPresenterDefinition passes it to scope.get when resolving
 * AppRestarter, whose definition reads the activity at index 0.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityHostProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final AppCompatActivity activity;

    public ActivityHostProvider(AppCompatActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        // A new parameters object is built on each invoke, always around the activity fixed at
        // construction.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
    }
}
