package app.dispatch2;

import bo.app.c0_2;
import bo.app.i0_2;
import bo.app.x_2;

import com.appboy.events.IEventSubscriber;

/**
 * Event subscriber that forwards each event to the manager handler selected by {@code kind}.
 */
public final class DataEventSubscriber implements IEventSubscriber {

    public final x_2 manager;
    public final int kind;

    public DataEventSubscriber(x_2 o, int i) {
        kind = i;
        manager = o;
    }

    @Override
    public final void trigger(Object o) {
        switch (kind) {
            case 0: {
                x_2.g(manager, (i0_2) o);
                return;
            }
            default: {
                x_2.f(manager, (c0_2) o);
                return;
            }
        }
    }

}
