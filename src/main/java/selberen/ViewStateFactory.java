/*
 * Wraps the scope's unqualified MenuManager in a new MenuCacheSource each time it is resolved.
 */
package selberen;

import app.cart2.MenuCacheSource;
import app.checkout2.MenuManager;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewStateFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance.
     */
    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    public ViewStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The parameters are checked for null but never read, so callers need not pass any.
        return new MenuCacheSource((MenuManager) scope.get(Reflection.getOrCreateKotlinClass(MenuManager.class), null, null));
    }
}
