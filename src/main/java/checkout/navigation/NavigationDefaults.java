/*
 * Holds one request code, drawn once from RequestCodes at class load and reused by every caller.
 */
package checkout.navigation;

import app.ordering.RequestCodes;

public final class NavigationDefaults {
    public static final NavigationDefaults NONE;
    public static final int defaultValue;

    static {
        NONE = null;
        defaultValue = RequestCodes.nextRequestCode();
    }
}
