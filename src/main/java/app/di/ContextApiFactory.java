package app.di;

import android.content.Context;
import app.zalvevel.PaymentsApiHolder;
import com.meldelia.levelup.core.net.api.ServiceFactory;

public final class ContextApiFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, PaymentsApiHolder> {
    public static final ContextApiFactory INSTANCE = new ContextApiFactory();

    public ContextApiFactory() {
        super(2);
    }

    @Override
    public PaymentsApiHolder invoke(l20.b_2 scope, i20.a_2 parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Context and ServiceFactory are each looked up by class alone, with null qualifier and
        // parameters, in constructor argument order.
        return new PaymentsApiHolder((Context) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (ServiceFactory) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null));
    }
}
