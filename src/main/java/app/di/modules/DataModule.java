package app.di.modules;

import beans.BeanDefinition;
import beans.Kind;
import beans.Options;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import modules.Module;

import registry.ModuleRegistry;

import app.fcm.FcmTokenRepository;
import app.fcm.TokenProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DataModule extends Lambda implements Function1 {

    public static final DataModule INSTANCE = new DataModule();

    public DataModule() {
        super(1);
    }

    /**
     * Registers two factories with no qualifier. TokenProvider comes from ServiceFactory, and
     * FcmTokenRepository from DataFactory. DataFactory looks up TokenProvider on each call, so
     * both bindings are needed. Kind.Factory means every lookup builds a new instance.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ServiceFactory definition = ServiceFactory.INSTANCE;
        Options options = module.makeOptions(false);
        BeanDefinition beanDefinition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(TokenProvider.class), null, definition, Kind.Factory, options);
        ModuleRegistry.register(module.definitions, beanDefinition);
        DataFactory definition2 = DataFactory.INSTANCE;
        Options options2 = module.makeOptions(false);
        BeanDefinition beanDefinition2 = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(FcmTokenRepository.class), null, definition2, Kind.Factory, options2);
        ModuleRegistry.register(module.definitions, beanDefinition2);
        return Unit.INSTANCE;
    }
}
