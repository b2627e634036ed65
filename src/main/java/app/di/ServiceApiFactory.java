/*
 * Koin single body that creates a CampaignRepresentationApi through the scope's ServiceFactory.
 * CartFactory2 consumes this type.
 */
package app.di;

import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ServiceApiFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        // Like ClientApiFactory and PlacesApiFactory, this differs only in the interface class
        // handed to create.
        return (CampaignRepresentationApi) ((ServiceFactory) ((org.koin.core.scope.Scope) $this$single).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(CampaignRepresentationApi.class);
    }

    public ServiceApiFactory(CoreModuleList coreModuleList) {
        // Arity 2 matches Koin's (scope, parameters) call.
        super(2);
    }
}
