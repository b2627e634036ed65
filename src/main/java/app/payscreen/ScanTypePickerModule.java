package app.payscreen;

import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.ScanTypePickerModuleList;
import definitions.BeanDefinition;
import definitions.CreationOptions;
import definitions.Kind;
import modules.ModuleDeclaration;
import qualifiers.Qualifier2;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.image.FlexImageLoader;
import app.ui.base2.BaseViewHolder;
import mapping.ViewStateMapper;
import app.navigation.events.ResultHandler;
import app.payscreen3.ScanTypePickerViewModel;
import navigation4.ListenerHolder;

// Registers the definitions of the scan type picker screen.
public final class ScanTypePickerModule extends Lambda implements Function1 {
    public final ScanTypePickerModuleList modules;

    @Override
    public final Object invoke(Object module) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) module;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // ListenerHolder is registered without a qualifier, because ScanTypeViewBinder resolves it
        // unqualified.
        ModelFactoryLambda instance = ModelFactoryLambda.instance;
        CreationOptions options = moduleDeclaration.options(false);
        ModuleRegistry.register(moduleDeclaration.registry, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ListenerHolder.class), null, instance, Kind.Factory, options));
        // This qualifier must match the one ScanTypeViewBinder uses to fetch the FlexImageLoader.
        Qualifier2 qualifier2 = ScanTypePickerModuleList.imageFetcherQualifier;
        ServiceFactoryLambda serviceFactoryLambda = ServiceFactoryLambda.instance;
        CreationOptions options2 = moduleDeclaration.options(false);
        ModuleRegistry.register(moduleDeclaration.registry, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), qualifier2, serviceFactoryLambda, Kind.Factory, options2));
        ScanTypePickerModuleList.Companion companion = ScanTypePickerModuleList.companion;
        Qualifier2 qualifier22 = ScanTypePickerModuleList.viewBinderQualifier;
        // The binder is the only lambda built per module instance, because it needs the module
        // list. The other lambdas are shared singletons.
        ScanTypeViewBinder scanTypeViewBinder = new ScanTypeViewBinder(this.modules);
        CreationOptions options3 = moduleDeclaration.options(false);
        // Registered under the BaseViewHolder type from app.ui.base2, not the feed view holder,
        // with viewBinderQualifier.
        ModuleRegistry.register(moduleDeclaration.registry, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier22, scanTypeViewBinder, Kind.Factory, options3));
        Qualifier2 qualifier23 = ScanTypePickerModuleList.navigationRouterQualifier;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.instance;
        CreationOptions options4 = moduleDeclaration.options(false);
        ModuleRegistry.register(moduleDeclaration.registry, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier23, navigationRouterFactory, Kind.Factory, options4));
        ScanTypeViewModelFactory scanTypeViewModelFactory = ScanTypeViewModelFactory.instance;
        CreationOptions options5 = moduleDeclaration.options(false);
        // Kept in a local because the same definition is passed to k_2.l1 after registration.
        BeanDefinition viewModelDefinition = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ScanTypePickerViewModel.class), null, scanTypeViewModelFactory, Kind.Factory, options5);
        ModuleRegistry.register(moduleDeclaration.registry, viewModelDefinition);
        androidx.activity.k_2.l1(viewModelDefinition);
        Qualifier2 qualifier24 = ScanTypePickerModuleList.viewStateReducerQualifier;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.instance;
        CreationOptions options6 = moduleDeclaration.options(false);
        // The mapper is registered after the view model that needs it. That is fine because the
        // mapper is looked up only when the view model lambda runs, not here.
        ModuleRegistry.register(moduleDeclaration.registry, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier24, viewStateReducerFactory, Kind.Factory, options6));
        return Unit.INSTANCE;
    }

    public ScanTypePickerModule(ScanTypePickerModuleList scanTypePickerModuleList) {
        super(1);
        this.modules = scanTypePickerModuleList;
    }
}
