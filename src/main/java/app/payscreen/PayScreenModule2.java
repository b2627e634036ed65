/*
 * Koin module body: given a Module receiver, it adds one Factory definition for ResultHandler,
 * built by the shared ActivityNavigationFactory, and returns Unit as a Kotlin Function1 must.
 */
package app.payscreen;

import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.navigation.events.ResultHandler;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the pay screen's navigation router. Unlike the picker module it holds no module list,
 * so one shared instance serves.
 */
public final class PayScreenModule2 extends Lambda implements Function1 {
    /**
     * Holds no fields, so this one instance can be reused wherever the module body is needed.
     */
    public static final PayScreenModule2 instance = new PayScreenModule2();

    public PayScreenModule2() {
        // Arity 1 matches invoke's single Module argument.
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        Module moduleDeclaration = (Module) module;
        // Throws when the Module is null, naming the Kotlin receiver in the message.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        PayScreenModuleList.Companion companion = PayScreenModuleList.Companion;
        Qualifier qualifier2 = PayScreenModuleList.navigationRouterQualifier;
        ActivityNavigationFactory activityNavigationFactory = ActivityNavigationFactory.instance;
        // With both flags false, whether the definition overrides another or is created at start
        // follows the module's own settings.
        Options options = moduleDeclaration.makeOptions(false, false);
        // ResultHandler is bound as a Factory definition under
        // PayScreenModuleList.navigationRouterQualifier. Lookups must use that same qualifier.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, activityNavigationFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties()));
        // The result carries no value.
        return Unit.INSTANCE;
    }
}
