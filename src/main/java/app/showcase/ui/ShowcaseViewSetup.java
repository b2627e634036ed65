package app.showcase.ui;

import android.content.Context;

import app.screen.TaldaZoScreen;

import wc.e_2;

/**
 * Holds the context and the screen; the screen's useGrid flag chooses the showcase layout.
 */
public final class ShowcaseViewSetup {
    public final Context context;
    public final TaldaZoScreen screen;

    public ShowcaseViewSetup(Context context2, TaldaZoScreen taldaZoScreen) {
        e_2.v(context2, "context");
        e_2.v(taldaZoScreen, "screen");
        this.context = context2;
        this.screen = taldaZoScreen;
    }
}
