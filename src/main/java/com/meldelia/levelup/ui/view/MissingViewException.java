package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.content.res.Resources;


/**
 * An exception to be thrown when a {@code findViewById} call fails.
 */
public final class MissingViewException extends IllegalStateException {
    /**
     * Instantiate the exception.
     *
     * @param context The context.
     * @param id The resource id.
     * @see android.view.View#findViewById(int)
     */
    public MissingViewException(final Context context, final int id) {
        super(buildMessage(context, id));
    }

    /**
     * getResourceName throws for an id with no resource entry; the fallback message then carries
     * that exception's text.
     */
    private static String buildMessage(final Context context, final int id) {
        String message;
        try {
            message =
                    String.format("%s is missing in this layout.", context.getResources()
                            .getResourceName(id));
        } catch (final Resources.NotFoundException e) {
            message = String.format("Resource missing: %s", e.getMessage());
        }
        return message;
    }

    /**
     * Overrides only to make the method final; the message is unchanged.
     */
    @Override
    public final String getMessage() {
        return super.getMessage();
    }
}
