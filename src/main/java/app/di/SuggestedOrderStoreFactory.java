/*
 * Creates a SuggestedOrderStore for Koin from an AccessTokenRepository and a
 * SuggestedOrderRepository, both resolved from the calling scope.
 */
package app.di;

import app.zalvevel.AccessTokenRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.api.SuggestedOrderRepository;
import app.jalnerio.SuggestedOrderStore;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedOrderStoreFactory extends Lambda<SuggestedOrderStore> implements Function2<Scope, DefinitionParameters, SuggestedOrderStore> {
    /**
     * Stateless, so one shared instance is used as the definition function.
     */
    public static final SuggestedOrderStoreFactory INSTANCE = new SuggestedOrderStoreFactory();

    public SuggestedOrderStoreFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SuggestedOrderStore invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AccessTokenRepository resolves first; if it comes from AccessTokenRepositoryFactory it
        // needs an AccessTokenDao and ThemeColors, and a failure there stops the call before
        // SuggestedOrderRepository is looked up.
        return new SuggestedOrderStore((AccessTokenRepository) scope.get(Reflection.getOrCreateKotlinClass(AccessTokenRepository.class), null, null), (SuggestedOrderRepository) scope.get(Reflection.getOrCreateKotlinClass(SuggestedOrderRepository.class), null, null));
    }
}
