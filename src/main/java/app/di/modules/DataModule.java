/*
 * Koin module body that registers two root-scope factory definitions: TokenProvider, built by
 * ServiceFactory, and FcmTokenRepository, built by DataFactory. The repository factory resolves
 * TokenProvider only when a repository is requested, so the order of the two registrations here is
 * not relied on.
 */
package app.di.modules;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.module.Module;

import org.koin.core.module.ModuleKt;

import app.fcm.FcmTokenRepository;
import app.fcm.TokenProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class DataModule extends Lambda implements Function1 {

    public static final DataModule INSTANCE = new DataModule();

    public DataModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ServiceFactory definition = ServiceFactory.INSTANCE;
        // Both option flags are false: no override of an existing definition, and no instance
        // built when the module loads.
        Options options = module.makeOptions(false, false);
        // With no qualifier and Kind.Factory, every request for TokenProvider runs ServiceFactory
        // again instead of reusing one instance.
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TokenProvider.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        DataFactory definition2 = DataFactory.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        BeanDefinition beanDefinition2 = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(FcmTokenRepository.class), null, definition2, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
