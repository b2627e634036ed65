/*
 * Builds a SuggestedOrderRepository for Koin from the SuggestedOrdersApi resolved in the calling
 * scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.SuggestedOrdersApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.api.SuggestedOrderRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedOrderRepositoryFactory extends Lambda<SuggestedOrderRepository> implements Function2<Scope, DefinitionParameters, SuggestedOrderRepository> {
    /**
     * One stateless instance serves every resolve.
     */
    public static final SuggestedOrderRepositoryFactory INSTANCE = new SuggestedOrderRepositoryFactory();

    public SuggestedOrderRepositoryFactory() {
        // Arity 2, matching invoke's two arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SuggestedOrderRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SuggestedOrderStoreFactory resolves SuggestedOrderRepository too, so if this definition
        // backs that type, every store lookup also pulls a SuggestedOrdersApi from the scope.
        return new SuggestedOrderRepository((SuggestedOrdersApi) scope.get(Reflection.getOrCreateKotlinClass(SuggestedOrdersApi.class), null, null));
    }
}
