/*
 * Koin single body that produces a CampaignApi by asking the scope's ServiceFactory to create it.
 */
package app.di;

import com.meldelia.levelup.core.net.api.CampaignApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClientApiFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        // A receiver that is not a Scope fails at the cast. The second argument is never read.
        return (CampaignApi) ((ServiceFactory) ((org.koin.core.scope.Scope) $this$single).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(CampaignApi.class);
    }

    public ClientApiFactory(CoreModuleList coreModuleList) {
        // Arity 2 matches Koin's (scope, parameters) call.
        super(2);
    }
}
