/*
 * Koin module body that registers five factory definitions in the receiving module's root scope,
 * one each for AppDependencies, ShortcutManager2, ShortcutContextHolder, ShortcutRepository and
 * AppShortcutController. Each registration repeats one pattern: take a shared definition function,
 * build default options, wrap both in a BeanDefinition of Kind.Factory with no secondary types,
 * and add it to the module's definition set. Because the kind is Factory, Koin calls each
 * definition function anew for every resolve.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import app.shortcuts.AppDependencies;
import app.shortcuts.AppShortcutController;
import app.shortcuts.ShortcutContextHolder;
import app.shortcuts.ShortcutManager2;
import app.shortcuts.ShortcutRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ShortcutServicesModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Stateless, so this one instance serves as the module body.
     */
    public static final ShortcutServicesModule INSTANCE = new ShortcutServicesModule();

    public ShortcutServicesModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module receiver) {
        // The "$this$module" label names the receiver in the NullPointerException thrown when
        // receiver is null.
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        AppDependenciesFactory appDependenciesFactory = AppDependenciesFactory.instance;
        // Passing false for both flags forces nothing on, so the module's own createdAtStart and
        // override settings apply to this definition.
        Options options = receiver.makeOptions(false, false);
        Qualifier qualifier = receiver.getRootScope();
        // One Kind.Factory value is reused by all five definitions below.
        Kind kind = Kind.Factory;
        // The null third argument is the qualifier, so AppDependencies is registered unqualified,
        // and the empty list adds no secondary types it can also be resolved by.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AppDependencies.class), null, appDependenciesFactory, kind, CollectionsKt.emptyList(), options, new Properties());
        // addDefinition throws when an equal definition is already in the set and override is not
        // allowed, so registering the same type twice in this module fails.
        ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition);
        ContextRepositoryDefinition shortcutManagerFactory = ContextRepositoryDefinition.INSTANCE;
        Options options2 = receiver.makeOptions(false, false);
        Qualifier qualifier2 = receiver.getRootScope();
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(ShortcutManager2.class), null, shortcutManagerFactory, kind, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition2);
        PreferencesDefinition shortcutContextHolderFactory = PreferencesDefinition.INSTANCE;
        Options options3 = receiver.makeOptions(false, false);
        Qualifier qualifier3 = receiver.getRootScope();
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(ShortcutContextHolder.class), null, shortcutContextHolderFactory, kind, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition3);
        LoyaltyDefinition shortcutRepositoryFactory = LoyaltyDefinition.INSTANCE;
        Options options4 = receiver.makeOptions(false, false);
        Qualifier qualifier4 = receiver.getRootScope();
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, shortcutRepositoryFactory, kind, CollectionsKt.emptyList(), options4, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition4);
        ProfileDefinition appShortcutControllerFactory = ProfileDefinition.INSTANCE;
        Options options5 = receiver.makeOptions(false, false);
        Qualifier qualifier5 = receiver.getRootScope();
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier5, Reflection.getOrCreateKotlinClass(AppShortcutController.class), null, appShortcutControllerFactory, kind, CollectionsKt.emptyList(), options5, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition5);
        // The order of the five additions only affects the set's contents; each type is found by
        // its class at resolve time.
        return Unit.INSTANCE;
    }
}
