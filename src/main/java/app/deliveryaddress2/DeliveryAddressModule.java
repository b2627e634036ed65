package app.deliveryaddress2;

import androidx.activity.k_2;

import app.ui.base2.ViewBinder;

import app.validation.TextResolver;
import app.validation.VisibleFieldValidator;

import address.viewmodel.AddressViewModel;
import address.viewmodel.LoggedInAddressSource;
import address.viewmodel.LoggedOutAddressSource;

import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

import e20.BeanDefinition;
import e20.Kind;
import e20.Options;

import h20.Module;

import kotlin.Unit;

import j20.Qualifier;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import uz.ModuleRegistry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a Module with the delivery-address bindings when invoked on it, and returns Unit. Every
 * binding here is registered as Kind.Factory.
 */
public final class DeliveryAddressModule extends Lambda implements Function1 {
    public static final DeliveryAddressModule INSTANCE = new DeliveryAddressModule();

    @Override // u00.Function1
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

        StateFactory stateFactory = StateFactory.instance;
        // Each binding gets its own Options from moduleDeclaration.a(false). No Options object is
        // shared between definitions.
        Options options = moduleDeclaration.a(false);
        // TextResolver is registered without a qualifier, so lookups find it by type alone.
        BeanDefinition bean = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(TextResolver.class), null, stateFactory, Kind.Factory, options);
        ModuleRegistry.register(moduleDeclaration.f, bean);

        AltStateFactory altStateFactory = AltStateFactory.instance;
        Options options1 = moduleDeclaration.a(false);
        BeanDefinition bean1 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(VisibleFieldValidator.class), null, altStateFactory, Kind.Factory, options1);
        ModuleRegistry.register(moduleDeclaration.f, bean1);

        // ViewBinder is registered twice. Only the qualifiers tell the screen binder from the
        // fragment binder, so each lookup must pass the matching one.
        Qualifier qualifier2 = DeliveryAddressModuleList.editViewBinderQualifier;
        ScreenBinderFactory screenBinderFactory = ScreenBinderFactory.instance;
        Options options2 = moduleDeclaration.a(false);
        BeanDefinition bean2 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ViewBinder.class), qualifier2, screenBinderFactory, Kind.Factory, options2);
        ModuleRegistry.register(moduleDeclaration.f, bean2);

        Qualifier qualifier3 = DeliveryAddressModuleList.stateViewBinderQualifier;
        FragmentBinderFactory fragmentBinderFactory = FragmentBinderFactory.instance;
        Options options3 = moduleDeclaration.a(false);
        BeanDefinition bean3 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ViewBinder.class), qualifier3, fragmentBinderFactory, Kind.Factory, options3);
        ModuleRegistry.register(moduleDeclaration.f, bean3);

        // The edit-screen ViewStateMapper and NavEventMapper are qualified.
        // AlleVexViewModelFactory looks up ViewStateMapper under its own
        // viewStateReducerKey instead.
        Qualifier qualifier4 = DeliveryAddressModuleList.editViewStateReducerQualifier;
        EmptyStateReducerFactory emptyStateReducerFactory = EmptyStateReducerFactory.instance;
        Options options4 = moduleDeclaration.a(false);
        BeanDefinition bean4 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier4, emptyStateReducerFactory, Kind.Factory, options4);
        ModuleRegistry.register(moduleDeclaration.f, bean4);

        Qualifier qualifier5 = DeliveryAddressModuleList.editNavigationReducerQualifier;
        NavigationReducerFactory navigationReducerFactory = NavigationReducerFactory.instance;
        Options options5 = moduleDeclaration.a(false);
        BeanDefinition bean5 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier5, navigationReducerFactory, Kind.Factory, options5);
        ModuleRegistry.register(moduleDeclaration.f, bean5);

        // The logged-in and logged-out sources are distinct types, so neither needs a qualifier.
        ParamsFactory paramsFactory = ParamsFactory.instance;
        Options options6 = moduleDeclaration.a(false);
        BeanDefinition bean6 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(LoggedInAddressSource.class), null, paramsFactory, Kind.Factory, options6);
        ModuleRegistry.register(moduleDeclaration.f, bean6);

        SecondaryFactory secondaryFactory = SecondaryFactory.instance;
        Options options7 = moduleDeclaration.a(false);
        BeanDefinition bean7 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(LoggedOutAddressSource.class), null, secondaryFactory, Kind.Factory, options7);
        ModuleRegistry.register(moduleDeclaration.f, bean7);

        ViewModelFactory2 viewModelFactory2 = ViewModelFactory2.instance;
        Options options8 = moduleDeclaration.a(false);
        // This definition is held in a variable because it is also handed to k_2.l1 once it has
        // been registered.
        BeanDefinition addressViewModelBean = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, viewModelFactory2, Kind.Factory, options8);
        ModuleRegistry.register(moduleDeclaration.f, addressViewModelBean);
        // Runs on the AddressViewModel definition after it has been registered.
        k_2.l1(addressViewModelBean);

        return Unit.INSTANCE;
    }

    public DeliveryAddressModule() {
        // Arity 1 matches the single Module argument that invoke takes.
        super(1);
    }
}
