package app.showcase.di2;

import androidx.activity.k_2;

import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import app.image.FlexImageLoader;

import app.ui.base2.BaseViewHolder;

import app.showcase.ui.ShowcaseViewSetup;

import taldazo.TaldaZoViewModel;

import e20.BeanDefinition;
import e20.Kind;

import h20.Module;

import kotlin.Unit;

import mapping.ViewStateMapper;

import navigation.NavigationHolder;

import ui.feed.CardGroupAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the showcase screen's definitions, all Factory kind. Qualified entries (adapter, image
 * fetcher, view-state reducer, view binder) must be requested with the same
 * TaldaZoModuleList qualifier. NavigationHolder, ShowcaseViewSetup and the view model are
 * requested without one.
 */
public final class ShowcaseModule extends Lambda implements Function1 {
    public static final ShowcaseModule INSTANCE = new ShowcaseModule();
    @Override
    public final Object invoke(Object moduleDeclaration) {
        Module moduleDeclaration2 = (Module) moduleDeclaration;
        Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        ShowcaseRouterDefinition factory = ShowcaseRouterDefinition.INSTANCE;
        BeanDefinition current = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, factory, Kind.Factory, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, current);
        TaldaZoModuleList.Marker marker = TaldaZoModuleList.instance;
        // ShowcaseListDefinition resolves the NavigationHolder and the qualified image loader
        // registered here, so these entries depend on each other.
        BeanDefinition current2 = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), TaldaZoModuleList.adapterQualifier, ShowcaseListDefinition.INSTANCE, Kind.Factory, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, current2);
        BeanDefinition current3 = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), TaldaZoModuleList.imageFetcherQualifier, ImageFetcherDefinition.INSTANCE, Kind.Factory, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, current3);
        BeanDefinition current4 = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), TaldaZoModuleList.viewStateReducerQualifier, ViewStateReducerDefinition.INSTANCE, Kind.Factory, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, current4);
        // Registered as BaseViewHolder, though ViewBinderDefinition returns a ShowcaseBinder.
        // Lookups must name BaseViewHolder with viewBinderQualifier.
        BeanDefinition current5 = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), TaldaZoModuleList.viewBinderQualifier, ViewBinderDefinition.INSTANCE, Kind.Factory, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, current5);
        BeanDefinition current6 = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(ShowcaseViewSetup.class), null, ContextScopedDefinition.INSTANCE, Kind.Factory, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, current6);
        BeanDefinition factory2 = new BeanDefinition(moduleDeclaration2.c, Reflection.getOrCreateKotlinClass(TaldaZoViewModel.class), null, ViewModelDefinition.INSTANCE, Kind.Factory, moduleDeclaration2.a(false));
        uz.h_2.a(moduleDeclaration2.f, factory2);
        // Only the view-model definition is passed to k_2.l1, and only after it has been added to
        // the module.
        k_2.l1(factory2);
        return Unit.INSTANCE;
    }
    public ShowcaseModule() {
        super(1);
    }
}
