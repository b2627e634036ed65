/*
 * Koin definition callback that has the scope's ServiceFactory create a
 * PurchasableProgressRewardsApi implementation. It has the same shape as the other
 * ServiceFactory-backed providers in this package.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.meldelia.levelup.core.net.api.PurchasableProgressRewardsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PurchasableProgressRewardsApiProvider extends Lambda implements Function2 {

    public PurchasableProgressRewardsApiProvider(final CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The scope is cast without a null check, and the parameter argument is ignored. Koin
        // throws if no ServiceFactory is bound.
        return ((ServiceFactory) ((Scope) obj).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(PurchasableProgressRewardsApi.class);
    }
}
