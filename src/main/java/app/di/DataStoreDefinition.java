/*
 * Koin definition function that wraps the scope's MenuRepository in a new MenuManager on each
 * call.
 */
package app.di;

import app.checkout2.MenuManager;
import app.api.MenuRepository;

public final class DataStoreDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DataStoreDefinition INSTANCE = new DataStoreDefinition();

    public DataStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // These labels say single, unlike most sibling definitions. Reuse still depends on how the
        // function is registered; the label only appears in the null-check error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new MenuManager((MenuRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null));
    }
}
