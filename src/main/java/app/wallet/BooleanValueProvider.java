/*
 * Wraps one flag as single-element Koin parameters. WalletViewModelFactory passes it when fetching
 * the ViewStateMapper, and ScreenStateReducer reads it back at index 0.
 */
package app.wallet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanValueProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final boolean $enabled;

    public BooleanValueProvider(boolean enabled) {
        super(0);
        this.$enabled = enabled;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(Boolean.valueOf(this.$enabled));
    }
}
