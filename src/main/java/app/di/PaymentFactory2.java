/*
 * Koin factory definition that creates a CartClearUseCase for each resolution, backed by the
 * CartManager resolved from the calling scope with no qualifier or parameters.
 */
package app.di;

import app.checkout2.CartClearUseCase;
import app.zalvevel.CartManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PaymentFactory2 extends Lambda implements Function2 {
    public static final PaymentFactory2 INSTANCE = new PaymentFactory2();

    public PaymentFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The CartManager is whatever its own definition yields; nothing is cached here, so
        // whether use cases share cart state depends on that registration.
        return new CartClearUseCase(scope2.get(Reflection.getOrCreateKotlinClass(CartManager.class), null, null));
    }
}
