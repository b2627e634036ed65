/*
 * Koin definition body that builds a NavigationIntentFactory from the Context registered in the
 * container.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation10.NavigationIntentFactory;

public final class ContextStoreFactory extends Lambda implements Function2 {
    public static final ContextStoreFactory INSTANCE = new ContextStoreFactory();

    public ContextStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved as an ordinary class lookup, unlike ResourceFactory, which uses
        // androidContext. This needs a definition bound to Context itself, and a missing one fails
        // only at resolution time.
        return new NavigationIntentFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
