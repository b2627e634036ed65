/*
 * Supplies RxJava schedulers to ThemeColors callers: io() and getAccentColor() both hand out the
 * shared io scheduler, while getPrimaryColor() hands out the Android main-thread scheduler.
 */
package ui.theme;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app runs with: Schedulers.io() and AndroidSchedulers.mainThread().
 */
public final class DefaultThemeColors implements ThemeColors {
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler getAccentColor() {
        // Same scheduler as io(), so either name schedules blocking work.
        return Schedulers.io();
    }

    @Override
    public Scheduler getPrimaryColor() {
        return AndroidSchedulers.mainThread();
    }
}
