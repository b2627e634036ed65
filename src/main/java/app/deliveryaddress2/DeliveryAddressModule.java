/*
 * Koin module body that registers the delivery address screen's definitions in the root scope,
 * nine in all. Each is Kind.Factory, so every lookup builds a new instance. They cover text
 * resolution and field validation, two view binders, the edit screen's view state and navigation
 * mappers, the logged-in and logged-out address sources, and the AddressViewModel, which is also
 * flagged as a view model. Each definition is bound to one class with an empty secondary type list
 * and gets its own Options and Properties.
 */
package app.deliveryaddress2;


import app.ui.base2.BaseViewHolder;

import app.validation.TextResolver;
import app.validation.VisibleFieldValidator;

import address.viewmodel.AddressViewModel;
import address.viewmodel.LoggedInAddressSource;
import address.viewmodel.LoggedOutAddressSource;

import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class DeliveryAddressModule extends Lambda implements Function1 {
    public static final DeliveryAddressModule INSTANCE = new DeliveryAddressModule();

    @Override // u00.Function1
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

        // Unqualified definitions such as this one are found by class alone.
        StateFactory stateFactory = StateFactory.instance;
        // Both option flags are false here, the same as for every other definition in this module.
        Options options = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(TextResolver.class), null, stateFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean);

        AltStateFactory altStateFactory = AltStateFactory.instance;
        Options options1 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean1 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(VisibleFieldValidator.class), null, altStateFactory, Kind.Factory, CollectionsKt.emptyList(), options1, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean1);

        // Both view binder definitions are of type BaseViewHolder, so the edit and state
        // qualifiers are what tell them apart on lookup. Dropping either qualifier would leave the
        // two definitions with overlapping keys.
        Qualifier qualifier2 = DeliveryAddressModuleList.editViewBinderQualifier;
        ScreenBinderFactory screenBinderFactory = ScreenBinderFactory.instance;
        Options options2 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean2 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier2, screenBinderFactory, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean2);

        Qualifier qualifier3 = DeliveryAddressModuleList.stateViewBinderQualifier;
        FragmentBinderFactory fragmentBinderFactory = FragmentBinderFactory.instance;
        Options options3 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean3 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier3, fragmentBinderFactory, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean3);

        // The edit screen's ViewStateMapper can only be fetched through this qualifier.
        Qualifier qualifier4 = DeliveryAddressModuleList.editViewStateReducerQualifier;
        EmptyStateReducerFactory emptyStateReducerFactory = EmptyStateReducerFactory.instance;
        Options options4 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean4 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier4, emptyStateReducerFactory, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean4);

        // Like the view state mapper above, this NavEventMapper is reachable only with its
        // qualifier.
        Qualifier qualifier5 = DeliveryAddressModuleList.editNavigationReducerQualifier;
        NavigationReducerFactory navigationReducerFactory = NavigationReducerFactory.instance;
        Options options5 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean5 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier5, navigationReducerFactory, Kind.Factory, CollectionsKt.emptyList(), options5, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean5);

        // The two address sources are separate classes, so they are fetched by class and need no
        // qualifiers.
        ParamsFactory paramsFactory = ParamsFactory.instance;
        Options options6 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean6 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(LoggedInAddressSource.class), null, paramsFactory, Kind.Factory, CollectionsKt.emptyList(), options6, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean6);

        SecondaryFactory secondaryFactory = SecondaryFactory.instance;
        Options options7 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition bean7 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(LoggedOutAddressSource.class), null, secondaryFactory, Kind.Factory, CollectionsKt.emptyList(), options7, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), bean7);

        // The view model definition is built the same way as the others. Only the setIsViewModel
        // call afterward marks it for view model handling by Koin's androidx extension.
        ViewModelFactory2 viewModelFactory2 = ViewModelFactory2.instance;
        Options options8 = moduleDeclaration.makeOptions(false, false);
        // This definition is held in a variable because it is also handed to setIsViewModel once it has
        // been registered.
        BeanDefinition addressViewModelBean = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, viewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), options8, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), addressViewModelBean);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(addressViewModelBean);

        // The returned Unit only satisfies the Function1 contract; all registration happens
        // through the calls above.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single Module argument that invoke takes.
     */
    public DeliveryAddressModule() {
        super(1);
    }
}
