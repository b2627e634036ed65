package app.settings.payment;

import app.startup.VersionInfoLoader;

import e20.BeanDefinition;
import e20.Kind;

import h20.ModuleDeclaration;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import uz.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares VersionInfoLoader as a factory definition, so each lookup runs ContextServiceFactory
 * again and gets a new instance.
 */
public final class ContextModule
    extends Lambda implements Function1 {
    public static final ContextModule INSTANCE = new ContextModule();

    public ContextModule() {
        super(1);

    }

    @Override
    public final Object invoke(final Object o) {

        final ModuleDeclaration moduleDeclaration = (ModuleDeclaration) o;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

        // No qualifier is given, so this definition is found by type alone.
        final BeanDefinition contextServiceDef =
            new BeanDefinition<>(moduleDeclaration.qualifier,
                Reflection.getOrCreateKotlinClass(VersionInfoLoader.class), null,
                ContextServiceFactory.INSTANCE,
                Kind.Factory, moduleDeclaration.options(false));

        ModuleRegistry.register(moduleDeclaration.definitions, contextServiceDef);

        return Unit.INSTANCE;
    }
}
