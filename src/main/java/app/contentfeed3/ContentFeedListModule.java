/*
 * Koin module body declaring five factory definitions in the root scope. It registers a
 * NavEventMapper and a ViewStateMapper under activity qualifiers, a ResultHandler under
 * activityNavigationRouterQualifier, a BaseViewHolder binding under activityViewBinderQualifier,
 * and an unqualified RewardsRootViewModel. ContentFeedPresenterFactory resolves the two qualified
 * mappers declared here, so the qualifiers used in both places must stay in step.
 */
package app.contentfeed3;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import app.ui.base2.BaseViewHolder;
import rewards.home.RewardsRootViewModel;
import app.navigation.events.ResultHandler;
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

public final class ContentFeedListModule extends Lambda implements Function1 {
    public static final ContentFeedListModule INSTANCE = new ContentFeedListModule();

    public ContentFeedListModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {

        Module moduleDeclaration = (Module) obj;

        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

        NavigationReducerFactory reducerFactory = NavigationReducerFactory.INSTANCE;

        // Both flags are false, so the definition is created eagerly or marked as an override only
        // if the module itself says so.
        Options options = moduleDeclaration.makeOptions(false, false);

        // Kind.Factory makes Koin run the lambda on every request, so each caller gets a new
        // NavigationEventReducer. The empty list binds no secondary types.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), ContentFeedModuleList.activityNavigationReducerQualifier, reducerFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);

        NavigationRouterFactory routerFactory = NavigationRouterFactory.INSTANCE;

        Options options2 = moduleDeclaration.makeOptions(false, false);

        // Callers must pass a FragmentActivity and a NavDestination as parameters, in that order,
        // because NavigationRouterFactory reads them by index.
        BeanDefinition beanDefinition2 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), ContentFeedModuleList.activityNavigationRouterQualifier, routerFactory, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);

        ContentFeedViewBinderFactory viewBinderFactory = ContentFeedViewBinderFactory.INSTANCE;

        Options options3 = moduleDeclaration.makeOptions(false, false);

        // Requested through the BaseViewHolder type key with this qualifier. The lambda reads an
        // AppCompatActivity from parameter 0, so a request that lacks it fails.
        BeanDefinition beanDefinition3 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), ContentFeedModuleList.activityViewBinderQualifier, viewBinderFactory, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);

        ContentFeedStateReducer stateReducer = ContentFeedStateReducer.INSTANCE;

        Options options4 = moduleDeclaration.makeOptions(false, false);

        BeanDefinition beanDefinition4 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ContentFeedModuleList.activityViewStateReducerQualifier, stateReducer, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);

        ContentFeedPresenterFactory presenterFactory = ContentFeedPresenterFactory.INSTANCE;

        Options options5 = moduleDeclaration.makeOptions(false, false);

        // With no qualifier, this is the default RewardsRootViewModel binding.
        BeanDefinition beanDefinition5 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsRootViewModel.class), (Qualifier) null, presenterFactory, Kind.Factory, CollectionsKt.emptyList(), options5, new Properties());

        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);

        // Tags the definition object already added above, marking it for Koin's AndroidX view
        // model support.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition5);

        return Unit.INSTANCE;
    }
}
