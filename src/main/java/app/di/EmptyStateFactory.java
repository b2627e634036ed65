package app.di;

import app.checkout2.MenuEvents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Builds a new MenuEvents on each call. The scope and parameters are only null-checked.
 */
public final class EmptyStateFactory  extends Lambda implements Function2<Scope, ParametersHolder, MenuEvents> {

    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        super(2);
    }

    @Override
    public MenuEvents invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryScope = scope;
        ParametersHolder it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MenuEvents();
    }
}
