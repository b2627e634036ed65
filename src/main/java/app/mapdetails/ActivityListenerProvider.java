/*
 * Builds Koin definition parameters that hold the captured activity followed by NoOpListener, for
 * a lookup that reads an activity at index 0 and a listener at index 1.
 */
package app.mapdetails;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityListenerProvider extends Lambda implements Function0 {
    public final AppCompatActivity $activity;

    public ActivityListenerProvider(AppCompatActivity appCompatActivity) {
        super(0);
        this.$activity = appCompatActivity;
    }

    @Override
    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$activity, NoOpListener.INSTANCE);
    }
}
