/*
 * Holds one request code, drawn once at class load, for item navigation.
 */
package menu.item;

import app.ordering.RequestCodes;

public final class MenuItemDefaults {
    public static final MenuItemDefaults INSTANCE = null;
    public static final int defaultLabel = RequestCodes.nextRequestCode();
}
