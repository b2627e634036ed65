/*
 * Picks the fragment for a NoDataScreenD from the qrCodeFlow setting in the screen factory's flow
 * configuration. The screen argument is only cast and null-checked.
 */
package app.navigation10;

import app.screen.NoDataScreenD;
import com.meldelia.levelup.ui.screen.contentfeed.items.pay.view.ContentFeedPayTabFragment;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenFragment;
import config.ConfigurationStorage;
import java.util.Objects;
import app.config.FlowConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayTabFactory extends Lambda implements Function1 {
    /**
     * Only its flowConfiguration storage is used, and it is read again on every invoke rather than
     * cached here.
     */
    public final SdkScreenFragmentFactory screenFactory;

    public PayTabFactory(SdkScreenFragmentFactory sdkScreenFragmentFactory) {
        super(1);
        this.screenFactory = sdkScreenFragmentFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoDataScreenD) obj, "it");
        ConfigurationStorage configurationStorage = this.screenFactory.flowConfiguration.storage;
        // Throws NullPointerException if the FlowKeys instance is absent, before the storage
        // lookup.
        Objects.requireNonNull(FlowConfiguration.FlowKeys.instance);
        // An exact match on "pay_screen" yields a new PayScreenFragment. Any other value,
        // including a null result, yields a new ContentFeedPayTabFragment.
        return Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(configurationStorage, FlowConfiguration.FlowKeys.qrCodeFlow, null, 2, null), "pay_screen") ? new PayScreenFragment() : new ContentFeedPayTabFragment();
    }
}
