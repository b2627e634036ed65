/*
 * Constructs the AddressSearchViewModel from four scope lookups: places and address managers, the
 * select-screen state mapper and theme colors. ModuleInitializer registers this function as a view
 * model definition. Parameters must be non-null but carry nothing used here.
 */
package app.deliveryaddress2;

import address.search.AddressSearchViewModel;
import app.checkout2.AddressManager;
import app.checkout2.PlacesManager;
import mapping.ViewStateMapper;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;
import ui.theme.ThemeColors;

public final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final ViewModelFactory instance = new ViewModelFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

    PlacesManager placesManager = (PlacesManager) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlacesManager.class), null, null);
    AddressManager addressManager = (AddressManager) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressManager.class), null, null);
    // Must match the qualifier ModuleInitializer uses for ViewStateReducerFactory, so the mapper
    // is an AddressStateReducer over the module's AddressFormatter; an unqualified lookup would
    // not reach that definition.
    org.koin.core.qualifier.Qualifier reducerQualifier = DeliveryAddressModuleList.selectReducerQualifier;
    ViewStateMapper reducer = (ViewStateMapper) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), reducerQualifier, null);
    ThemeColors theme = (ThemeColors) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);

    // All four dependencies are resolved before construction, so any missing one throws before the
    // view model exists.
    return new AddressSearchViewModel(placesManager, addressManager, reducer, theme);
  }

  public ViewModelFactory() {
    super(2);
  }
}
