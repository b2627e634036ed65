/*
 * Packs a fragment, an amount and a flag as Koin parameters for AutoReloadBinderFactory's
 * ResultHandler lookup under AutoReloadModuleList.navigationRouterKey.
 */
package app.wallet;

import androidx.fragment.app.Fragment;
import com.meldelia.levelup.core.model.MonetaryValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueArgsProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final boolean $enabled;
    public final Fragment $fragment;
    public final MonetaryValue $value;

    public ValueArgsProvider(Fragment fragment, MonetaryValue monetaryValue, boolean enabled) {
        super(0);
        this.$fragment = fragment;
        this.$value = monetaryValue;
        this.$enabled = enabled;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        // Parameters go out as fragment, amount, flag, matching the constructor order rather than
        // the field order. The definition that reads them depends on these indexes.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragment, this.$value, Boolean.valueOf(this.$enabled));
    }
}
