/*
 * Provides an argument key derived from the Destination class name and builds the error used when
 * a destination argument is missing.
 */
package app.screen;

public final class NavigationArgs {

    public static final String navigationScreenKey = Destination.class.getName() + "_navigation_screen";

    public static final <T extends Destination> IllegalStateException newMissingArgumentException(
            Class<T> kClass) {
        StringBuilder newMissingArgumentExceptionSb = new StringBuilder("No ");
        newMissingArgumentExceptionSb.append(kClass.getSimpleName());
        newMissingArgumentExceptionSb.append(" in arguments");
        // Returned rather than thrown, so callers throw it themselves; for a class named Foo the
        // message reads No Foo in arguments.
        return new IllegalStateException(newMissingArgumentExceptionSb.toString());
    }
}
