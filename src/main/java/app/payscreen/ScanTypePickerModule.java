/*
 * Adds six factory definitions to the module's root scope, each built with its own
 * makeOptions(false, false) call and no secondary types. Qualifiers from ScanTypePickerModuleList
 * link the pieces. ScanTypeViewBinder looks up the image loader by imageFetcherQualifier, and
 * ScanTypeViewModelFactory looks up the state mapper by viewStateReducerQualifier. Each lookup
 * must use the same qualifier used here. The ListenerHolder and view model definitions have no
 * qualifier.
 */
package app.payscreen;

import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.ScanTypePickerModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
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
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

// Registers the definitions of the scan type picker screen.
public final class ScanTypePickerModule extends Lambda implements Function1 {
    /**
     * Handed only to the ScanTypeViewBinder created during invoke.
     */
    public final ScanTypePickerModuleList modules;

    @Override
    public final Object invoke(Object module) {
        Module moduleDeclaration = (Module) module;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ModelFactoryLambda instance = ModelFactoryLambda.instance;
        Options options = moduleDeclaration.makeOptions(false, false);
        // Because ListenerHolder is a factory, every lookup gets a new, empty holder and two
        // lookups never share one. ScanTypeViewBinder resolves it once and passes that single
        // object to both its event listener and its fragment.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ListenerHolder.class), null, instance, Kind.Factory, CollectionsKt.emptyList(), options, new Properties()));
        Qualifier qualifier2 = ScanTypePickerModuleList.imageFetcherQualifier;
        ServiceFactoryLambda serviceFactoryLambda = ServiceFactoryLambda.instance;
        Options options2 = moduleDeclaration.makeOptions(false, false);
        // Uses the same ServiceFactoryLambda as the pay screen module, under this module's own
        // imageFetcherQualifier.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), qualifier2, serviceFactoryLambda, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties()));
        ScanTypePickerModuleList.Companion companion = ScanTypePickerModuleList.Companion;
        Qualifier qualifier22 = ScanTypePickerModuleList.viewBinderQualifier;
        // Built once when the module is declared; every resolution of the view binder definition
        // reuses this object and its module list.
        ScanTypeViewBinder scanTypeViewBinder = new ScanTypeViewBinder(this.modules);
        Options options3 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier22, scanTypeViewBinder, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties()));
        Qualifier qualifier23 = ScanTypePickerModuleList.navigationRouterQualifier;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.instance;
        Options options4 = moduleDeclaration.makeOptions(false, false);
        // Resolving this needs a Fragment at parameter index 0 and an Android context known to
        // Koin, as NavigationRouterFactory requires.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier23, navigationRouterFactory, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties()));
        // Its factory resolves PaymentPreferenceStore without a qualifier, and no definition in
        // this module provides one, so a loaded module elsewhere must.
        ScanTypeViewModelFactory scanTypeViewModelFactory = ScanTypeViewModelFactory.instance;
        Options options5 = moduleDeclaration.makeOptions(false, false);
        // Kept in a local because the same definition is passed to setIsViewModel after registration.
        BeanDefinition viewModelDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ScanTypePickerViewModel.class), null, scanTypeViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options5, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        Qualifier qualifier24 = ScanTypePickerModuleList.viewStateReducerQualifier;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.instance;
        Options options6 = moduleDeclaration.makeOptions(false, false);
        // Each lookup yields a new BottomSheetStateMapper, so every ScanTypePickerViewModel gets
        // its own mapper.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier24, viewStateReducerFactory, Kind.Factory, CollectionsKt.emptyList(), options6, new Properties()));
        return Unit.INSTANCE;
    }

    public ScanTypePickerModule(ScanTypePickerModuleList scanTypePickerModuleList) {
        super(1);
        this.modules = scanTypePickerModuleList;
    }
}
