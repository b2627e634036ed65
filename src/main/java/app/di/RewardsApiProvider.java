/*
 * Koin lambda that resolves the scope's ServiceFactory and asks it to create a RewardsApi.
 */
package app.di;

import com.meldelia.levelup.core.net.api.RewardsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

public final class RewardsApiProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public RewardsApiProvider(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This follows the same shape as ApiServiceProvider2: obj2 and the CoreModuleList
        // constructor argument are both unused.
        return ((ServiceFactory)((org.koin.core.scope.Scope)obj).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(RewardsApi.class);
    }
}
