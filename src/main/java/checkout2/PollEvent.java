/*
 * Defines the two commands fed to the checkout poll pipeline, start a poll or stop it, each a
 * single shared instance.
 */
package checkout2;

public abstract class PollEvent {
    public static final class StartPolling extends PollEvent {
        public static final StartPolling INSTANCE;

        static {
            StartPolling startPolling = new StartPolling();
            INSTANCE = startPolling;
        }
    }

    public static final class StopPolling extends PollEvent {
        public static final StopPolling INSTANCE;

        static {
            StopPolling stopPolling = new StopPolling();
            INSTANCE = stopPolling;
        }
    }
}
