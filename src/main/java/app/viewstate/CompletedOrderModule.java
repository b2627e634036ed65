/*
 * Koin module body for the completed-order screen: when invoked on a Module, it adds ten factory
 * definitions to the module's root scope and returns Unit. Each definition pairs a bound type, an
 * optional qualifier from CompletedOrderModuleList and a factory lambda, and Kind.Factory means
 * every resolution calls the lambda again. The lambdas resolve one another at lookup time: the
 * view binder asks for the qualified CardGroupAdapter, whose factory asks for
 * NavigationRouterHolder and the qualified FlexImageLoader, and the view model factory asks for
 * the qualified ViewStateMapper.
 */
package app.viewstate;

import app.delivery.DeliveryViewModel;
import app.delivery.format.DeliveryProgressHelper;
import app.delivery.format.DeliveryTimeFormatter;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import ordercomplete.DialogNavigation;
import app.navigation3.NavigationRouterHolder;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import ui.feed.CardGroupAdapter;

public final class CompletedOrderModule extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Passed only to OrderPresenterFactory when the adapter definition is built; no other
     * definition here uses it.
     */
    public final CompletedOrderModuleList list;

    public CompletedOrderModule(CompletedOrderModuleList list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The module arrives as an Object; the cast throws ClassCastException for any other type,
        // and the null check below rejects null before any definition is built.
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FactoryNewBindingModel factoryNewBindingModel = FactoryNewBindingModel.instance;
        // DeliveryTimeFormatter with no qualifier. Every BeanDefinition here takes the root scope,
        // the bound Kotlin class, a qualifier or null, the factory lambda, Kind.Factory, no
        // secondary types, options with both flags false and empty properties.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(DeliveryTimeFormatter.class), null, factoryNewBindingModel, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        // Only records the definition; the factory lambda runs later, when a scope resolves this
        // type.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        DeliveryProgressHelperFactory deliveryProgressHelperFactory = DeliveryProgressHelperFactory.instance;
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(DeliveryProgressHelper.class), null, deliveryProgressHelperFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        OrderNavigatorFactory orderNavigatorFactory = OrderNavigatorFactory.instance;
        // DialogNavigation is registered without a qualifier, which matches the unqualified lookup
        // in NavigationRouterFactory; its factory expects an AppCompatActivity at parameter index
        // 0.
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(DialogNavigation.class), null, orderNavigatorFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        OrderDispatcherFactory orderDispatcherFactory = OrderDispatcherFactory.instance;
        // NavigationRouterHolder is also unqualified, which is how OrderPresenterFactory looks it
        // up; its factory needs an AppCompatActivity at index 0 as well.
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, orderDispatcherFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        // Qualified entries start here. Type and qualifier together form the lookup key, so
        // OrderPresenterFactory must pass imageFetcherKey to reach this FlexImageLoader.
        org.koin.core.qualifier.Qualifier key = CompletedOrderModuleList.imageFetcherKey;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), key, imageFetcherFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        org.koin.core.qualifier.Qualifier key2 = CompletedOrderModuleList.adapterKey;
        // The only factory built fresh with the held list; every other entry uses a shared
        // instance.
        OrderPresenterFactory orderPresenterFactory = new OrderPresenterFactory(this.list);
        // CardGroupAdapter under adapterKey, resolved by CompletedOrderViewBinderFactory with an
        // activity at index 0 and a lifecycle owner at index 1.
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), key2, orderPresenterFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        org.koin.core.qualifier.Qualifier key3 = CompletedOrderModuleList.navigationRouterKey;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.instance;
        // ResultHandler under navigationRouterKey, resolved by OrderDispatcherFactory; building it
        // needs an activity at index 0.
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), key3, navigationRouterFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        org.koin.core.qualifier.Qualifier key4 = CompletedOrderModuleList.reducerKey;
        ViewStateReducer viewStateReducer = ViewStateReducer.INSTANCE;
        // ViewStateMapper under reducerKey; OrderViewModelFactory resolves it with this qualifier
        // and no parameters.
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), key4, viewStateReducer, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition8);
        org.koin.core.qualifier.Qualifier key5 = CompletedOrderModuleList.viewBinderKey;
        CompletedOrderViewBinderFactory completedOrderViewBinderFactory = CompletedOrderViewBinderFactory.instance;
        // BaseViewHolder under viewBinderKey; its factory reads a Fragment, a LayoutInflater and a
        // ViewGroup at indices 0, 1 and 2.
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), key5, completedOrderViewBinderFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition9);
        org.koin.core.qualifier.Qualifier key6 = CompletedOrderModuleList.viewModelKey;
        OrderViewModelFactory orderViewModelFactory = OrderViewModelFactory.instance;
        // DeliveryViewModel under viewModelKey; its factory reads an IxleTraState at index 0 and
        // resolves seven more collaborators from the scope.
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(DeliveryViewModel.class), key6, orderViewModelFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition10);
        // Only the view-model entry is passed to setIsViewModel, and only after it has
        // been added.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition10);
        // Function1 must return an object, so the module body returns Unit.
        return Unit.INSTANCE;
    }
}
