/*
 * Koin factory body for ShowcaseViewSetup: it reads the Context and the TaldaZoScreen from the
 * definition parameters and passes both to the constructor.
 */
package app.showcase.di2;

import android.content.Context;


import app.screen.TaldaZoScreen;

import app.showcase.ui.ShowcaseViewSetup;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ShowcaseViewSetup. Parameter 0 must be a Context and parameter 1 a TaldaZoScreen,
 * which ContextStoreProvider supplies in that order.
 */
public final class ContextScopedDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance that ShowcaseModule registers as the ShowcaseViewSetup builder.
     */
    public static final ContextScopedDefinition INSTANCE = new ContextScopedDefinition();
    @Override
    public final Object invoke(Object scope,Object element) {
        Scope scope2 = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) element;
        // If the parameters arrive in another order, the cast to Context throws ClassCastException
        // here rather than building a wrong object.
        Context context = (Context) params.elementAt(0, Reflection.getOrCreateKotlinClass(Context.class));
        return new ShowcaseViewSetup(context, (TaldaZoScreen) params.elementAt(1, Reflection.getOrCreateKotlinClass(TaldaZoScreen.class)));
    }
    public ContextScopedDefinition() {
        // Arity 2: the scope and the parameter list.
        super(2);
    }
}
