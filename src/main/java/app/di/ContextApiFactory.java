/*
 * Builds a new PaymentsApiHolder on each call from two dependencies resolved out of the Koin
 * scope: the Android Context and the ServiceFactory.
 */
package app.di;

import android.content.Context;
import app.zalvevel.PaymentsApiHolder;
import com.meldelia.levelup.core.net.api.ServiceFactory;

public final class ContextApiFactory extends kotlin.jvm.internal.Lambda<PaymentsApiHolder> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PaymentsApiHolder> {
    /**
     * One shared instance with no state of its own; each invoke still builds a new
     * PaymentsApiHolder.
     */
    public static final ContextApiFactory INSTANCE = new ContextApiFactory();

    public ContextApiFactory() {
        super(2);
    }

    @Override
    public PaymentsApiHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates arguments left to right, so Context is looked up before ServiceFactory,
        // and a missing Context definition fails before ServiceFactory is requested.
        return new PaymentsApiHolder((Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null));
    }
}
