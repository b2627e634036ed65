package app.di;

import com.meldelia.levelup.core.net.api.LoyaltyApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

public final class ApiSingleton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, Object> {

    /**
     * The CoreModuleList argument is ignored.
     */
    public ApiSingleton(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public Object invoke(l20.b_2 scope, i20.a_2 parameters) {
        // Same shape as ApiSingletonFactory, but it creates a LoyaltyApi from the resolved
        // ServiceFactory.
        return ((ServiceFactory) androidx.activity.i_2.h(scope, "$this$single", parameters, "it", ServiceFactory.class, null, null))
                .create(LoyaltyApi.class);
    }
}
