/*
 * Module declaration body holding one Factory definition: ResultHandler under the
 * navigation-router qualifier, built by NavigationRouterDefinition in the root scope.
 * ShowcaseRouterDefinition resolves this entry with the same qualifier and a Fragment parameter,
 * so NavigationHolder cannot resolve unless this registration is present. Because the kind is
 * Factory, each NavigationHolder gets its own router and snackbar presenter.
 */
package app.showcase.di2;

import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import kotlin.Unit;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ShowcaseRouterModule extends Lambda implements Function1 {
    public static final ShowcaseRouterModule INSTANCE = new ShowcaseRouterModule();
    @Override
    public final Object invoke(Object moduleDeclaration) {
        Module moduleDeclaration2 = (Module) moduleDeclaration;
        Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        TaldaZoModuleList.Marker marker = TaldaZoModuleList.instance;
        BeanDefinition current = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), TaldaZoModuleList.navigationRouterQualifier, NavigationRouterDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current);
        return Unit.INSTANCE;
    }
    public ShowcaseRouterModule() {
        super(1);
    }
}
