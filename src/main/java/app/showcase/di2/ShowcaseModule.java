/*
 * Declares the seven definitions of the showcase screen's object graph and how they resolve each
 * other. The binder pulls in the qualified adapter and ShowcaseViewSetup, and the adapter pulls in
 * NavigationHolder and the qualified image loader. NavigationHolder needs a ResultHandler under
 * the navigation-router qualifier, which ShowcaseRouterModule registers. The view model needs the
 * ExhibitLoader from CoreModule and the qualified view-state mapper. Each builder that needs a
 * Fragment, Context or screen value reads it from its definition parameters, so every lookup of
 * those entries must pass them in the expected order.
 */
package app.showcase.di2;


import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import app.image.FlexImageLoader;

import app.ui.base2.BaseViewHolder;

import app.showcase.ui.ShowcaseViewSetup;

import com.meldelia.levelup.design.showcase.viewmodel.DesignShowcaseViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import kotlin.Unit;

import mapping.ViewStateMapper;

import navigation.NavigationHolder;

import ui.feed.CardGroupAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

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
        // Registered as NavigationHolder with no qualifier; ShowcaseListDefinition looks it up the
        // same way, passing the fragment.
        BeanDefinition current = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, factory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current);
        TaldaZoModuleList.Marker marker = TaldaZoModuleList.instance;
        // Keyed by the CardGroupAdapter type while the builder returns a FeedAdapter;
        // ViewBinderDefinition requests it by CardGroupAdapter and casts the result to
        // FeedAdapter.
        BeanDefinition current2 = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), TaldaZoModuleList.adapterQualifier, ShowcaseListDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current2);
        // Requested by ShowcaseListDefinition with this same qualifier and no parameters.
        BeanDefinition current3 = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), TaldaZoModuleList.imageFetcherQualifier, ImageFetcherDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current3);
        // Requested by ViewModelDefinition under this qualifier; its builder returns a new
        // ExhibitStateMapper on each lookup.
        BeanDefinition current4 = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), TaldaZoModuleList.viewStateReducerQualifier, ViewStateReducerDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current4);
        // Keyed by BaseViewHolder while the builder returns a ShowcaseBinder; this entry is the
        // one that pulls in both the adapter and ShowcaseViewSetup.
        BeanDefinition current5 = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), TaldaZoModuleList.viewBinderQualifier, ViewBinderDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current5);
        BeanDefinition current6 = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(ShowcaseViewSetup.class), null, ContextScopedDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), current6);
        // The builder needs an ElementType2 at parameter index 0, which it forwards to the
        // ExhibitLoader lookup.
        BeanDefinition factory2 = new BeanDefinition(moduleDeclaration2.getRootScope(), Reflection.getOrCreateKotlinClass(DesignShowcaseViewModel.class), null, ViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration2.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration2.getDefinitions(), factory2);
        // Only the view-model definition is passed to setIsViewModel, and only after it has been added to
        // the module.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(factory2);
        return Unit.INSTANCE;
    }
    public ShowcaseModule() {
        super(1);
    }
}
