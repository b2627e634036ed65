/*
 * Module declaration body that registers two unqualified Factory definitions in the root scope:
 * ExhibitCatalog, built by SimpleComponentDefinition, and ExhibitLoader, built by
 * ViewModelDefinitionFactory. Because both are factories, each lookup runs its builder again and
 * returns a new object. The ExhibitLoader builder resolves an ExhibitCatalog from the same
 * container and reads an ElementType2 from its parameters, so callers of ExhibitLoader must pass
 * that value.
 */
package app.showcase.di2;

import app.design2.ExhibitCatalog;

import app.showcase3.ExhibitLoader;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule INSTANCE = new CoreModule();
    @Override
    public final Object invoke(Object moduleDeclaration) {
        Module moduleDeclaration2 = (Module) moduleDeclaration;
        Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        SimpleComponentDefinition factory0 = SimpleComponentDefinition.INSTANCE;
        Options options = moduleDeclaration2.makeOptions(false, false);
        Qualifier prefix = moduleDeclaration2.getRootScope();
        // A single Kind value is reused for both definitions, so neither can become a singleton by
        // accident of this line.
        Kind kind = Kind.Factory;
        BeanDefinition current0 = new BeanDefinition(prefix, Reflection.getOrCreateKotlinClass(ExhibitCatalog.class), null, factory0, kind, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current0);
        ViewModelDefinitionFactory factory = ViewModelDefinitionFactory.INSTANCE;
        BeanDefinition current = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(ExhibitLoader.class), null, factory, kind, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current);
        return Unit.INSTANCE;
    }
    public CoreModule() {
        super(1);
    }
}
