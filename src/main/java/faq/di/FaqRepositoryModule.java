package faq.di;

import app.nav.NavigationRouterHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import definition.BeanDefinition;
import definition.Kind;

import kotlin.jvm.functions.Function1;

import module.ModuleDeclaration;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers NavigationRouterHolder with no qualifier, so a lookup by class alone resolves it.
 */
public final class FaqRepositoryModule extends Lambda implements Function1 {
    public static final FaqRepositoryModule INSTANCE = new FaqRepositoryModule();

    public FaqRepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Kind.Factory makes FaqDataFactory run on every lookup instead of sharing one holder.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, FaqDataFactory.INSTANCE, Kind.Factory, moduleDeclaration.creationOptions(false));
        ModuleRegistry.register(moduleDeclaration.registry, beanDefinition);
        return Unit.INSTANCE;
    }
}
