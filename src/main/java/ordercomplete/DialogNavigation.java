/*
 * Holds the NavigationHelper whose context builds the help dialog and whose dial intent the OK
 * button starts.
 */
package ordercomplete;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavigationHelper;

public final class DialogNavigation {
    public final NavigationHelper navigationHelper;

    public DialogNavigation(NavigationHelper navigationHelper) {
        Intrinsics.checkNotNullParameter(navigationHelper, "navigationHelper");
        this.navigationHelper = navigationHelper;
    }
}
