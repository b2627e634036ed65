/*
 * Koin factory body for ExhibitCatalog, registered unqualified by CoreModule: after null-checking
 * the scope and parameters it returns a new ExhibitCatalog and reads no parameters, which is why
 * ViewModelDefinitionFactory can resolve it with a null parameter supplier.
 */
package app.showcase.di2;

import app.design2.ExhibitCatalog;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleComponentDefinition extends Lambda implements Function2 {
    public static final SimpleComponentDefinition INSTANCE = new SimpleComponentDefinition();
    @Override
    public final Object invoke(Object scope,Object it) {
        Scope scope2 = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new ExhibitCatalog();
    }
    public SimpleComponentDefinition() {
        super(2);
    }
}
