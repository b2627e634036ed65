package app.showcase.di2;

import app.design2.ExhibitCatalog;

import app.showcase3.ExhibitLoader;

import e20.BeanDefinition;
import e20.Kind;
import e20.Options;

import h20.Module;

import kotlin.Unit;

import j20.Qualifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers ExhibitCatalog and ExhibitLoader, both as Factory kind with no own qualifier.
 */
public final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule INSTANCE = new CoreModule();
    @Override
    public final Object invoke(Object moduleDeclaration) {
        Module moduleDeclaration2 = (Module) moduleDeclaration;
        Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        SimpleComponentDefinition factory0 = SimpleComponentDefinition.INSTANCE;
        Options options = moduleDeclaration2.a(false);
        Qualifier prefix = moduleDeclaration2.c;
        Kind kind = Kind.Factory;
        BeanDefinition current0 = new BeanDefinition(prefix, Reflection.getOrCreateKotlinClass(ExhibitCatalog.class), null, factory0, kind, options);
        uz.h_2.a(moduleDeclaration2.f, current0);
        // ExhibitLoader's factory asks for ExhibitCatalog, so the catalog entry above must stay in
        // this module or in another loaded one.
        ViewModelDefinitionFactory factory = ViewModelDefinitionFactory.INSTANCE;
        BeanDefinition current = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(ExhibitLoader.class), null, factory, kind, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, current);
        return Unit.INSTANCE;
    }
    public CoreModule() {
        super(1);
    }
}
