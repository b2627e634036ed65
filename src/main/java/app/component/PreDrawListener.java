/*
 * Blocks drawing of a view for as long as its owner's styleHandler reports enabled. Once that
 * check fails, the listener unregisters itself and allows the frame.
 */
package app.component;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final SplashScreenController owner;

    public final View view;

    public PreDrawListener(SplashScreenController owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        boolean enabled = owner.styleHandler.isEnabled();
        // Returning false cancels this draw pass, so the check runs again on the next frame.
        if (enabled) return false;

        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
