package app.wallet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.wallet.preload.WalletPreloadFeature;
import wallet.WalletViewStateMapper;

public final class ScreenStateReducer extends Lambda implements Function2<l20.b_2, i20.a_2, WalletViewStateMapper> {
    public static final ScreenStateReducer INSTANCE = new ScreenStateReducer();

    public ScreenStateReducer() {
        super(2);
    }

    @Override
    public final WalletViewStateMapper invoke(l20.b_2 $this$viewStateReducer, i20.a_2 parametersHolder) {
        // Parameter 0 must be a Boolean. WalletViewModelFactory supplies it through
        // BooleanValueProvider.
        boolean booleanValue = (Boolean) androidx.activity.j_2.f($this$viewStateReducer, "$this$viewStateReducer", parametersHolder,
                "<name for destructuring parameter 0>", Boolean.class, 0);
        // WalletPreloadFeature is looked up by type only, with no key and no parameters.
        return new WalletViewStateMapper((WalletPreloadFeature) $this$viewStateReducer.a(Reflection.getOrCreateKotlinClass(WalletPreloadFeature.class), null, null), booleanValue);
    }
}
