/*
 * Koin definition body that wraps the scope's CartManager in a new CartActions.
 */
package app.di;

import app.checkout2.CartActions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zalvevel.CartManager;

public final class SettingsFactory extends Lambda implements Function2 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // WalletFactory3 builds CartManager from five lookups, so every CartActions request
        // depends on all of them being resolvable.
        return new CartActions((CartManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CartManager.class), null, null));
    }
}
