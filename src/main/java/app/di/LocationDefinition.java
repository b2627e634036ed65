/*
 * Stateless Koin definition function, shared through INSTANCE, whose invoke returns a
 * VelteToItems.
 */
package app.di;

import app.jalnerio.VelteToItems;
import app.api.MenuRepository;

/**
 * VelteToItems is built over the same MenuRepository type that MenuManager uses, with a new
 * instance per invoke.
 */
public final class LocationDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LocationDefinition INSTANCE = new LocationDefinition();

    public LocationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // A null scope or parameter holder throws a NullPointerException naming the Kotlin label,
        // before the MenuRepository lookup runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // MenuRepository is resolved by type with no qualifier; whether this is the same object
        // MenuManager receives depends on how that type is registered.
        return new VelteToItems((MenuRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null));
    }
}
