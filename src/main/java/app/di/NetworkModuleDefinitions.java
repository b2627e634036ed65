package app.di;

import app.rx.SchedulerProvider;
import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import module.ModuleDeclaration;
import qualifier.Qualifier2;
import registry.ModuleRegistry;
import ui.theme.ThemeColors;

/**
 * Registers two Single definitions with no qualifier: SchedulerProvider and ThemeColors.
 */
public final class NetworkModuleDefinitions extends Lambda implements Function1<ModuleDeclaration, Unit> {

    public static final NetworkModuleDefinitions INSTANCE = new NetworkModuleDefinitions();

    public NetworkModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(ModuleDeclaration moduleDeclaration) {
        ModuleDeclaration declaration = moduleDeclaration;
        Intrinsics.checkNotNullParameter(declaration, "$this$module");
        SimpleSingletonProvider simpleSingletonProvider = SimpleSingletonProvider.INSTANCE;
        CreationOptions schedulerOptions = declaration.options(false);
        Qualifier2 schedulerScope = declaration.qualifier;
        // One Kind value serves both definitions, so changing it changes both.
        Kind kind = Kind.Single;
        BeanDefinition schedulerDefinition = new BeanDefinition(schedulerScope, Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, simpleSingletonProvider, kind, schedulerOptions);
        ModuleRegistry.register(declaration.definitions, schedulerDefinition);
        // Consumers must ask for ThemeColors. DefaultThemeColors, the concrete type the factory
        // returns, is not registered here.
        SimpleSingletonFactory simpleSingletonFactory = SimpleSingletonFactory.INSTANCE;
        CreationOptions themeOptions = declaration.options(false);
        Qualifier2 themeScope = declaration.qualifier;
        // Each definition gets its own options object from options(false).
        BeanDefinition themeDefinition = new BeanDefinition(themeScope, Reflection.getOrCreateKotlinClass(ThemeColors.class), null, simpleSingletonFactory, kind, themeOptions);
        ModuleRegistry.register(declaration.definitions, themeDefinition);
        return Unit.INSTANCE;
    }
}
