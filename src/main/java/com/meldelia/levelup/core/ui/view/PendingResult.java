package com.meldelia.levelup.core.ui.view;

/**
 * Defines the base for a pending result object that can be completed later.
 * @param <T> the type of result object
 */
public final class PendingResult<T> {
    public interface ResultCallback<T> {
        void onResult(T result);
    }
    public interface ResultOwner {
    }
    /**
     * Empty array used only as a monitor guarding value.
     */
    public final Object[] lock = new Object[0];
    public final String key;
    public final ResultOwner owner;
    /**
     * Null means not ready, so a null result can never be reported as ready.
     */
    public T value;

    public PendingResult(ResultOwner owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    /**
     * @return {@code true} if the value is set and the result is ready
     */
    public boolean isReady() {
        // Reads under the lock to see writes made under the same lock.
        synchronized (lock) {
            return value != null;
        }
    }
}
