package splash;

import android.app.Activity;

import app.component.SplashScreenController;

/**
 * Splash screen controller for API 31 and above, where the platform draws the splash screen
 * itself; the window theme and the pre-draw hold work as in {@link SplashScreenController}.
 */
public final class Api31SplashScreenController extends SplashScreenController {

    public Api31SplashScreenController(Activity activity) {
        super(activity);
    }
}
