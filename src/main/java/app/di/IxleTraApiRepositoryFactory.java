package app.di;

import com.meldelia.levelup.core.net.api.IxleTraApi;
import data.OrderAheadApiRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that wraps the registered IxleTraApi in an OrderAheadApiRepository. The class
 * keeps no state, so the single INSTANCE can serve every resolve.
 */
public final class IxleTraApiRepositoryFactory extends Lambda<OrderAheadApiRepository> implements Function2<Scope, DefinitionParameters, OrderAheadApiRepository> {
    public static final IxleTraApiRepositoryFactory INSTANCE = new IxleTraApiRepositoryFactory();

    public IxleTraApiRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderAheadApiRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The quoted labels only name the arguments if the null check fails.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution fails here if IxleTraApi has no definition visible from this scope.
        return new OrderAheadApiRepository((IxleTraApi) scope.get(Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, null));
    }
}
