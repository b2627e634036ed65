/*
 * Builds the WalletViewStateMapper behind WalletModule's ViewStateMapper definition. It reads one
 * flag, which WalletViewModelFactory supplies through BooleanValueProvider, and fetches
 * WalletPreloadFeature by type with no key or parameters.
 */
package app.wallet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.wallet.preload.WalletPreloadFeature;
import wallet.WalletViewStateMapper;

public final class ScreenStateReducer extends Lambda<WalletViewStateMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WalletViewStateMapper> {
    public static final ScreenStateReducer INSTANCE = new ScreenStateReducer();

    public ScreenStateReducer() {
        super(2);
    }

    @Override
    public final WalletViewStateMapper invoke(org.koin.core.scope.Scope $this$viewStateReducer, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        boolean booleanValue = (Boolean) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        // The constructor takes the feature first and the flag second, the reverse of the order in
        // which they are obtained.
        return new WalletViewStateMapper((WalletPreloadFeature) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(WalletPreloadFeature.class), null, null), booleanValue);
    }
}
