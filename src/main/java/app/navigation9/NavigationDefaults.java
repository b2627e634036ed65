/*
 * Holds one request code, taken from RequestCodes once at class initialization.
 */
package app.navigation9;

import app.ordering.RequestCodes;

public final class NavigationDefaults {
    public final static int defaultId;
    static {
        int i = RequestCodes.nextRequestCode();
        defaultId = i;
    }
}
