package app.showcase.di2;

import app.element.ElementType2;

import app.design2.ExhibitCatalog;

import app.showcase3.ExhibitLoader;

import i20.ParametersHolder;

import l20.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.activity.j_2;

/**
 * Builds a new ExhibitLoader per call. The ElementType2 label is parameter 0, and
 * ArgumentStoreProvider supplies it from ViewModelDefinition.
 */
public final class ViewModelDefinitionFactory extends Lambda implements Function2 {
    public static final ViewModelDefinitionFactory INSTANCE = new ViewModelDefinitionFactory();
    @Override
    public final Object invoke(Object scope,Object element) {
        Scope scope2 = (Scope) scope;
        ElementType2 label = (ElementType2) j_2.f(scope2, "$this$factory", (ParametersHolder) element, "<name for destructuring parameter 0>", ElementType2.class, 0);
        // The catalog request has no qualifier, so it matches the unqualified ExhibitCatalog entry
        // in CoreModule.
        return new ExhibitLoader((ExhibitCatalog) scope2.a(Reflection.getOrCreateKotlinClass(ExhibitCatalog.class), null, null), label);
    }
    public ViewModelDefinitionFactory() {
        super(2);
    }
}
