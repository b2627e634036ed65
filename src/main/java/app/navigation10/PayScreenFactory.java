/*
 * Stateless factory for a PayScreen: each invoke casts and null-checks the screen, then returns a
 * new PayScreenFragment.
 */
package app.navigation10;

import app.screen.PayScreen;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayScreenFactory extends Lambda implements Function1 {
    /**
     * The class holds no state, so this single instance is shared.
     */
    public static final PayScreenFactory INSTANCE = new PayScreenFactory();

    public PayScreenFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PayScreen) obj, "it");
        return new PayScreenFragment();
    }
}
