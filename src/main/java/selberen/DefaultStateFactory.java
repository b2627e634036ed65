/*
 * Creates a new CartComparer with no dependencies. The scope and the parameters are only checked
 * for null.
 */
package selberen;

import app.cart2.CartComparer;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance.
     */
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CheckoutProcessorFactory resolves a CartComparer by type alone when it builds
        // CartUpdater.
        return new CartComparer();
    }
}
