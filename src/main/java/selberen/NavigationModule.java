/*
 * Registers three Koin factory definitions in the module's root scope: IxleTraNavigation built by
 * FragmentNavigatorFactory, NavEventMapper built by NavigationEventReducer, and ResultHandler
 * built by NavigationRouterFactory. The first and the last read a Fragment at parameter 0, so
 * callers must resolve them with parametersOf(fragment). For example, getting ResultHandler with
 * resultHandlerQualifier and parametersOf(f) runs NavigationRouterFactory. That factory then
 * resolves IxleTraNavigation with parameters built from f, so both objects work with the same
 * fragment.
 */
package selberen;

import app.navigation.events.ResultHandler;
import app.ixletra.picker.IxleTraNavigation;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import org.koin.core.qualifier.Qualifier;
import mapping.NavEventMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * IxleTraNavigation is bound unqualified. NavEventMapper and ResultHandler use qualifiers from
 * SelbeRenModuleList, so their lookups must pass those same qualifier objects.
 */
public final class NavigationModule extends Lambda implements Function1 {
    /**
     * A shared stateless instance.
     */
    public static final NavigationModule INSTANCE = new NavigationModule();

    public NavigationModule() {
        // Arity 1 matches Function1: the Module being built is the only argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        FragmentNavigatorFactory fragmentNavigatorFactory = FragmentNavigatorFactory.INSTANCE;
        Options navigationOptions = module.makeOptions(false, false);
        Qualifier navigationScope = module.getRootScope();
        // Kind.Factory matters here. Each lookup builds a new navigator for the fragment passed in
        // that call, rather than reusing one tied to an earlier fragment.
        BeanDefinition navigationDefinition = new BeanDefinition<>(navigationScope, Reflection.getOrCreateKotlinClass(IxleTraNavigation.class), null, fragmentNavigatorFactory, Kind.Factory, CollectionsKt.emptyList(), navigationOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), navigationDefinition);
        SelbeRenModuleList.Companion moduleQualifiers = SelbeRenModuleList.Companion;
        Qualifier navEventMapperQualifier = SelbeRenModuleList.navEventMapperQualifier;
        NavigationEventReducer navigationEventReducer = NavigationEventReducer.INSTANCE;
        Options navEventMapperOptions = module.makeOptions(false, false);
        Qualifier navEventMapperScope = module.getRootScope();
        // NavigationEventReducer ignores the parameters, so this mapper can be resolved without
        // supplying a fragment.
        BeanDefinition navEventMapperDefinition = new BeanDefinition<>(navEventMapperScope, Reflection.getOrCreateKotlinClass(NavEventMapper.class), navEventMapperQualifier, navigationEventReducer, Kind.Factory, CollectionsKt.emptyList(), navEventMapperOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), navEventMapperDefinition);
        Qualifier resultHandlerQualifier = SelbeRenModuleList.resultHandlerQualifier;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        Options resultHandlerOptions = module.makeOptions(false, false);
        Qualifier resultHandlerScope = module.getRootScope();
        // This definition's factory also reads a Fragment at parameter 0 and resolves the
        // IxleTraNavigation binding above from inside it.
        BeanDefinition resultHandlerDefinition = new BeanDefinition<>(resultHandlerScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), resultHandlerQualifier, navigationRouterFactory, Kind.Factory, CollectionsKt.emptyList(), resultHandlerOptions, new Properties());
        // This is registered after IxleTraNavigation, but the order has no effect, because factory
        // bodies run only at lookup time, once the whole module is loaded.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), resultHandlerDefinition);
        return Unit.INSTANCE;
    }
}
