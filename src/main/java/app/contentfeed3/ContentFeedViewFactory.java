/*
 * Koin definition lambda that assembles a ContentFeedBinder for a fragment's feed view. It takes
 * four positional parameters (Fragment, LayoutInflater, parent ViewGroup, HomeViewModel), then
 * resolves a ContentFeedNavigator, an image loader, a RecycledViewPool and a ResultHandler from
 * the scope. It builds a FeedAdapter whose holders come from a ContentFeedItemRegistrar, and the
 * same navigator instance acts as both the registrar's and the binder's action handler.
 */
package app.contentfeed3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import app.contentfeed.navigation.ContentFeedNavigator;
import home.state.ContentFeedBinder;
import rewards.home.HomeViewModel;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import app.swipe.ItemSwipeOptions;
import app.swipe.SwipeCallback;
import app.swipe.SwipeViewType;
import menu.BundleKeys;

import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ContentFeedViewFactory extends Lambda implements Function2 {
    /**
     * Captured at construction and handed to the registrar on every invoke.
     */
    public final ContentFeedModuleList moduleList;

    public ContentFeedViewFactory(ContentFeedModuleList contentFeedModuleList) {
        super(2);
        this.moduleList = contentFeedModuleList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        // Parameters are read by index, so callers must pass them in exactly this order. A missing
        // entry or a wrong type aborts the build.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));

        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));

        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));

        HomeViewModel homeViewModel = (HomeViewModel) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(HomeViewModel.class));

        // The provider supplies (fragment, homeViewModel) as parameters to the navigator's own
        // definition, and Koin calls it only when it needs them.
        ContentFeedNavigator actionHandler = (ContentFeedNavigator) scope.get(Reflection.getOrCreateKotlinClass(ContentFeedNavigator.class), (Qualifier) null, new FragmentScopedProvider(fragment, homeViewModel));

        // Built from false, SwipeViewType.NoneType and the platform transparent colour resource;
        // both SwipeCallbacks below are made from these options.
        ItemSwipeOptions swipeOptions = new ItemSwipeOptions(false, SwipeViewType.NoneType.INSTANCE, android.R.color.transparent);

        ContentFeedModuleList moduleList = this.moduleList;

        // The loader is picked by itemFetcherQualifier, not by type alone.
        FlexImageLoader imageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), ContentFeedModuleList.itemFetcherQualifier, (Function0) null);

        // This callback goes to the registrar, and a second one made from the same options goes to
        // the binder, so the two never share state.
        SwipeCallback itemSwipeCallback = new SwipeCallback(swipeOptions);

        RecyclerView.RecycledViewPool recyclerViewDependency = (RecyclerView.RecycledViewPool) scope.get(Reflection.getOrCreateKotlinClass(RecyclerView.RecycledViewPool.class), (Qualifier) null, (Function0) null);

        // Checks the captured module list before the registrar receives it.
        Objects.requireNonNull(moduleList);

        ItemViewHolderFactory itemViewHolderFactory = BundleKeys.itemViewHolderFactory(new ContentFeedItemRegistrar(actionHandler, imageLoader, moduleList, recyclerViewDependency, itemSwipeCallback));

        FeedAdapter cardGroupAdapter = new FeedAdapter(itemViewHolderFactory);

        // Resolved with homeNavigationRouterQualifier, with FragmentViewModelProvider supplying
        // (fragment, NoOpEventConsumer, homeViewModel) as parameters.
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), ContentFeedModuleList.homeNavigationRouterQualifier, new FragmentViewModelProvider(fragment, homeViewModel));

        return new ContentFeedBinder(layoutInflater, viewGroup, cardGroupAdapter, resultHandler, new SwipeCallback(swipeOptions), actionHandler);
    }
}
