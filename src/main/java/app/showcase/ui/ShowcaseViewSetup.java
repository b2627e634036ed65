/*
 * Holds the context and screen that a showcase binder needs at setup; ShowcaseBinder reads
 * screen.useGrid from it to choose the list layout.
 */
package app.showcase.ui;

import android.content.Context;

import app.screen.TaldaZoScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseViewSetup {
    public final Context context;
    public final TaldaZoScreen screen;

    public ShowcaseViewSetup(Context context2, TaldaZoScreen taldaZoScreen) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(taldaZoScreen, "screen");
        this.context = context2;
        this.screen = taldaZoScreen;
    }
}
