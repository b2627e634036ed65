/*
 * Declares the navigation operations that ActivityNavigator and FragmentNavigator implement:
 * showing screens and dialogs, starting flows, popping the back stack, and finishing with or
 * without a result. NavigatorDefaults holds static helpers that call these methods with fixed
 * options or a null request code.
 */
package app.navigation.navigator;

import android.content.Intent;

import app.dialog.DialogArguments;
import app.flow.Flow;
import app.navresult.NavigationResult;
import app.screen.Destination;
import app.screen.ScreenTransitionOptions;

public interface Navigator {
    Intent createRootIntent();

    /**
     * In both implementations here, null finishes the current activity and a code finishes the
     * child activity started under it.
     */
    void finishRequest(Integer requestCode);

    void finishWithResult(NavigationResult result, int resultCode);

    void navigate(Destination screen, ScreenTransitionOptions options);

    void navigateWithDefaultOptions(Destination screen);

    void openFlows(Flow... flows);

    void popBackStack(ScreenTransitionOptions options);

    void setResultAndFinish(Intent intent, int resultCode);

    void showDialog(DialogArguments dialog);

    /**
     * A null requestCode starts without expecting a result; a DismissFlow finishes the current
     * screen instead of starting anything.
     */
    void startFlow(Flow flow, Integer requestCode);

    // Default-argument variants; the optional arguments are always replaced by their defaults.
    public static final class NavigatorDefaults {

        public static void navigate(Navigator navigator, Destination screen, ScreenTransitionOptions options, int mask, Object marker) {
            // Every caller gets a new ScreenTransitionOptions built by its int constructor with
            // 15, not the options it passed.
            navigator.navigate(screen, new ScreenTransitionOptions(15));
        }

        /**
         * Both navigators route navigateWithDefaultOptions here, so each such call navigates with
         * options built from 12.
         */
        public static void navigateWithDefaultOptions(Navigator navigator, Destination screen) {
            navigator.navigate(screen, new ScreenTransitionOptions(12));
        }

        public static void finishRequest(Navigator navigator, Integer requestCode, int mask, Object marker) {
            // Passing null makes the navigator finish its own activity rather than a child
            // activity.
            navigator.finishRequest(null);
        }

        public static void startFlow(Navigator navigator, Flow flow, Integer requestCode, int mask, Object marker) {
            // With a null request code the flow starts without a result being awaited.
            navigator.startFlow(flow, null);
        }

        public static void popBackStack(Navigator navigator, ScreenTransitionOptions options, int mask, Object marker) {
            // The pop uses the backStackName of a new ScreenTransitionOptions built from 15.
            navigator.popBackStack(new ScreenTransitionOptions(15));
        }
    }
}
