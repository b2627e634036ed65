/*
 * Koin definition that produces a GiftCardValueOrderApi by resolving the ServiceFactory from the
 * calling scope and asking it to create an implementation of that interface.
 */
package app.di;

import com.meldelia.levelup.core.net.api.GiftCardValueOrderApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class RetrofitServiceProvider extends Lambda implements Function2 {
    public RetrofitServiceProvider(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No null checks run before this line; a first argument that is not a Scope fails with
        // ClassCastException.
        return (GiftCardValueOrderApi) ((ServiceFactory) ((Scope) obj).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(GiftCardValueOrderApi.class);
    }
}
