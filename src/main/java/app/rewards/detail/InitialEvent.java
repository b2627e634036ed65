/*
 * Single shared event instance with no state, dispatched to trigger a rewards store load.
 */
package app.rewards.detail;

public final class InitialEvent {
    public static final InitialEvent INSTANCE = new InitialEvent();
}
