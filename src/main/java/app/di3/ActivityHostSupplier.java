/*
 * Wraps a host activity as a zero-argument function returning Koin definition parameters that hold
 * only that activity. DeveloperPresenterDefinition passes it to scope.get so the SessionLogout
 * lookup receives the activity.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityHostSupplier extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final AppCompatActivity activity;

    public ActivityHostSupplier(AppCompatActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        // Each call builds fresh parameters around the same activity given to the constructor.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
    }
}
