/*
 * Forwards each event to a static handler chosen by kind, passing the stored target and the event
 * cast to that handler's types.
 */
package app.dispatch2;

import bo.app.k0_2;
import bo.app.u0_2;
import bo.app.x_2;

import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.ui.AppboyContentCardsFragment;

/**
 * Event subscriber that forwards each event to the handler selected by {@code kind}.
 */
public final class EventTrigger implements IEventSubscriber {

    public final Object target;
    public final int kind;

    public EventTrigger(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final void trigger(Object o) {
        switch (kind) {
            case 0: {
                bo.app.p.c((bo.app.p) target, (k0_2) o);
                return;
            }
            case 1: {
                x_2.k((x_2) target, (u0_2) o);
                return;
            }
            // Any kind other than 0 or 1 lands here, so target must be an
            // AppboyContentCardsFragment and the event a ContentCardsUpdatedEvent.
            default: {
                AppboyContentCardsFragment.E((AppboyContentCardsFragment) target, (ContentCardsUpdatedEvent) o);
                return;
            }
        }
    }

}
