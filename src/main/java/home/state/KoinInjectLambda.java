/*
 * Lazy resolver that fetches a ResultHandler from the Koin instance reached through the given
 * component callbacks, using the stored qualifier. Parameters come from a BinderLazyProvider. Each
 * invoke performs a new lookup, so any caching is up to whatever holds this lambda.
 */
package home.state;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import app.navigation.events.ResultHandler;

public final class KoinInjectLambda extends Lambda implements Function0 {
    public final ComponentCallbacks $callbacks;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public KoinInjectLambda(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$callbacks = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$callbacks;
        Qualifier qualifier = this.$qualifier;
        // The supplier falls back to parametersOf(callbacks) when the caller gives no parameters
        // or they yield null.
        BinderLazyProvider binderLazyProvider = new BinderLazyProvider(this.$parameters, componentCallbacks);
        return (ResultHandler) ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, binderLazyProvider);
    }
}
