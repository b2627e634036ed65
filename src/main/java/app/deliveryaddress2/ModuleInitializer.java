package app.deliveryaddress2;

import address.search.AddressSearchViewModel;
import app.addressform.AddressFormatter;
import app.deliveryaddress.AddressItemActionHandler;
import app.viewbinder.ViewBinder;
import mapping.ViewStateMapper;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

public final class ModuleInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final DeliveryAddressModuleList module;

  @Override
  public final Object invoke(Object receiver) {
    h20.a_2 koinModule = (h20.a_2) receiver;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinModule, "$this$module");

    // Each definition is built as a factory in the module's root scope and added to its definitions.
    AddressFormatterFactory formatterFactory = AddressFormatterFactory.instance;
    // Options are taken fresh for each definition, each time with false.
    e20.d_2 options = koinModule.a(false);
    j20.b_2 scopeQualifier = koinModule.c;
    // Every definition in this module uses the Factory kind, so each request builds a new
    // instance.
    e20.c_2 kind = e20.c_2.Factory;
    e20.a_2 definition = new e20.a_2<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressFormatter.class),
        null,
        formatterFactory,
        kind, options);
    uz.h_2.a(koinModule.f, definition);

    // Unqualified, which matches ViewBinderFactory requesting AddressItemActionHandler with a null
    // qualifier.
    PresenterFactory presenterFactory = PresenterFactory.instance;
    options = koinModule.a(false);
    scopeQualifier = koinModule.c;
    definition = new e20.a_2<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressItemActionHandler.class),
        null,
        presenterFactory,
        kind, options);
    uz.h_2.a(koinModule.f, definition);

    // Qualified, so lookups for this ViewBinder must pass selectViewBinderQualifier.
    j20.b_2 viewBinderQualifier = DeliveryAddressModuleList.selectViewBinderQualifier;
    ViewBinderFactory viewBinderFactory = new ViewBinderFactory(this.module);
    options = koinModule.a(false);
    scopeQualifier = koinModule.c;
    definition = new e20.a_2<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewBinder.class),
        viewBinderQualifier,
        viewBinderFactory,
        kind, options);
    uz.h_2.a(koinModule.f, definition);

    // ViewModelFactory requests ViewStateMapper with this same qualifier, so the two must stay in
    // step.
    j20.b_2 reducerQualifier = DeliveryAddressModuleList.selectReducerQualifier;
    ViewStateReducerFactory reducerFactory = ViewStateReducerFactory.instance;
    options = koinModule.a(false);
    scopeQualifier = koinModule.c;
    definition = new e20.a_2<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
        reducerQualifier,
        reducerFactory,
        kind, options);
    uz.h_2.a(koinModule.f, definition);

    ViewModelFactory viewModelFactory = ViewModelFactory.instance;
    options = koinModule.a(false);
    scopeQualifier = koinModule.c;
    definition = new e20.a_2<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressSearchViewModel.class),
        null,
        viewModelFactory,
        kind, options);
    uz.h_2.a(koinModule.f, definition);
    // Applied only to the view-model definition, and only after it has been added to the module's
    // definitions.
    androidx.activity.k_2.l1(definition);
    return kotlin.Unit.INSTANCE;
  }

  public ModuleInitializer(DeliveryAddressModuleList module) {
    super(1);
    this.module = module;
  }
}
