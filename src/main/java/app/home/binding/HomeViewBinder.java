/*
 * Builds a HomeView inside a Koin scope definition. invoke receives the scope and the definition
 * parameters, reads the fragment, layout inflater and parent view group from positions 0, 1 and 2,
 * and resolves the remaining collaborators from the scope. The fragment is handed on to two of
 * those lookups as their parameters, and the image loader and result handler are looked up under
 * qualifiers held by HomeScreenModuleList. The feed adapter is built from a view-holder factory
 * whose registration shares the navigation handler that HomeView also receives.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.config.FlowConfiguration;
import app.home.HomeView;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import app.navigation14.NavigationEventHandler;
import app.ordering.DaypartGreetingHelper;
import app.swipe.ItemSwipeOptions;
import app.swipe.SwipeCallback;
import app.swipe.SwipeViewType;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import menu.BundleKeys;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;

import java.util.Objects;

public final class HomeViewBinder extends Lambda implements Function2 {
    public final HomeScreenModuleList modules;

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // Callers must supply the parameters in exactly this order: Fragment, LayoutInflater,
        // ViewGroup; each is fetched by index and expected class.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        SwipeViewType.NoneType noneType = SwipeViewType.NoneType.INSTANCE;
        // The swipe callback always gets fixed options here: the false flag, the none swipe type
        // and a transparent color resource, not any injected setting.
        ItemSwipeOptions itemSwipeOptions = new ItemSwipeOptions(false, noneType, android.R.color.transparent);
        FragmentStoreAccessor fragmentStoreAccessor = new FragmentStoreAccessor(fragment);
        // The accessor wraps this fragment and is passed as the parameters source, so the handler
        // definition receives the current fragment.
        NavigationEventHandler navigationEventHandler = (NavigationEventHandler) scope.get(Reflection.getOrCreateKotlinClass(NavigationEventHandler.class), null, fragmentStoreAccessor);
        DaypartGreetingHelper daypartGreetingHelper = (DaypartGreetingHelper) scope.get(Reflection.getOrCreateKotlinClass(DaypartGreetingHelper.class), null, null);
        SwipeCallback swipeCallback = new SwipeCallback(itemSwipeOptions);
        FlowConfiguration flowConfiguration = (FlowConfiguration) scope.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null);
        HomeScreenModuleList homeScreenModuleList = this.modules;
        Qualifier itemFetcherQualifier = HomeScreenModuleList.itemFetcher;
        // Resolved under the itemFetcher qualifier rather than any unqualified FlexImageLoader
        // binding.
        FlexImageLoader flexImageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), itemFetcherQualifier, null);
        Objects.requireNonNull(homeScreenModuleList);
        // The same navigation handler goes to the item registration here and to HomeView below, so
        // item events and the view use one instance.
        HomeEventListener selbeRenCameraHelper = new HomeEventListener(navigationEventHandler);
        ItemViewHolderFactory itemViewHolderFactory = BundleKeys.itemViewHolderFactory(new HomeItemRegistration(selbeRenCameraHelper, flexImageLoader));
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(itemViewHolderFactory);
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        Qualifier homeNavigationRouterQualifier = HomeScreenModuleList.navigationRouter;
        FragmentStoreFetcher fragmentStoreFetcher = new FragmentStoreFetcher(fragment);
        // Resolved under the navigationRouter qualifier, with its own wrapper of the fragment as
        // parameters, and passed to HomeView as the last argument.
        ResultHandler homeNavigationRouter = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), homeNavigationRouterQualifier, fragmentStoreFetcher);
        return new HomeView(layoutInflater, viewGroup, navigationEventHandler, daypartGreetingHelper, swipeCallback, flowConfiguration, cardGroupAdapter, homeNavigationRouter);
    }

    public HomeViewBinder(HomeScreenModuleList homeScreenModuleList) {
        // Arity 2 matches invoke's two arguments, the scope and the parameters.
        super(2);
        this.modules = homeScreenModuleList;
    }
}
