/*
 * Returns a new WebFragment for a WebViewScreen. The stateless shared INSTANCE checks that the
 * screen is non-null, but gives none of its data to the fragment.
 */
package app.navigation10;

import com.meldelia.levelup.ui.screen.web.view.WebFragment;

import app.screen.WebViewScreen;

public final class WebFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final WebFragmentFactory INSTANCE = new WebFragmentFactory();

    @Override
    public final Object invoke(Object o) {
        WebViewScreen it = (WebViewScreen) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new WebFragment();
    }

    public WebFragmentFactory() {
        super(1);
    }
}
