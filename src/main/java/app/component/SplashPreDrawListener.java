/*
 * Holds back drawing of the content view, which SplashScreenController.installPreDrawListener
 * registers it on, while the controller's styleHandler reports enabled. Once the condition clears,
 * it detaches itself so later frames draw without the check.
 */
package app.component;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final SplashScreenController owner;

    public final View view;

    public SplashPreDrawListener(SplashScreenController owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {

        boolean enabled = owner.styleHandler.isEnabled();
        if (enabled) return false;

        // Removing itself before returning true means the condition is no longer polled once
        // drawing has been released.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        Objects.requireNonNull(owner);
        return true;
    }
}
