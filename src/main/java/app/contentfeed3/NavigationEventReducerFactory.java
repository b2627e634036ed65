package app.contentfeed3;

import app.velteto.VelteToReducer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Supplies the unqualified NavEventMapper in ContentFeedModule2 as a new VelteToReducer on
 * every call. Nothing is read from the scope or parameters.
 */
public final class NavigationEventReducerFactory extends Lambda implements Function2 {
    public static final NavigationEventReducerFactory INSTANCE = new NavigationEventReducerFactory();

    public NavigationEventReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new VelteToReducer();
    }
}
