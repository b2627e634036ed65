package app.wallet;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Parameter order is fragment, then flag. WalletBinderFactory uses it to resolve the
 * ResultHandler.
 */
public final class FragmentFlagProvider extends Lambda implements Function0<i20.a_2> {
    public final Fragment $fragment;
    public final boolean $visible;

    public FragmentFlagProvider(Fragment fragment, boolean visible) {
        super(0);
        this.$fragment = fragment;
        this.$visible = visible;
    }

    @Override
    public final i20.a_2 invoke() {
        return androidx.activity.k_2.R0(this.$fragment, Boolean.valueOf(this.$visible));
    }
}
