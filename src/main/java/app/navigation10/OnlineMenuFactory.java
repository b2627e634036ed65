/*
 * Stateless factory for an OnlineMenuScreen: each invoke casts and null-checks the screen, then
 * returns a new OnlineMenuFragment.
 */
package app.navigation10;

import app.screen.OnlineMenuScreen;
import com.meldelia.levelup.ui.screen.onlinemenu.view.OnlineMenuFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnlineMenuFactory extends Lambda implements Function1 {
    /**
     * The class holds no state, so one instance serves every caller.
     */
    public static final OnlineMenuFactory INSTANCE = new OnlineMenuFactory();

    public OnlineMenuFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnlineMenuScreen) obj, "it");
        return new OnlineMenuFragment();
    }
}
