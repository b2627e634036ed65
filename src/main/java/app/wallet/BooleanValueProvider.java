package app.wallet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps one flag as parameter 0, the Boolean that ScreenStateReducer reads.
 */
public final class BooleanValueProvider extends Lambda implements Function0<i20.a_2> {
    public final boolean $enabled;

    public BooleanValueProvider(boolean enabled) {
        super(0);
        this.$enabled = enabled;
    }

    @Override
    public final i20.a_2 invoke() {
        return androidx.activity.k_2.R0(Boolean.valueOf(this.$enabled));
    }
}
