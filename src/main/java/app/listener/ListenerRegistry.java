/*
 * Registers handler listeners, either directly or to run on a given executor.
 */
package app.listener;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(HandlerContext listener);

    void addListenerOn(Executor executor, HandlerContext listener);
}
