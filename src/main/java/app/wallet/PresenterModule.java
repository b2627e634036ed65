/*
 * Koin module body that registers NavigationHolder, without a qualifier, as a factory backed by
 * PresenterFactory. Each lookup builds a new holder and must pass a ResultHandler as its first
 * parameter.
 */
package app.wallet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import state.holders.NavigationHolder;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Module for the navigation holder.
 */
public final class PresenterModule extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every module it is applied to.
     */
    public static final PresenterModule INSTANCE = new PresenterModule();

    public PresenterModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        // Neither override nor creation at start is requested.
        Options options = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = module.getRootScope();
        Kind kind = Kind.Factory;
        // Factory kind means holders are not cached, so two lookups with the same handler still
        // give two distinct holders.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, presenterFactory, kind, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
