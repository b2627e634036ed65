/*
 * Koin definition body that wraps the scope's ServiceFactory in a new PurchasableRewardsHolder on
 * each call.
 */
package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zalvevel.PurchasableRewardsHolder;

public final class ClientFactory extends Lambda implements Function2 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Only ServiceFactory is resolved. The parameters are checked for null but never read, so
        // values passed by callers do not change the result.
        return new PurchasableRewardsHolder((ServiceFactory) scope.get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null));
    }
}
