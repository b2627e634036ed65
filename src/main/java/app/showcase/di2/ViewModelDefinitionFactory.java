/*
 * Koin factory body for ExhibitLoader, registered by CoreModule. It reads the ElementType2 at
 * parameter index 0 and builds the loader from it and an unqualified ExhibitCatalog resolved with
 * no parameters. SimpleComponentDefinition creates that catalog fresh on each lookup.
 */
package app.showcase.di2;

import app.element.ElementType2;

import app.design2.ExhibitCatalog;

import app.showcase3.ExhibitLoader;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class ViewModelDefinitionFactory extends Lambda implements Function2 {
    public static final ViewModelDefinitionFactory INSTANCE = new ViewModelDefinitionFactory();
    @Override
    public final Object invoke(Object scope,Object element) {
        Scope scope2 = (Scope) scope;
        ElementType2 label = (ElementType2) ((DefinitionParameters) element).elementAt(0, Reflection.getOrCreateKotlinClass(ElementType2.class));
        return new ExhibitLoader((ExhibitCatalog) scope2.get(Reflection.getOrCreateKotlinClass(ExhibitCatalog.class), null, null), label);
    }
    public ViewModelDefinitionFactory() {
        super(2);
    }
}
