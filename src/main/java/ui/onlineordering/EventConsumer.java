/*
 * Passes to the holder's dispatch only events that are Companion instances; any other event,
 * including null, is dropped.
 */
package ui.onlineordering;

import app.handlers.Companion;
import app.ui.base2.EventListener2;

/**
 * Forwards view actions to the {@link OnlineOrderingHolder}; other events are ignored.
 */
public final class EventConsumer implements EventListener2<Object> {
  public final OnlineOrderingHolder owner;

  @Override
  public final void onEvent(Object event) {
    Companion onlineOrderingViewAction = null;

    if (event instanceof Companion) {
      onlineOrderingViewAction = (Companion) event;
    }

    if (onlineOrderingViewAction != null) {
      owner.dispatch(onlineOrderingViewAction);
    }
  }

  public EventConsumer(OnlineOrderingHolder owner) {
    this.owner = owner;
  }
}
