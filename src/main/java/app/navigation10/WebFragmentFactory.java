package app.navigation10;

import com.meldelia.levelup.ui.screen.web.view.WebFragment;

import app.screen.WebViewScreen;

/**
 * Shared instance that holds no state. Every call builds a fresh WebFragment, ignoring the
 * screen's fields.
 */
public final class WebFragmentFactory extends v00.i_2 implements u00.l_2 {

    public static final WebFragmentFactory INSTANCE = new WebFragmentFactory();

    @Override
    public final Object invoke(Object o) {
        WebViewScreen it = (WebViewScreen) o;
        wc.e_2.v(it, "it");
        return new WebFragment();
    }

    public WebFragmentFactory() {
        super(1);
    }
}
