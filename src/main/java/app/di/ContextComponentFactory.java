/*
 * Koin factory lambda that builds a new AppContextInitializer on each call from the Context
 * registered in the scope.
 */
package app.di;

import android.content.Context;

import app.zalvevel.AppContextInitializer;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ContextComponentFactory extends Lambda implements Function2 {
    public static final ContextComponentFactory instance = new ContextComponentFactory();

    public ContextComponentFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context resolves only after an Android context has been declared to Koin, which
        // KoinStarter does before it loads modules; without that declaration, get throws.
        return new AppContextInitializer((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
