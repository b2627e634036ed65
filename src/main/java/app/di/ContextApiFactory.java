package app.di;

import android.content.Context;
import app.zalvevel.PaymentsApiHolder;
import com.meldelia.levelup.core.net.api.ServiceFactory;

public final class ContextApiFactory extends v00.i_2 implements u00.p<l20.b_2, i20.a_2, PaymentsApiHolder> {
    public static final ContextApiFactory INSTANCE = new ContextApiFactory();

    public ContextApiFactory() {
        super(2);
    }

    @Override
    public PaymentsApiHolder invoke(l20.b_2 scope, i20.a_2 parameters) {
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        // Context and ServiceFactory are each looked up by class alone, with null qualifier and
        // parameters, in constructor argument order.
        return new PaymentsApiHolder((Context) scope.a(v00.w_2.a(Context.class), null, null), (ServiceFactory) scope.a(v00.w_2.a(ServiceFactory.class), null, null));
    }
}
