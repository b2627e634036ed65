/*
 * Koin module body that declares the home screen's graph: an unqualified ContentFeedBottomNav, a
 * BottomNavigationSource under optionsQualifier, a ViewStateMapper and a NavEventMapper under
 * viewStateReducerQualifier and navigationReducerQualifier, and two view models, HomeViewModel and
 * SessionStatusViewModel. All six are factory definitions in the root scope, so each request
 * builds a new instance. ContentFeedViewModelFactory asks for the mapper pair by these same
 * qualifiers, which keeps them apart from the pair bound to the same types in
 * ContentFeedListModule.
 */
package app.contentfeed3;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import app.bottomnav.BottomNavigationSource;
import contentfeed.ui.ContentFeedBottomNav;
import rewards.home.HomeViewModel;
import rewards.home.SessionStatusViewModel;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ContentFeedModule extends Lambda implements Function1 {
    public static final ContentFeedModule INSTANCE = new ContentFeedModule();

    public ContentFeedModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {

        Module moduleDeclaration = (Module) obj;

        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

        BottomNavPresenterFactory bottomNavPresenterFactory = BottomNavPresenterFactory.INSTANCE;

        // Neither override nor eager creation is requested beyond the module's own settings.
        Options options = moduleDeclaration.makeOptions(false, false);

        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ContentFeedBottomNav.class), (Qualifier) null, bottomNavPresenterFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);

        ContentFeedPresenterFactory3 factory = ContentFeedPresenterFactory3.INSTANCE;

        Options options2 = moduleDeclaration.makeOptions(false, false);

        // Reachable only with optionsQualifier. An unqualified request for BottomNavigationSource
        // does not match this definition.
        BeanDefinition beanDefinition2 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BottomNavigationSource.class), ContentFeedModuleList.optionsQualifier, factory, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);

        EmptyStateReducer stateReducer = EmptyStateReducer.INSTANCE;

        Options options3 = moduleDeclaration.makeOptions(false, false);

        // Supplies a PendingCountReducer. The qualifier separates it from the LoadingStateReducer
        // bound to the same ViewStateMapper type under activityViewStateReducerQualifier.
        BeanDefinition beanDefinition3 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ContentFeedModuleList.viewStateReducerQualifier, stateReducer, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);

        NavigationStateReducer stateReducer2 = NavigationStateReducer.INSTANCE;

        Options options4 = moduleDeclaration.makeOptions(false, false);

        // Supplies a ScreenStateReducer. A NavigationEventReducer is bound to the same
        // NavEventMapper type under activityNavigationReducerQualifier, so the qualifier chooses
        // between them.
        BeanDefinition beanDefinition4 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), ContentFeedModuleList.navigationReducerQualifier, stateReducer2, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);

        ContentFeedViewModelFactory viewModelFactory = ContentFeedViewModelFactory.INSTANCE;

        Options options5 = moduleDeclaration.makeOptions(false, false);

        BeanDefinition beanDefinition5 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(HomeViewModel.class), (Qualifier) null, viewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options5, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);

        // Marks the HomeViewModel definition, already added above, for Koin's AndroidX view model
        // support.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition5);

        SecondaryViewModelFactory viewModelFactory2 = SecondaryViewModelFactory.INSTANCE;

        Options options6 = moduleDeclaration.makeOptions(false, false);

        BeanDefinition beanDefinition6 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(SessionStatusViewModel.class), (Qualifier) null, viewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), options6, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);

        // Same marking for SessionStatusViewModel, whose lambda needs only a LoginStateProvider.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition6);

        // Returning Unit completes the Function1 contract of a module declaration block.
        return Unit.INSTANCE;
    }
}
