/*
 * Koin definition callback that has the scope's ServiceFactory create a PurchasableRewardsApi
 * implementation.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.meldelia.levelup.core.net.api.PurchasableRewardsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StaticApiProvider extends Lambda implements Function2 {

    public StaticApiProvider(final CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // There is no null check on the scope, and the parameter argument is never read. Koin
        // throws if ServiceFactory is not bound.
        return ((ServiceFactory) ((Scope) obj).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(PurchasableRewardsApi.class);
    }
}
