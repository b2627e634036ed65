package app.wallet;

import androidx.fragment.app.Fragment;
import com.meldelia.levelup.core.model.MonetaryValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment, MonetaryValue and flag as parameters 0, 1 and 2 to resolve ResultHandler
 * in AutoReloadBinderFactory.
 */
public final class ValueArgsProvider extends Lambda implements Function0<i20.a_2> {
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
    public final i20.a_2 invoke() {
        return androidx.activity.k_2.R0(this.$fragment, this.$value, Boolean.valueOf(this.$enabled));
    }
}
