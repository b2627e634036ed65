package app.dispatch2;

import bo.app.e0_2;
import bo.app.j0_2;
import bo.app.x_2;

import com.appboy.events.IEventSubscriber;

/**
 * Event subscriber that forwards each event to the manager handler selected by {@code kind}.
 */
public final class StorageEventSubscriber implements IEventSubscriber {

    public final x_2 manager;
    public final int kind;

    public StorageEventSubscriber(x_2 o, int i) {
        kind = i;
        manager = o;
    }

    @Override
    public final void trigger(Object o) {
        switch (kind) {
            case 0: {
                x_2.c(manager, (e0_2) o);
                return;
            }
            default: {
                x_2.i(manager, (j0_2) o);
                return;
            }
        }
    }

}
