/*
 * Creates a new ClearCartDialogMapper, which NavigationModule registers as NavEventMapper under
 * navEventMapperQualifier. It reads nothing from the scope.
 */
package selberen;

import app.cart.ClearCartDialogMapper;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NavigationEventReducer extends Lambda implements Function2 {
    public static final NavigationEventReducer INSTANCE = new NavigationEventReducer();

    public NavigationEventReducer() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // The label string differs from the other factories, but the check works the same way: a
        // null scope throws before anything is constructed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ClearCartDialogMapper();
    }
}
