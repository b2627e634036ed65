/*
 * Koin factory lambda for the CardGroupAdapter under adapterKey. It reads an activity at parameter
 * index 0 and a lifecycle owner at index 1. It then resolves a NavigationRouterHolder with the
 * activity and the image loader under imageFetcherKey. Finally it builds the adapter's item view
 * holder factory from ItemViewHolderRegistry, whose listener-backed factories share one
 * OrderEventHandler over that router.
 */
package app.viewstate;

import app.image.FlexImageLoader;
import app.navigation3.NavigationRouterHolder;
import menu.BundleKeys;
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;

import java.util.Objects;

public final class OrderPresenterFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Checked for null on each invocation but not otherwise read.
     */
    public final CompletedOrderModuleList module;

    public OrderPresenterFactory(CompletedOrderModuleList module2) {
        super(2);
        this.module = module2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        // FragmentActivityProvider supplies these in this order, activity first and then the view
        // lifecycle owner.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(androidx.lifecycle.LifecycleOwner.class));
        CompletedOrderModuleList completedOrderModuleList = this.module;
        PresenterActivityStoreProvider presenterActivityStoreProvider = new PresenterActivityStoreProvider(activity);
        // The activity goes on through PresenterActivityStoreProvider, because
        // OrderDispatcherFactory reads it from index 0.
        NavigationRouterHolder navigationRouterHolder = (NavigationRouterHolder) scope.get(Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, presenterActivityStoreProvider);
        org.koin.core.qualifier.Qualifier key = CompletedOrderModuleList.imageFetcherKey;
        // Resolved with no parameter provider, so ImageFetcherFactory gets an empty parameter set.
        FlexImageLoader flexImageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), key, null);
        // Throws if the module list is null.
        Objects.requireNonNull(completedOrderModuleList);
        // One handler instance is shared by every listener-backed row this adapter creates.
        OrderEventHandler orderEventHandler = new OrderEventHandler(navigationRouterHolder);
        ItemViewHolderFactory itemViewHolderFactory = BundleKeys.itemViewHolderFactory((kotlin.jvm.functions.Function1) new ItemViewHolderRegistry(flexImageLoader, lifecycleOwner, orderEventHandler));
        return new CardGroupAdapter(itemViewHolderFactory);
    }
}
