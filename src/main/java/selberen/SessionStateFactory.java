/*
 * Wraps the scope's unqualified CartStateUseCase in a new CartMerger on each resolution.
 */
package selberen;

import app.cart2.CartMerger;
import app.checkout2.CartStateUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionStateFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance.
     */
    public static final SessionStateFactory INSTANCE = new SessionStateFactory();

    public SessionStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If no unqualified CartStateUseCase is bound, Koin throws here, and CartUpdater and
        // CartActions fail in the same way.
        return new CartMerger((CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null));
    }
}
