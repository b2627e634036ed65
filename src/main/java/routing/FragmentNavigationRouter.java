/*
 * Dispatches each navigation event by its runtime subclass to one of the two collaborators given
 * at construction, and keeps no other state.
 */
package routing;

import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.ui.snackbar.SnackbarPresenter;
import events.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The design showcase's router: screens and dialogs go to the fragment's navigator, snackbars to
 * its snackbar presenter.
 */
public final class FragmentNavigationRouter implements ResultHandler<NavigationEvent> {
    public final Navigator navigator;
    public final SnackbarPresenter snackbarPresenter;

    public FragmentNavigationRouter(Navigator navigator, SnackbarPresenter snackbarPresenter) {
        // Both collaborators are checked here, so a null one fails when the router is built, not
        // at the first event.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(snackbarPresenter, "snackbarPresenter");
        this.navigator = navigator;
        this.snackbarPresenter = snackbarPresenter;
    }

    @Override
    public void handle(NavigationEvent event) {
        // A null event throws before any dispatch; after that at most one branch fires, and any
        // other subclass falls through with no effect.
        Intrinsics.checkNotNullParameter(event, "navigationEvent");
        if (event instanceof NavigationEvent.OpenScreen) {
            navigator.navigateWithDefaultOptions(((NavigationEvent.OpenScreen) event).screen);
        } else if (event instanceof NavigationEvent.ShowDialog) {
            navigator.showDialog(((NavigationEvent.ShowDialog) event).dialog);
        } else if (event instanceof NavigationEvent.ShowSnackbar) {
            snackbarPresenter.show(((NavigationEvent.ShowSnackbar) event).snackbarEvent);
        }
    }
}
