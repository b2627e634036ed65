package app.di;

import com.meldelia.levelup.core.net.api.CampaignApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the CampaignApi from the ServiceFactory obtained from the scope. The arity of 2 matches
 * invoke's receiver and parameter arguments.
 */
public final class ClientApiFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        return (CampaignApi) ((ServiceFactory) androidx.activity.i_2.h((l20.b_2) $this$single, "$this$single", (i20.a_2) it, "it", ServiceFactory.class, null, null)).create(CampaignApi.class);
    }

    public ClientApiFactory(CoreModuleList coreModuleList) {
        super(2);
    }
}
