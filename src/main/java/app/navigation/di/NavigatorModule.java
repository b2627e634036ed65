/*
 * Koin module body with a single root-scope factory definition: ReadyTimesInteractor, built by
 * NavigatorFactory each time it is requested, with no qualifier.
 */
package app.navigation.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import checkout.ixletra.ReadyTimesInteractor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class NavigatorModule extends Lambda implements Function1 {

    public static final NavigatorModule INSTANCE = new NavigatorModule();

    public NavigatorModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        NavigatorFactory definition = NavigatorFactory.INSTANCE;
        // Both option flags are false: the definition does not override an existing
        // ReadyTimesInteractor definition, and nothing is created when the module loads.
        Options options = module.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReadyTimesInteractor.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
