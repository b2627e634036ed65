/*
 * Koin module body that registers two root-scope factories: DialogHelper from MenuFactory, and
 * LocationListener2 from MapMenuFactory. Requests for LocationListener2 must supply a
 * FragmentActivity parameter. Building one also resolves DialogHelper, registered here, and
 * OrderConfigurator, which must be registered in some loaded module.
 */
package app.navigation.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.Unit;

import location2.LocationListener2;
import location.DialogHelper;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class MenuModule extends Lambda implements Function1 {

    public static final MenuModule INSTANCE = new MenuModule();

    public MenuModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        MenuFactory definition = MenuFactory.INSTANCE;
        // Override and start-up creation are off for both entries, so neither is built when the
        // module loads.
        Options options = module.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(DialogHelper.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        MapMenuFactory definition2 = MapMenuFactory.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        // The bound type is LocationListener2, not the concrete SdkMapMenuNavigation that
        // MapMenuFactory returns, so lookups must ask for LocationListener2.
        BeanDefinition beanDefinition2 = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(LocationListener2.class), null, definition2, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
