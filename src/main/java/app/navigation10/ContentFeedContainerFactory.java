/*
 * Stateless fragment factory: each invoke casts and null-checks the ContentFeedContainerScreen,
 * ignores its contents, and returns a new ContentFeedContainerFragment, so no two calls share a
 * fragment.
 */
package app.navigation10;

import app.screen.ContentFeedContainerScreen;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedContainerFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentFeedContainerFactory extends Lambda implements Function1 {
    /**
     * The class holds no fields, so this single instance serves every caller.
     */
    public static final ContentFeedContainerFactory INSTANCE = new ContentFeedContainerFactory();

    public ContentFeedContainerFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ContentFeedContainerScreen) obj, "it");
        return new ContentFeedContainerFragment();
    }
}
