/*
 * Module-declaration function that adds seventeen definitions to a Koin module. Each step pairs a
 * bound class and an optional qualifier from ContentFeedModuleList with a supplier, wraps them in
 * a BeanDefinition and adds it to the module's definitions. All seventeen are root-scope
 * Kind.Factory definitions with no secondary types, options from makeOptions(false, false) and
 * empty Properties, so each lookup runs its supplier again. Only the HomeFeedViewModel definition
 * is also flagged as a view model. Only the BaseViewHolder supplier carries state from this
 * object.
 */
package app.contentfeed3;

import app.contentfeed.navigation.ContentFeedNavigator;
import app.feed.campaign.CustomProgressFactory;
import app.feed.campaign.RecentOrderItemFactory2;
import app.feed.campaign.SpendBasedItemFactory;
import app.feed.campaign.SpendBasedPointsItemFactory;
import app.feed.campaign.SpendBasedPointsStatusItemFactory;
import app.feed.campaign.StatusSpendBasedItemFactory;
import app.feed.campaign.VisitBasedItemFactory;
import app.feed.campaign.VisitBasedStatusItemFactory;
import app.home2.DomainStateReducer;
import app.home2.HomeFeedViewModel;
import app.image.FlexImageLoader;
import app.loyalty.details.RewardsStateLoader;
import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ContentFeedModule2 extends Lambda implements Function1 {

    /**
     * Captured at construction and read only when building ContentFeedViewFactory, the supplier
     * for the BaseViewHolder binding.
     */
    public final ContentFeedModuleList moduleList;

    public ContentFeedModule2(ContentFeedModuleList contentFeedModuleList) {
        super(1);
        this.moduleList = contentFeedModuleList;
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        // The module is the lambda receiver. A null module throws here, before any definition is
        // added.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ListItemFactory listItemFactory = ListItemFactory.INSTANCE;
        // Every definition below follows this layout: root scope, bound class, qualifier (or null
        // for the default binding), supplier, Kind.Factory, no secondary types, makeOptions(false,
        // false), and new Properties. To add a binding, copy it and change only the class,
        // qualifier and supplier.
        BeanDefinition beanDefinition = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(CustomProgressFactory.class), ContentFeedModuleList.factoryCustomProgressQualifier, listItemFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        ContentFeedAdapterFactory contentFeedAdapterFactory = ContentFeedAdapterFactory.INSTANCE;
        // The campaign item factory types are each bound under their own ContentFeedModuleList
        // qualifier. A lookup for one of them must pass that exact qualifier; an unqualified
        // lookup does not match.
        BeanDefinition beanDefinition2 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RecentOrderItemFactory2.class), ContentFeedModuleList.factoryRecentOrderBannerQualifier, contentFeedAdapterFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        ContentFeedHeaderFactory contentFeedHeaderFactory = ContentFeedHeaderFactory.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(SpendBasedItemFactory.class), ContentFeedModuleList.factorySpendLoyaltyQualifier, contentFeedHeaderFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        ContentFeedFooterFactory contentFeedFooterFactory = ContentFeedFooterFactory.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(SpendBasedPointsItemFactory.class), ContentFeedModuleList.factorySpendPointsLoyaltyQualifier, contentFeedFooterFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        ContentFeedBannerFactory contentFeedBannerFactory = ContentFeedBannerFactory.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(StatusSpendBasedItemFactory.class), ContentFeedModuleList.factorySpendStatusQualifier, contentFeedBannerFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        ContentFeedEmptyFactory contentFeedEmptyFactory = ContentFeedEmptyFactory.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(SpendBasedPointsStatusItemFactory.class), ContentFeedModuleList.factorySpendPointsStatusQualifier, contentFeedEmptyFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        ContentFeedErrorFactory contentFeedErrorFactory = ContentFeedErrorFactory.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(VisitBasedItemFactory.class), ContentFeedModuleList.factoryVisitLoyaltyQualifier, contentFeedErrorFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        ContentFeedPresenterFactory2 contentFeedPresenterFactory2 = ContentFeedPresenterFactory2.INSTANCE;
        // Supplied by ContentFeedPresenterFactory2. Each lookup yields a new
        // VisitStatusMapperImpl.
        BeanDefinition beanDefinition8 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(VisitBasedStatusItemFactory.class), ContentFeedModuleList.factoryVisitStatusQualifier, contentFeedPresenterFactory2, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition8);
        ContentFeedViewModelFactory2 contentFeedViewModelFactory2 = ContentFeedViewModelFactory2.INSTANCE;
        // Unqualified, with ContentFeedViewModelFactory2 as its supplier. That supplier resolves
        // twelve collaborators on each call.
        BeanDefinition beanDefinition9 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(HomeFeedViewModel.class), null, contentFeedViewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition9);
        // Runs on the definition already added above. It marks the definition as a view model so
        // the androidx Koin integration can resolve it through its view model lookups.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition9);
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.INSTANCE;
        // Qualified with itemFetcherQualifier. A plain FlexImageLoader lookup with no qualifier
        // does not resolve to this binding.
        BeanDefinition beanDefinition10 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), ContentFeedModuleList.itemFetcherQualifier, imageFetcherFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition10);
        ContentFeedStateFactory contentFeedStateFactory = ContentFeedStateFactory.INSTANCE;
        // Unqualified, matching the null-qualifier lookup in ContentFeedViewModelFactory2. Because
        // the kind is factory, each view model gets a new DomainStateReducer from
        // ContentFeedStateFactory.
        BeanDefinition beanDefinition11 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(DomainStateReducer.class), null, contentFeedStateFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition11);
        ContentFeedFragmentPresenterFactory contentFeedFragmentPresenterFactory = ContentFeedFragmentPresenterFactory.INSTANCE;
        // Its supplier reads a Fragment and a HomeViewModel from the lookup parameters. Every
        // ContentFeedNavigator lookup must pass both, in that order.
        BeanDefinition beanDefinition12 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ContentFeedNavigator.class), null, contentFeedFragmentPresenterFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition12);
        NavigationEventReducerFactory navigationEventReducerFactory = NavigationEventReducerFactory.INSTANCE;
        // Bound without a qualifier, matching the unqualified lookup in
        // ContentFeedViewModelFactory2. Each resolution returns a new VelteToReducer.
        BeanDefinition beanDefinition13 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), null, navigationEventReducerFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition13);
        NavigationRouterFactory2 navigationRouterFactory2 = NavigationRouterFactory2.INSTANCE;
        // Uses the same homeNavigationRouterQualifier that ContentFeedFragmentPresenterFactory
        // passes when it fetches its ResultHandler. Changing this qualifier without changing that
        // lookup breaks navigator creation.
        BeanDefinition beanDefinition14 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), ContentFeedModuleList.homeNavigationRouterQualifier, navigationRouterFactory2, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition14);
        ContentFeedStoreFactory contentFeedStoreFactory = ContentFeedStoreFactory.INSTANCE;
        // Qualified with homeViewStateReducerQualifier, matching the ViewStateMapper lookup in
        // ContentFeedViewModelFactory2.
        BeanDefinition beanDefinition15 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ContentFeedModuleList.homeViewStateReducerQualifier, contentFeedStoreFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition15);
        ContentFeedInteractorFactory contentFeedInteractorFactory = ContentFeedInteractorFactory.INSTANCE;
        // Unqualified, which the RewardsStateLoader lookup in ContentFeedViewModelFactory2 relies
        // on.
        BeanDefinition beanDefinition16 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsStateLoader.class), null, contentFeedInteractorFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition16);
        // Unlike the singleton suppliers above, this supplier is a new instance created on each
        // invoke, and it captures the module list.
        ContentFeedViewFactory contentFeedViewFactory = new ContentFeedViewFactory(this.moduleList);
        BeanDefinition beanDefinition17 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), ContentFeedModuleList.homeViewBinderQualifier, contentFeedViewFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition17);
        // Returns Unit. The only effect is the seventeen definitions added to the module.
        return Unit.INSTANCE;
    }
}
