/*
 * Module body that registers two qualified Factory definitions in the root scope: NavEventMapper,
 * built by NavigationEventReducerFactory, and ResultHandler, built by NavigationRouterFactory.
 * Both qualifiers come from FensaRiaModuleList.Companion, and a lookup must repeat the same
 * qualifier, as ViewModelFactory and ViewBinderFactory do, because each definition is keyed by
 * type plus qualifier. Factory kind means every lookup builds a new object. The ResultHandler
 * definition needs a Fragment as its first parameter at lookup time; the NavEventMapper one needs
 * none.
 */
package app.di5;

import com.meldelia.levelup.ui.screen.rewards.store.di.FensaRiaModuleList;

import app.navigation.events.ResultHandler;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import mapping.NavEventMapper;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class RewardsStoreModule
        extends Lambda
        implements Function1 {
    public static final RewardsStoreModule INSTANCE = new RewardsStoreModule();

    public RewardsStoreModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        FensaRiaModuleList.Companion companion = FensaRiaModuleList.Companion;
        Qualifier navEventMapperQualifier = FensaRiaModuleList.Companion.getNavEventMapperQualifier();
        NavigationEventReducerFactory navigationEventReducer = NavigationEventReducerFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier rootScope = module.getRootScope();
        Kind kind = Kind.Factory;
        // The empty list means no secondary types, so NavEventMapper is the only type this
        // definition answers to.
        BeanDefinition navEventMapperDefinition = new BeanDefinition<>(
                rootScope,
                Reflection.getOrCreateKotlinClass(NavEventMapper.class),
                navEventMapperQualifier,
                navigationEventReducer,
                kind,CollectionsKt.emptyList(), 
                options
        , new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), navEventMapperDefinition);

        Qualifier resultHandlerQualifier = FensaRiaModuleList.Companion.getResultHandlerQualifier();
        NavigationRouterFactory navigationRouter = NavigationRouterFactory.INSTANCE;
        // Options and the root scope are fetched again for the second definition, while the
        // Kind.Factory value from above is reused.
        Options resultHandlerOptions = module.makeOptions(false, false);
        Qualifier resultHandlerRootScope = module.getRootScope();
        BeanDefinition resultHandlerDefinition = new BeanDefinition<>(
                resultHandlerRootScope,
                Reflection.getOrCreateKotlinClass(ResultHandler.class),
                resultHandlerQualifier,
                navigationRouter,
                kind,CollectionsKt.emptyList(), 
                resultHandlerOptions
        , new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), resultHandlerDefinition);

        // Unit is returned because the module body is a Function1 whose result carries nothing.
        return Unit.INSTANCE;

    }
}
