/*
 * Koin module body that registers one unqualified NavigationRouterHolder factory in the root
 * scope, built by FaqDataFactory. Each lookup creates a new holder. Callers must supply the
 * ResultHandler as the first parameter, because FaqDataFactory reads it from there.
 */
package faq.di;

import app.nav.NavigationRouterHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class FaqRepositoryModule extends Lambda implements Function1 {
    public static final FaqRepositoryModule INSTANCE = new FaqRepositoryModule();

    public FaqRepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // The null qualifier lets the holder be found by type alone.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, FaqDataFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
