/*
 * Deferred Koin parameter supplier. When invoked, it packs the captured activity and then the
 * shared no-op activity listener, in that order, for a definition that reads its arguments by
 * position.
 */
package app.mapdetails;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppCompatActivityProvider extends Lambda implements Function0 {
    public final AppCompatActivity $activity;

    public AppCompatActivityProvider(AppCompatActivity appCompatActivity) {
        super(0);
        this.$activity = appCompatActivity;
    }

    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$activity, NoOpActivityListener.INSTANCE);
    }
}
