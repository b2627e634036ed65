/*
 * Builds an AddressManager on each call from an ApiHolder and a LoginStateProvider, both looked up
 * by class in the Koin scope.
 */
package app.di;

import app.checkout2.AddressManager;
import app.checkout2.LoginStateProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.ApiHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CompositeFactory extends Lambda implements Function2 {
    public static final CompositeFactory INSTANCE = new CompositeFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        // Rejects a null scope or null parameters before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // ApiHolder is resolved before LoginStateProvider, so if the first lookup throws, the
        // second never runs.
        return new AddressManager(
                (ApiHolder) scope.get(Reflection.getOrCreateKotlinClass(ApiHolder.class), null, null),
                (LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null)
        );
    }

    public CompositeFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
