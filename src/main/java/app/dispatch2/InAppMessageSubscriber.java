/*
 * Forwards each event to a static handler chosen by kind, casting the stored target and the event
 * to that handler's types.
 */
package app.dispatch2;

import bo.app.r0_2;
import bo.app.x_2;

import com.appboy.events.IEventSubscriber;
import com.appboy.events.InAppMessageEvent;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;

/**
 * Event subscriber that forwards each event to the handler selected by {@code kind}.
 */
public final class InAppMessageSubscriber implements IEventSubscriber {

    public final Object target;
    public final int kind;

    public InAppMessageSubscriber(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final void trigger(Object o) {
        switch (kind) {
            case 0: {
                x_2.n((x_2) target, (r0_2) o);
                return;
            }
            // Every kind other than 0 is handled here, so target must be an
            // AppboyInAppMessageManager and each event an InAppMessageEvent.
            default: {
                AppboyInAppMessageManager.a((AppboyInAppMessageManager) target, (InAppMessageEvent) o);
                return;
            }
        }
    }

}
