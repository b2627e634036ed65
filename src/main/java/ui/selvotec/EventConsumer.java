package ui.selvotec;

import app.handlers.Companion;
import app.ui.base2.EventListener2;

/**
 * Forwards view actions to the {@link SelvoTecHolder}; other events are ignored.
 */
public final class EventConsumer implements EventListener2<Object> {
  public final SelvoTecHolder owner;

  @Override
  public final void onEvent(Object event) {
    Companion selvoTecViewAction = null;

    // Any event that is not a Companion, including null, fails this test and is silently dropped.
    if (event instanceof Companion) {
      selvoTecViewAction = (Companion) event;
    }

    if (selvoTecViewAction != null) {
      owner.dispatch(selvoTecViewAction);
    }
  }

  public EventConsumer(SelvoTecHolder owner) {
    this.owner = owner;
  }
}
