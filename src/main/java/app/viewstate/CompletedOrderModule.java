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

/**
 * Registers ten Factory-kind entries on the module declaration. Four carry a null key; six use
 * CompletedOrderModuleList keys.
 */
public final class CompletedOrderModule extends Lambda implements Function1<Object, Object> {
    public final CompletedOrderModuleList list;

    public CompletedOrderModule(CompletedOrderModuleList list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        // Throws if the declaration is null, before any entry is added.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FactoryNewBindingModel factoryNewBindingModel = FactoryNewBindingModel.instance;
        // The first four entries have a null key. The scope calls elsewhere in this package for
        // DialogNavigation and NavigationRouterHolder also pass null.
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(DeliveryTimeFormatter.class), null, factoryNewBindingModel, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        DeliveryProgressHelperFactory deliveryProgressHelperFactory = DeliveryProgressHelperFactory.instance;
        e20.a_2 beanDefinition2 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(DeliveryProgressHelper.class), null, deliveryProgressHelperFactory, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition2);
        OrderNavigatorFactory orderNavigatorFactory = OrderNavigatorFactory.instance;
        e20.a_2 beanDefinition3 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(DialogNavigation.class), null, orderNavigatorFactory, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition3);
        OrderDispatcherFactory orderDispatcherFactory = OrderDispatcherFactory.instance;
        e20.a_2 beanDefinition4 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, orderDispatcherFactory, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition4);
        j20.b_2 key = CompletedOrderModuleList.imageFetcherKey;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        // This key must match the one OrderPresenterFactory passes with FlexImageLoader.
        e20.a_2 beanDefinition5 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), key, imageFetcherFactory, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition5);
        j20.b_2 key2 = CompletedOrderModuleList.adapterKey;
        // This is the only factory here that holds state: the module list this lambda was built
        // with.
        OrderPresenterFactory orderPresenterFactory = new OrderPresenterFactory(this.list);
        e20.a_2 beanDefinition6 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), key2, orderPresenterFactory, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition6);
        j20.b_2 key3 = CompletedOrderModuleList.navigationRouterKey;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.instance;
        // OrderDispatcherFactory passes this key with ResultHandler when building
        // NavigationRouterHolder.
        e20.a_2 beanDefinition7 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), key3, navigationRouterFactory, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition7);
        j20.b_2 key4 = CompletedOrderModuleList.reducerKey;
        ViewStateReducer viewStateReducer = ViewStateReducer.instance;
        // OrderViewModelFactory passes reducerKey with ViewStateMapper, so both sides must keep
        // the same key.
        e20.a_2 beanDefinition8 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), key4, viewStateReducer, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition8);
        j20.b_2 key5 = CompletedOrderModuleList.viewBinderKey;
        CompletedOrderViewBinderFactory completedOrderViewBinderFactory = CompletedOrderViewBinderFactory.instance;
        // This entry yields a CompletedOrderViewHolder but is registered under the BaseViewHolder
        // type.
        e20.a_2 beanDefinition9 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), key5, completedOrderViewBinderFactory, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition9);
        j20.b_2 key6 = CompletedOrderModuleList.viewModelKey;
        OrderViewModelFactory orderViewModelFactory = OrderViewModelFactory.instance;
        e20.a_2 beanDefinition10 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(DeliveryViewModel.class), key6, orderViewModelFactory, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition10);
        // Only the view-model entry is passed to androidx.activity.k_2.l1, and only after it has
        // been added.
        androidx.activity.k_2.l1(beanDefinition10);
        return Unit.INSTANCE;
    }
}
