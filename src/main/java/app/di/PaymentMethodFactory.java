/*
 * Koin factory callback that builds a ServiceConfig around the WorkEnqueuer bound in the resolving
 * scope. WalletModule registers it as the ServiceConfig factory, so each lookup produces a fresh
 * ServiceConfig.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.work.ServiceConfig;
import app.work.WorkEnqueuer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentMethodFactory extends Lambda implements Function2 {
    public static final PaymentMethodFactory instance = new PaymentMethodFactory();

    public PaymentMethodFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // WorkEnqueuer is looked up without qualifier or parameters and must already be bound, or
        // Koin throws before ServiceConfig is constructed.
        return new ServiceConfig((WorkEnqueuer) scope.get(Reflection.getOrCreateKotlinClass(WorkEnqueuer.class), null, null));
    }
}
