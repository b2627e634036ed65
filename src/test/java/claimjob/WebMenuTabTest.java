/*
 * Switches off the stored order-ahead flag, starts a signed-in journey and taps the Menu tab. It
 * then polls until a visible WebView shows up in the current window and has been asked to load a
 * URL. The webView helper walks the view tree anew on each poll. A one-slot array carries the view
 * it finds out of the polling lambda, so the final assertion can read that view's last loaded URL.
 */
package claimjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import app.preferences.StoragePrefs;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * With order ahead off (set as the developer menu's configuration editor stores it), the home's
 * "Menu" tab shows the online menu: the app constants' menu_url in a web view under the tab's toolbar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class WebMenuTabTest {

    @Test
    public void theMenuTabShowsTheMenuPage() {
        // The flag is written before Journey.startSignedIn, so it is already stored when the
        // signed-in screens are created.
        StoragePrefs.setAppBoolean(ApplicationProvider.getApplicationContext(),
                "levelup_configuration_enable_order_ahead", false);
        try (Journey j = Journey.startSignedIn("menu@example.com")) {
            j.tap("Menu");
            final WebView[] page = new WebView[1];
            j.until(() -> (page[0] = webView(j.current().getWindow().getDecorView())) != null
                    && shadowOf(page[0]).getLastLoadedUrl() != null, "the menu page");
            j.draw("web_menu_tab");
            assertEquals("https://order.example.com/online-menu", shadowOf(page[0]).getLastLoadedUrl());
        }
    }

    /**
     * Searches depth-first, children in index order, and returns the first visible WebView. It
     * returns null when the subtree holds none, which keeps the polling condition false.
     */
    private static WebView webView(final View view) {
        if (view instanceof WebView && view.getVisibility() == View.VISIBLE) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
