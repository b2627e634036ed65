package ui.theme;

import io.reactivex.Scheduler;

/**
 * Hands out the RxJava 2 schedulers, so callers don't name them directly. Despite the name it
 * holds no colours: callers subscribe on {@link #io()} (also reached as {@link #getAccentColor()})
 * and observe UI work on {@link #getPrimaryColor()}.
 */
public interface ThemeColors {
    /**
     * @return the scheduler for blocking work (database, network).
     */
    Scheduler io();

    /**
     * @return the same scheduler as {@link #io()}.
     */
    Scheduler getAccentColor();

    /**
     * @return the main-thread scheduler, for work that touches views or navigation.
     */
    Scheduler getPrimaryColor();
}
