/*
 * Stateless factory for a NoDataScreenF: each invoke casts and null-checks the screen, then
 * returns a new ContentFeedWebViewMenuTabFragment.
 */
package app.navigation10;

import app.screen.NoDataScreenF;
import com.meldelia.levelup.ui.screen.contentfeed.items.webviewmenu.view.ContentFeedWebViewMenuTabFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewMenuTabFactory extends Lambda implements Function1 {
    /**
     * The class holds no fields, so one shared instance serves every caller.
     */
    public static final WebViewMenuTabFactory INSTANCE = new WebViewMenuTabFactory();

    public WebViewMenuTabFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoDataScreenF) obj, "it");
        return new ContentFeedWebViewMenuTabFragment();
    }
}
