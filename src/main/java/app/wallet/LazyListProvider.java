/*
 * Wraps one ResultHandler as Koin parameters. WalletBinderFactory passes it when resolving
 * NavigationHolder, so the holder receives the same ResultHandler instance the wallet view holder
 * is built with.
 */
package app.wallet;

import app.wallet2.AddFundsWalletEffect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.events.ResultHandler;

public final class LazyListProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final ResultHandler<AddFundsWalletEffect> $provider;

    public LazyListProvider(ResultHandler<AddFundsWalletEffect> resultHandler) {
        super(0);
        this.$provider = resultHandler;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$provider);
    }
}
