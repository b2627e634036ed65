/*
 * Creates a new DeepLinkFragment whenever a NoDataScreenH is shown; the screen only passes a null
 * check, and the fragment takes nothing from it.
 */
package app.navigation10;

import app.screen.NoDataScreenH;
import com.meldelia.levelup.ui.screen.deeplink.DeepLinkFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeepLinkFragmentFactory extends Lambda<DeepLinkFragment> implements Function1<NoDataScreenH, DeepLinkFragment> {
    /**
     * One shared instance, since the function keeps no state.
     */
    public static final DeepLinkFragmentFactory INSTANCE = new DeepLinkFragmentFactory();

    public DeepLinkFragmentFactory() {
        super(1);
    }

    @Override
    public final DeepLinkFragment invoke(NoDataScreenH deepLinkScreen) {
        Intrinsics.checkNotNullParameter(deepLinkScreen, "it");
        // A fresh fragment per call.
        return new DeepLinkFragment();
    }
}
