package app.di;

import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

public final class ApiSingletonFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, Object> {
    /**
     * The CoreModuleList argument is neither stored nor read.
     */
    public ApiSingletonFactory(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public Object invoke(l20.b_2 scope, i20.a_2 parameters) {
        // Resolves ServiceFactory through the scope and asks it for a LocationsApi, returned as
        // Object.
        return ((ServiceFactory) androidx.activity.i_2.h(scope, "$this$single", parameters, "it", ServiceFactory.class, null, null))
                .create(LocationsApi.class);
    }
}
