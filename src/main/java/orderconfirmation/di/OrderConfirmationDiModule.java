/*
 * Koin module body that registers four factory definitions for the order confirmation screen, each
 * in the root scope under a qualifier from OrderConfirmationModuleList. They are a ResultHandler
 * from ActivityNavigationRouterFactory, a FlexImageLoader from ImageFetcherFactory, a
 * ViewStateMapper from ViewStateReducerFactory and a BaseViewHolder from
 * OrderConfirmationBindingFactory. Each one repeats the same steps: fresh options, the root scope,
 * the Factory kind, no secondary types and empty properties, then addDefinition.
 */
package orderconfirmation.di;

import app.ui.base2.BaseViewHolder;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

public final class OrderConfirmationDiModule extends Lambda implements Function1 {
    public static final OrderConfirmationDiModule instance = new OrderConfirmationDiModule();

    public OrderConfirmationDiModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        // The module is the receiver of the Kotlin module block, and a null one is rejected before
        // anything is registered.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        OrderConfirmationModuleList.Companion marker = OrderConfirmationModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationRouter = OrderConfirmationModuleList.navigationRouter;
        ActivityNavigationRouterFactory routerFactory = ActivityNavigationRouterFactory.instance;
        // Both option flags are false, so the definition is not created at start and does not
        // replace an existing one with the same type and qualifier. The same settings are used for
        // all four definitions.
        org.koin.core.definition.Options routerOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier routerRootScope = moduleDeclaration.getRootScope();
        // Factory kind means every lookup runs the factory again instead of reusing an instance;
        // this one kind value serves all four definitions.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // The navigator is bound as ResultHandler under navigationRouter, so callers must request
        // that interface with that qualifier, not OrderConfirmationNavigator itself.
        org.koin.core.definition.BeanDefinition routerDefinition = new org.koin.core.definition.BeanDefinition<>(routerRootScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouter, routerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), routerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), routerDefinition);
        org.koin.core.qualifier.Qualifier imageFetcher = OrderConfirmationModuleList.imageFetcher;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        org.koin.core.definition.Options imageFetcherOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier imageFetcherRootScope = moduleDeclaration.getRootScope();
        org.koin.core.definition.BeanDefinition imageFetcherDefinition = new org.koin.core.definition.BeanDefinition<>(imageFetcherRootScope, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcher, imageFetcherFactory, kind, kotlin.collections.CollectionsKt.emptyList(), imageFetcherOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), imageFetcherDefinition);
        org.koin.core.qualifier.Qualifier viewStateReducer = OrderConfirmationModuleList.viewStateReducer;
        ViewStateReducerFactory reducerFactory = ViewStateReducerFactory.instance;
        org.koin.core.definition.Options reducerOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier reducerRootScope = moduleDeclaration.getRootScope();
        // OrderConfirmationViewModelFactory fetches this definition by the same type and
        // qualifier, so this module must be loaded whenever the view model is built.
        org.koin.core.definition.BeanDefinition reducerDefinition = new org.koin.core.definition.BeanDefinition<>(reducerRootScope, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducer, reducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), reducerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), reducerDefinition);
        org.koin.core.qualifier.Qualifier viewBinder = OrderConfirmationModuleList.viewBinder;
        OrderConfirmationBindingFactory bindingFactory = OrderConfirmationBindingFactory.instance;
        org.koin.core.definition.Options binderOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier binderRootScope = moduleDeclaration.getRootScope();
        // The presenter is exposed as BaseViewHolder under viewBinder, so lookups must use that
        // type rather than OrderConfirmationPresenter.
        org.koin.core.definition.BeanDefinition binderDefinition = new org.koin.core.definition.BeanDefinition<>(binderRootScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinder, bindingFactory, kind, kotlin.collections.CollectionsKt.emptyList(), binderOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), binderDefinition);
        return Unit.INSTANCE;
    }
}
