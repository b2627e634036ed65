/*
 * Wraps the captured activity as a one-element Koin parameter list. MapViewModelFactory uses it to
 * resolve LocationLoader, whose factory reads the activity back at index 0.
 */
package app.mapdetails;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityParamProvider extends Lambda implements Function0 {
    public final AppCompatActivity $activity;

    public ActivityParamProvider(AppCompatActivity appCompatActivity) {
        super(0);
        this.$activity = appCompatActivity;
    }

    @Override
    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$activity);
    }
}
