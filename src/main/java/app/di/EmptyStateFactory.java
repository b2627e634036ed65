/*
 * Koin definition function that returns a new MenuEvents on every call, with no dependencies taken
 * from the scope.
 */
package app.di;

import app.checkout2.MenuEvents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EmptyStateFactory  extends Lambda<MenuEvents> implements Function2<Scope, DefinitionParameters, MenuEvents> {

    /**
     * Stateless, so one shared instance suffices.
     */
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        super(2);
    }

    @Override
    public MenuEvents invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        // Only the null checks touch the arguments; nothing is resolved or read from the
        // parameters.
        Intrinsics.checkNotNullParameter(it, "it");
        return new MenuEvents();
    }
}
