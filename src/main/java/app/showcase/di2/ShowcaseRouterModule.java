package app.showcase.di2;

import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import e20.BeanDefinition;
import e20.Kind;

import h20.Module;

import kotlin.Unit;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the ResultHandler that NavigationRouterDefinition builds, under
 * navigationRouterQualifier.
 */
public final class ShowcaseRouterModule extends Lambda implements Function1 {
    public static final ShowcaseRouterModule INSTANCE = new ShowcaseRouterModule();
    @Override
    public final Object invoke(Object moduleDeclaration) {
        Module moduleDeclaration2 = (Module) moduleDeclaration;
        Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        TaldaZoModuleList.Marker marker = TaldaZoModuleList.instance;
        // ShowcaseRouterDefinition asks for ResultHandler with this same qualifier. Changing it on
        // either side leaves that request with no match.
        BeanDefinition current = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), TaldaZoModuleList.navigationRouterQualifier, NavigationRouterDefinition.INSTANCE, Kind.Factory, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, current);
        return Unit.INSTANCE;
    }
    public ShowcaseRouterModule() {
        super(1);
    }
}
