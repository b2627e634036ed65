/*
 * Handles navigation events by showing a dialog for Back and throwing NoWhenBranchMatchedException
 * for any other event.
 */
package app.navigation8;

import app.dialog.EmptyDialogArgumentsTwo;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import kotlin.NoWhenBranchMatchedException;

public final class NavigationEventHandler implements ResultHandler<NavigationEvent> {
  public final Navigator navigator;

  @Override
  public final void handle(NavigationEvent navigationEvent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");

    // areEqual falls back to reference equality because neither event class overrides equals, so
    // only the shared Back instance matches; a separately constructed Back reaches the throw
    // below.
    if (kotlin.jvm.internal.Intrinsics.areEqual(navigationEvent, NavigationEvent.Back.instance)) {
      navigator.showDialog(EmptyDialogArgumentsTwo.instance);
      return;
    }

    throw new NoWhenBranchMatchedException();
  }

  public NavigationEventHandler(Navigator navigator) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");

    this.navigator = navigator;
  }
}
