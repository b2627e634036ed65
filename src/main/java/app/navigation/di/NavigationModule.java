/*
 * Koin module body that registers four root-scope factory definitions, each with its builder from
 * the same package: MenuSettings, OrdersSettings, FlowStacksNavigatorHolder and
 * OrderingEntryHolder. The last two are linked. OverlayFactory builds an OrderingEntryHolder by
 * resolving FlowStacksNavigatorHolder and passing its own FragmentActivity parameter on, and
 * ViewModelFactory reads that parameter. Both types therefore have to be requested with an
 * activity as the first parameter.
 */
package app.navigation.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import app.ordering.FlowStacksNavigatorHolder;
import app.ordering.OrderingEntryHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import menu2.MenuSettings;
import menu2.OrdersSettings;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class NavigationModule extends Lambda implements Function1 {

    public static final NavigationModule INSTANCE = new NavigationModule();

    public NavigationModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        NavigationFactory definition = NavigationFactory.INSTANCE;
        // Each definition here has override and start-up creation turned off, so nothing is built
        // when the module loads.
        Options options = module.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(MenuSettings.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        SecondaryNavigationFactory definition2 = SecondaryNavigationFactory.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        BeanDefinition beanDefinition2 = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(OrdersSettings.class), null, definition2, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        // FlowStacksNavigatorHolder is a plain factory, so each OrderingEntryHolder resolution
        // builds its own holder instead of sharing one.
        ViewModelFactory definition3 = ViewModelFactory.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        BeanDefinition beanDefinition3 = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(FlowStacksNavigatorHolder.class), null, definition3, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);
        // Registration order does not matter: OverlayFactory looks up FlowStacksNavigatorHolder
        // only when an OrderingEntryHolder is requested, and by then every definition in the
        // module is present.
        OverlayFactory definition4 = OverlayFactory.INSTANCE;
        Options options4 = module.makeOptions(false, false);
        BeanDefinition beanDefinition4 = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(OrderingEntryHolder.class), null, definition4, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        return Unit.INSTANCE;
    }
}
