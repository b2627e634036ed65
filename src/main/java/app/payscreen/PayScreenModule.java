package app.payscreen;

import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import definitions.BeanDefinition;
import definitions.CreationOptions;
import definitions.Kind;
import modules.ModuleDeclaration;
import qualifiers.Qualifier2;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.navigation.events.ResultHandler;

/**
 * Registers the pay screen's navigation router. Unlike the picker module it holds no module list,
 * so one shared instance serves.
 */
public final class PayScreenModule extends Lambda implements Function1 {
    public static final PayScreenModule instance = new PayScreenModule();

    public PayScreenModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) module;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        PayScreenModuleList.Companion companion = PayScreenModuleList.companion;
        Qualifier2 qualifier2 = PayScreenModuleList.navigationRouterQualifier;
        ActivityNavigationFactory activityNavigationFactory = ActivityNavigationFactory.instance;
        CreationOptions options = moduleDeclaration.options(false);
        // ResultHandler is bound as a Factory definition under
        // PayScreenModuleList.navigationRouterQualifier. Lookups must use that same qualifier.
        ModuleRegistry.register(moduleDeclaration.registry, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, activityNavigationFactory, Kind.Factory, options));
        return Unit.INSTANCE;
    }
}
