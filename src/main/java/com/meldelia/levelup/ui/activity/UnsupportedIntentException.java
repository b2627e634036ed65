package com.meldelia.levelup.ui.activity;

/**
 * Thrown when an intent cannot be handled.
 */
public final class UnsupportedIntentException extends Exception {

    /**
     * Create a new unsupported intent exception.
     *
     * @param format the message format.
     * @param args the format arguments.
     */
    public UnsupportedIntentException(final String format, final Object... args) {
        // The format and its arguments become the exception message at construction time.
        super(String.format(format, args));
    }
}
