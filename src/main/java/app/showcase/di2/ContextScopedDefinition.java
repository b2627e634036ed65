package app.showcase.di2;

import android.content.Context;

import androidx.activity.j_2;

import app.screen.TaldaZoScreen;

import app.showcase.ui.ShowcaseViewSetup;

import i20.ParametersHolder;

import l20.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ShowcaseViewSetup. Parameter 0 must be a Context and parameter 1 a TaldaZoScreen,
 * which ContextStoreProvider supplies in that order.
 */
public final class ContextScopedDefinition extends Lambda implements Function2 {
    public static final ContextScopedDefinition INSTANCE = new ContextScopedDefinition();
    @Override
    public final Object invoke(Object scope,Object element) {
        Scope scope2 = (Scope) scope;
        ParametersHolder params = (ParametersHolder) element;
        Context context = (Context) j_2.f(scope2, "$this$factory", params, "<name for destructuring parameter 0>", Context.class, 0);
        return new ShowcaseViewSetup(context, (TaldaZoScreen) params.a(1, Reflection.getOrCreateKotlinClass(TaldaZoScreen.class)));
    }
    public ContextScopedDefinition() {
        super(2);
    }
}
