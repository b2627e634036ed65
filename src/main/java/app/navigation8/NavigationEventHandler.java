package app.navigation8;

import app.dialog.EmptyDialogArgumentsTwo;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import kotlin.NoWhenBranchMatchedException;

public final class NavigationEventHandler implements ResultHandler<NavigationEvent> {
  public final Navigator navigator;

  @Override
  public final void handle(NavigationEvent navigationEvent) {
    wc.e_2.v(navigationEvent, "navigationEvent");

    // Back is matched against the shared instance and opens an empty dialog. Any other event type
    // falls through to the throw below.
    if (wc.e_2.o(navigationEvent, NavigationEvent.Back.instance)) {
      navigator.showDialog(EmptyDialogArgumentsTwo.instance);
      return;
    }

    throw new NoWhenBranchMatchedException();
  }

  public NavigationEventHandler(Navigator navigator) {
    wc.e_2.v(navigator, "navigator");

    this.navigator = navigator;
  }
}
