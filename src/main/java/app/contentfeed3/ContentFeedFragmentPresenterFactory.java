/*
 * Koin supplier for the unqualified ContentFeedNavigator binding in ContentFeedModule2. It reads a
 * Fragment and a HomeViewModel from the lookup parameters, then resolves a ResultHandler under
 * homeNavigationRouterQualifier, and wraps that handler in a new navigator on every call.
 */
package app.contentfeed3;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import app.contentfeed.navigation.ContentFeedNavigator;
import app.navigation.events.ResultHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import rewards.home.HomeViewModel;
import org.koin.core.scope.Scope;

public final class ContentFeedFragmentPresenterFactory extends Lambda implements Function2 {
    public static final ContentFeedFragmentPresenterFactory INSTANCE = new ContentFeedFragmentPresenterFactory();

    public ContentFeedFragmentPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Parameters are read by position: index 0 must be the Fragment and index 1 the
        // HomeViewModel. A caller that passes them in another order or leaves one out breaks this
        // lookup.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        HomeViewModel homeViewModel = (HomeViewModel) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(HomeViewModel.class));
        // FragmentViewModelLazy delays building the ResultHandler's own parameters (the fragment,
        // a no-op listener and the view model) until that definition asks for them. The qualifier
        // must match the one used to register NavigationRouterFactory2.
        return new ContentFeedNavigator((ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), ContentFeedModuleList.homeNavigationRouterQualifier, new FragmentViewModelLazy(fragment, homeViewModel)));
    }
}
