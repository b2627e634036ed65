/*
 * Creates a SuggestedOrderCartUpdater for Koin around the CartManager resolved from the calling
 * scope.
 */
package app.di;

import app.zalvevel.CartManager;
import app.checkout2.SuggestedOrderCartUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedOrderCartUpdaterFactory extends Lambda<SuggestedOrderCartUpdater> implements Function2<Scope, DefinitionParameters, SuggestedOrderCartUpdater> {
    /**
     * Stateless shared instance used as the definition function.
     */
    public static final SuggestedOrderCartUpdaterFactory INSTANCE = new SuggestedOrderCartUpdaterFactory();

    public SuggestedOrderCartUpdaterFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SuggestedOrderCartUpdater invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call builds a new updater; it shares state with other CartManager users only if
        // CartManager is registered as a single rather than a factory.
        return new SuggestedOrderCartUpdater((CartManager) scope.get(Reflection.getOrCreateKotlinClass(CartManager.class), null, null));
    }
}
