/*
 * Allocates two request codes when the class is first loaded, each from one
 * RequestCodes.nextRequestCode() call: the detail code first, then the chooser code.
 */
package navigation7;

import app.ordering.RequestCodes;

@SuppressWarnings("ConstantConditions")
public final class NavigationRequestCodes {

    public static final NavigationRequestCodes INSTANCE = null;
    public static final int requestCodeDetail;
    public static final int requestCodeChooser;

    static {
        requestCodeDetail = RequestCodes.nextRequestCode();
        requestCodeChooser = RequestCodes.nextRequestCode();
    }
}
