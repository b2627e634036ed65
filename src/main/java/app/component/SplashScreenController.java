/*
 * Applies splash-screen theming to an activity and can hold back its first frame. applyWindowTheme
 * resolves the splash attributes from the activity theme and then switches to the post-splash
 * theme. installPreDrawListener replaces the default never-enabled styleHandler and registers a
 * SplashPreDrawListener that reads styleHandler on each pre-draw.
 */
package app.component;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.AlwaysEnabledPolicy;

import kotlin.jvm.internal.Intrinsics;

public class SplashScreenController {

    public final Activity activity;
    public splash.SplashCondition styleHandler;

    public SplashScreenController(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.styleHandler = () -> false;
    }


    public void applyWindowTheme() {

        // One TypedValue is reused for every lookup, so each resolveAttribute overwrites the
        // previous result. Only the last lookup, made in applyPostSplashTheme, decides the
        // outcome.
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = activity.getTheme();

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);

        applyPostSplashTheme(theme, typedValue);
    }

    /**
     * Installs an [OnPreDrawListener] that holds back drawing of the content view while
     * [styleHandler] reports enabled.
     */
    public void installPreDrawListener() {
        // Must be assigned before the listener is added, because the listener reads styleHandler
        // on every pre-draw.
        this.styleHandler = AlwaysEnabledPolicy.INSTANCE;
        View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver vto = content.getViewTreeObserver();
        SplashPreDrawListener listener = new SplashPreDrawListener(this, content);
        vto.addOnPreDrawListener(listener);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        boolean resolved = theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true);
        if (!resolved) return;
        // A zero resource id names no theme, so the activity keeps its current one.
        if (typedValue.resourceId == 0) return;
        activity.setTheme(typedValue.resourceId);
    }
}
