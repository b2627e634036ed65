/*
 * Koin module body that registers one Factory definition for VersionInfoLoader in the module's
 * root scope, built by ContextServiceFactory. Factory kind means every lookup gets a new instance
 * instead of a shared one. The definition has no qualifier and no secondary types, so it is found
 * by the VersionInfoLoader type alone.
 */
package app.settings.payment;

import app.startup.VersionInfoLoader;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ContextModule
    extends Lambda implements Function1 {
    public static final ContextModule INSTANCE = new ContextModule();

    public ContextModule() {
        super(1);

    }

    @Override
    public final Object invoke(final Object o) {

        final Module moduleDeclaration = (Module) o;
        // Receives the Module being declared as its receiver; a null module throws before anything
        // is registered.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

        final BeanDefinition contextServiceDef =
            new BeanDefinition<>(moduleDeclaration.getRootScope(),
                Reflection.getOrCreateKotlinClass(VersionInfoLoader.class), null,
                ContextServiceFactory.INSTANCE,
                Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());

        // The definition becomes resolvable only after the module is loaded into Koin.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), contextServiceDef);

        return Unit.INSTANCE;
    }
}
