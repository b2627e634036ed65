package selberen;

import app.navigation.events.ResultHandler;
import app.ixletra.picker.IxleTraNavigation;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import j20.Qualifier;
import mapping.NavEventMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * IxleTraNavigation is bound unqualified. NavEventMapper and ResultHandler use qualifiers from
 * SelbeRenModuleList, so their lookups must pass those same qualifier objects.
 */
public final class NavigationModule extends Lambda implements Function1 {
    public static final NavigationModule INSTANCE = new NavigationModule();

    public NavigationModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        FragmentNavigatorFactory fragmentNavigatorFactory = FragmentNavigatorFactory.INSTANCE;
        Options navigationOptions = module.a(false);
        Qualifier navigationScope = module.c;
        // Resolving this requires a Fragment at parameter 0. NavigationRouterFactory resolves it
        // with parameters from FragmentHostProvider.
        BeanDefinition navigationDefinition = new BeanDefinition<>(navigationScope, Reflection.getOrCreateKotlinClass(IxleTraNavigation.class), null, fragmentNavigatorFactory, Kind.Factory, navigationOptions);
        uz.h_2.a(module.f, navigationDefinition);
        SelbeRenModuleList.Companion moduleQualifiers = SelbeRenModuleList.Companion;
        Qualifier navEventMapperQualifier = SelbeRenModuleList.navEventMapperQualifier;
        NavigationEventReducer navigationEventReducer = NavigationEventReducer.INSTANCE;
        Options navEventMapperOptions = module.a(false);
        Qualifier navEventMapperScope = module.c;
        BeanDefinition navEventMapperDefinition = new BeanDefinition<>(navEventMapperScope, Reflection.getOrCreateKotlinClass(NavEventMapper.class), navEventMapperQualifier, navigationEventReducer, Kind.Factory, navEventMapperOptions);
        uz.h_2.a(module.f, navEventMapperDefinition);
        Qualifier resultHandlerQualifier = SelbeRenModuleList.resultHandlerQualifier;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        Options resultHandlerOptions = module.a(false);
        Qualifier resultHandlerScope = module.c;
        // This definition's factory also reads a Fragment at parameter 0 and resolves the
        // IxleTraNavigation binding above from inside it.
        BeanDefinition resultHandlerDefinition = new BeanDefinition<>(resultHandlerScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), resultHandlerQualifier, navigationRouterFactory, Kind.Factory, resultHandlerOptions);
        uz.h_2.a(module.f, resultHandlerDefinition);
        return Unit.INSTANCE;
    }
}
