/*
 * Koin factory that ignores its parameters and builds a BottomNavigationSourceImpl around the
 * HomeTabOrderSettings resolved from the same scope.
 */
package app.contentfeed3;

import app.bottomnav.BottomNavigationSourceImpl;
import app.tabconfig.HomeTabOrderSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ContentFeedPresenterFactory3 extends Lambda implements Function2 {
    public static final ContentFeedPresenterFactory3 INSTANCE = new ContentFeedPresenterFactory3();

    public ContentFeedPresenterFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        // This is an unqualified lookup with no parameters; if no HomeTabOrderSettings is defined,
        // Koin throws and no source is built.
        return new BottomNavigationSourceImpl((HomeTabOrderSettings) $this$factory.get(Reflection.getOrCreateKotlinClass(HomeTabOrderSettings.class), null, null));
    }
}
