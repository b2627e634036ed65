package app.di;

import com.meldelia.levelup.core.net.api.GcmDeviceApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

/**
 * Uses the same pattern as ApiServiceCreator, but asks the ServiceFactory for GcmDeviceApi,
 * labelled single.
 */
public final class ApiServiceCreatorB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ApiServiceCreatorB(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return (GcmDeviceApi) ((ServiceFactory) androidx.activity.i_2.h((l20.b_2) scope, "$this$single",
                (i20.a_2) parametersHolder, "it", ServiceFactory.class, null, null)).create(GcmDeviceApi.class);
    }
}
