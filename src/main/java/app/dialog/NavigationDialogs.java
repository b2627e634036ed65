/*
 * Holds the bundle key under which dialog arguments are stored, and builds the error for a missing
 * argument.
 */
package app.dialog;

import app.screen.Destination;

public final class NavigationDialogs {
    public static final String navigationDialogKey;

    static {
        // The key is the Destination class's full name plus "_navigation_dialog", so moving or
        // renaming that class changes it for the writer and all readers.
        StringBuilder sb = new StringBuilder();
        Class<Destination> cls = Destination.class;
        sb.append(cls.getName());
        sb.append("_navigation_dialog");
        navigationDialogKey = sb.toString();
    }

    /**
     * Returns the exception rather than throwing it; for AlertDialogArguments.class the message is
     * "No AlertDialogArguments in arguments".
     */
    public static final <T extends DialogArguments> IllegalStateException noArgumentError(Class<T> cls) {
        StringBuilder sb = new StringBuilder("No ");
        sb.append(cls.getSimpleName());
        sb.append(" in arguments");
        return new IllegalStateException(sb.toString());
    }
}
