/*
 * Koin definition that builds a VelteToNavigationHandler from three positional parameters (a
 * fragment, an EventListener2 and a HomeViewModel) plus the FlowConfiguration resolved from the
 * scope. Its navigation view model uses the same content feed container id as
 * BottomNavPresenterFactory.
 */
package app.contentfeed3;

import androidx.fragment.app.Fragment;
import app.velteto.VelteToNavigationHandler;
import app.config.FlowConfiguration;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.base2.EventListener2;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import rewards.home.HomeViewModel;
import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory2 extends Lambda implements Function2 {
    public static final NavigationRouterFactory2 INSTANCE = new NavigationRouterFactory2();

    public NavigationRouterFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$navigationRouter = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Parameter order is fixed by index, with the fragment at 0, the listener at 1 and the
        // view model at 2.
        Fragment fragment = (Fragment) it.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        EventListener2 itemViewVisitor = (EventListener2) it.elementAt(1, Reflection.getOrCreateKotlinClass(EventListener2.class));
        HomeViewModel homeViewModel = (HomeViewModel) it.elementAt(2, Reflection.getOrCreateKotlinClass(HomeViewModel.class));
        // The bottom navigation view is passed as an ActivityBottomNavLookup rather than found
        // here, so its findViewById runs only when that lookup is invoked.
        return new VelteToNavigationHandler(
                NavigationViewModelsKt.navigationViewModel($this$navigationRouter, fragment, R.id.levelup_content_feed_container),
                new SnackbarPresenter(new ActivityContentViewProvider(fragment), itemViewVisitor, new ActivityBottomNavLookup(fragment)),
                (FlowConfiguration) $this$navigationRouter.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null),
                homeViewModel);
    }
}
