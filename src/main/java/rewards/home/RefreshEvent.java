/*
 * Defines two stateless request kinds, each used through its single shared instance and compared
 * against that instance.
 */
package rewards.home;

public abstract class RefreshEvent {

    public static final class RefreshRequested extends RefreshEvent {
        public static final RefreshRequested instance = new RefreshRequested();
    }

    public static final class RetryRequested extends RefreshEvent {
        public static final RetryRequested instance = new RetryRequested();
    }
}
