/*
 * Koin factory definition that builds a ContentFeedBottomNav from four caller-supplied parameters
 * and a navigation view model taken from the content feed container. The parameters are read by
 * position, so the caller must pass them in the order fragment, bottom navigation view, boolean
 * flag, destination.
 */
package app.contentfeed3;

import androidx.fragment.app.Fragment;
import app.flow.NavDestination;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import contentfeed.ui.ContentFeedBottomNav;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import ui.NavigationViewModelsKt;

public final class BottomNavPresenterFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every resolution.
     */
    public static final BottomNavPresenterFactory INSTANCE = new BottomNavPresenterFactory();

    public BottomNavPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        Fragment fragment = (Fragment) it.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        BottomNavigationView bottomNavigationView = (BottomNavigationView) it.elementAt(1, Reflection.getOrCreateKotlinClass(BottomNavigationView.class));
        // The value is unboxed straight to a primitive, so a null third parameter throws
        // NullPointerException here.
        boolean booleanValue = (Boolean) it.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class));
        NavDestination navDestination = (NavDestination) it.elementAt(3, Reflection.getOrCreateKotlinClass(NavDestination.class));
        return new ContentFeedBottomNav(NavigationViewModelsKt.navigationViewModel($this$factory, fragment, R.id.levelup_content_feed_container), bottomNavigationView, booleanValue, navDestination);
    }
}
