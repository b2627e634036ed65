/*
 * Module body that registers two unqualified singles in the root scope: SchedulerProvider built by
 * SimpleSingletonProvider, and ThemeColors built by SimpleSingletonFactory, which yields a
 * DefaultThemeColors.
 */
package app.di;

import app.rx.SchedulerProvider;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import ui.theme.ThemeColors;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class NetworkModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {

    /**
     * Stateless, so the one instance can be passed wherever this module body is needed.
     */
    public static final NetworkModuleDefinitions INSTANCE = new NetworkModuleDefinitions();

    public NetworkModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module moduleDeclaration) {
        Module declaration = moduleDeclaration;
        Intrinsics.checkNotNullParameter(declaration, "$this$module");
        SimpleSingletonProvider simpleSingletonProvider = SimpleSingletonProvider.INSTANCE;
        // False flags keep the module's own override and create-at-start settings.
        Options schedulerOptions = declaration.makeOptions(false, false);
        Qualifier schedulerScope = declaration.getRootScope();
        // Single means Koin builds each object once and hands the same one to every later lookup;
        // this kind is reused for both definitions.
        Kind kind = Kind.Single;
        BeanDefinition schedulerDefinition = new BeanDefinition(schedulerScope, Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, simpleSingletonProvider, kind, CollectionsKt.emptyList(), schedulerOptions, new Properties());
        ModuleKt.addDefinition(declaration.getDefinitions(), schedulerDefinition);
        SimpleSingletonFactory simpleSingletonFactory = SimpleSingletonFactory.INSTANCE;
        Options themeOptions = declaration.makeOptions(false, false);
        Qualifier themeScope = declaration.getRootScope();
        // Registered under ThemeColors, so unqualified ThemeColors lookups, such as those in
        // CheckoutFactory and OrderRepositoryFactory, receive this one DefaultThemeColors.
        BeanDefinition themeDefinition = new BeanDefinition(themeScope, Reflection.getOrCreateKotlinClass(ThemeColors.class), null, simpleSingletonFactory, kind, CollectionsKt.emptyList(), themeOptions, new Properties());
        ModuleKt.addDefinition(declaration.getDefinitions(), themeDefinition);
        return Unit.INSTANCE;
    }
}
