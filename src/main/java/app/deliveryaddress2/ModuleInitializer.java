/*
 * Fills a Koin module with the delivery-address definitions: an AddressFormatter, the
 * AddressItemActionHandler, the select-address view binder, the select-address state mapper and
 * the address search view model. Every entry is a Factory-kind BeanDefinition in the module's root
 * scope, so each resolution runs its function anew. The definitions depend on each other only
 * through lookups made when they are resolved: ViewModelFactory asks for the mapper registered
 * here under selectReducerQualifier, ViewStateReducerFactory asks for the AddressFormatter, and
 * ViewBinderFactory asks for the action handler.
 */
package app.deliveryaddress2;

import address.search.AddressSearchViewModel;
import address.AddressFormatter;
import app.deliveryaddress.AddressItemActionHandler;
import app.ui.base2.BaseViewHolder;
import mapping.ViewStateMapper;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

public final class ModuleInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Module list instance handed to ViewBinderFactory when the view binder definition is created.
   */
  public final DeliveryAddressModuleList module;

  @Override
  public final Object invoke(Object receiver) {
    org.koin.core.module.Module koinModule = (org.koin.core.module.Module) receiver;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinModule, "$this$module");

    // Each definition is built as a factory in the module's root scope and added to its definitions.
    AddressFormatterFactory formatterFactory = AddressFormatterFactory.instance;
    // Both option flags are false for every definition in this method, and the same Factory kind
    // value is reused for all five.
    org.koin.core.definition.Options options = koinModule.makeOptions(false, false);
    org.koin.core.qualifier.Qualifier scopeQualifier = koinModule.getRootScope();
    org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
    org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressFormatter.class),
        null,
        formatterFactory,
        kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
    org.koin.core.module.ModuleKt.addDefinition(koinModule.getDefinitions(), definition);

    PresenterFactory presenterFactory = PresenterFactory.instance;
    options = koinModule.makeOptions(false, false);
    scopeQualifier = koinModule.getRootScope();
    // Keyed by type with no qualifier, so resolving AddressItemActionHandler runs
    // PresenterFactory, which needs an AppCompatActivity as parameter 0.
    definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressItemActionHandler.class),
        null,
        presenterFactory,
        kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
    org.koin.core.module.ModuleKt.addDefinition(koinModule.getDefinitions(), definition);

    org.koin.core.qualifier.Qualifier viewBinderQualifier = DeliveryAddressModuleList.selectViewBinderQualifier;
    ViewBinderFactory viewBinderFactory = new ViewBinderFactory(this.module);
    options = koinModule.makeOptions(false, false);
    scopeQualifier = koinModule.getRootScope();
    // Registered under BaseViewHolder with a qualifier; a lookup without selectViewBinderQualifier
    // does not reach this definition.
    definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
        viewBinderQualifier,
        viewBinderFactory,
        kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
    org.koin.core.module.ModuleKt.addDefinition(koinModule.getDefinitions(), definition);

    org.koin.core.qualifier.Qualifier reducerQualifier = DeliveryAddressModuleList.selectReducerQualifier;
    ViewStateReducerFactory reducerFactory = ViewStateReducerFactory.instance;
    options = koinModule.makeOptions(false, false);
    scopeQualifier = koinModule.getRootScope();
    // ViewModelFactory resolves ViewStateMapper with this same qualifier, so the two keys must
    // stay in step or the view model cannot get its mapper.
    definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
        reducerQualifier,
        reducerFactory,
        kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
    org.koin.core.module.ModuleKt.addDefinition(koinModule.getDefinitions(), definition);

    ViewModelFactory viewModelFactory = ViewModelFactory.instance;
    options = koinModule.makeOptions(false, false);
    scopeQualifier = koinModule.getRootScope();
    definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier,
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressSearchViewModel.class),
        null,
        viewModelFactory,
        kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
    org.koin.core.module.ModuleKt.addDefinition(koinModule.getDefinitions(), definition);
    // Marks the definition after it is added, for Koin's Android view model handling; only this
    // last definition, the AddressSearchViewModel, gets the mark.
    org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    return kotlin.Unit.INSTANCE;
  }

  public ModuleInitializer(DeliveryAddressModuleList module) {
    super(1);
    this.module = module;
  }
}
