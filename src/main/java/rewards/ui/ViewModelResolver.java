/*
 * Resolves a ResultHandler from the component's default Koin scope each time it is invoked,
 * passing the stored qualifier and a KoinScopeProvider as the parameter supplier.
 */
package rewards.ui;

import android.content.ComponentCallbacks;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Qualifier $this_viewModel$inlined;
    public final Function0 $this_viewModel$inlined2;

    public ViewModelResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$this_viewModel$inlined = qualifier;
        this.$this_viewModel$inlined2 = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        Qualifier qualifier = this.$this_viewModel$inlined;
        // Built anew on every invoke; it wraps the caller's parameter supplier, which may be null.
        KoinScopeProvider parametersProvider = new KoinScopeProvider(this.$this_viewModel$inlined2, componentCallbacks);
        // The result is cast to ResultHandler; its type argument is not checked at runtime.
        return (ResultHandler) ComponentCallbackExtKt.getDefaultScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, parametersProvider);
    }
}
