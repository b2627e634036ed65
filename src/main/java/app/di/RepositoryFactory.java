/*
 * Builds an OrdersRepository on each call around a LegacyOrderApi resolved by class from the Koin
 * scope.
 */
package app.di;

import app.api.OrdersRepository;
import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.core.net.api.LegacyOrderApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Rejects null arguments before resolving anything.
        Intrinsics.checkNotNullParameter(params, "it");
        // LegacyOrderApi is requested with no name qualifier, so only a definition without a name
        // matches.
        return new OrdersRepository((LegacyOrderApi) scope.get(Reflection.getOrCreateKotlinClass(LegacyOrderApi.class), null, null));
    }

    public RepositoryFactory() {
        super(2);
    }
}
