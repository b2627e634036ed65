/*
 * Stateless factory for a NoDataScreenB: each invoke only casts and null-checks the screen, then
 * returns a new ContentFeedOrderTabFragment.
 */
package app.navigation10;

import app.screen.NoDataScreenB;
import com.meldelia.levelup.ui.screen.contentfeed.items.order.view.ContentFeedOrderTabFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentFeedOrderTabFactory extends Lambda implements Function1 {
    /**
     * The class holds no state, so this one shared instance is enough for all callers.
     */
    public static final ContentFeedOrderTabFactory INSTANCE = new ContentFeedOrderTabFactory();

    public ContentFeedOrderTabFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoDataScreenB) obj, "it");
        return new ContentFeedOrderTabFragment();
    }
}
