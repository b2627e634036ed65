/*
 * Assembles the AddressViewModel for editing a delivery address. The only parameter is the
 * screen's EditDeliveryAddressArguments at index 0; everything else comes from the Koin scope, two
 * of them under edit-screen qualifiers. Both address sources, logged-in and logged-out, are
 * resolved and passed together with a LoginStateProvider.
 */
package app.deliveryaddress2;

import app.checkout2.LoginStateProvider;
import app.checkout2.PlacesManager;
import address.viewmodel.AddressViewModel;
import address.viewmodel.LoggedInAddressSource;
import address.viewmodel.LoggedOutAddressSource;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;
import delivery.EditDeliveryAddressArguments;

public final class ViewModelFactory2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final ViewModelFactory2 instance = new ViewModelFactory2();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    // Parameters are not null-checked here; a missing or mistyped argument at index 0 fails at
    // this lookup or cast.
    EditDeliveryAddressArguments arguments = (EditDeliveryAddressArguments) ((org.koin.core.parameter.DefinitionParameters) parameters).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditDeliveryAddressArguments.class));

    PlacesManager placesManager = (PlacesManager) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlacesManager.class), null, null);
    // ParamsFactory and SecondaryFactory in this package build these two sources from an
    // AddressManager and a UserAddressUpdater respectively.
    LoggedInAddressSource loggedInAddressSource = (LoggedInAddressSource) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoggedInAddressSource.class), null, null);
    LoggedOutAddressSource loggedOutAddressSource = (LoggedOutAddressSource) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoggedOutAddressSource.class), null, null);

    org.koin.core.qualifier.Qualifier navReducerQualifier = DeliveryAddressModuleList.editNavigationReducerQualifier;
    // Both mappers are looked up with qualifiers; without them the lookup would target an
    // unqualified definition instead.
    NavEventMapper navReducer = (NavEventMapper) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), navReducerQualifier, null);
    LoginStateProvider loginStateProvider = (LoginStateProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null);

    org.koin.core.qualifier.Qualifier reducerQualifier = DeliveryAddressModuleList.editViewStateReducerQualifier;
    ViewStateMapper reducer = (ViewStateMapper) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), reducerQualifier, null);

    return new AddressViewModel(placesManager, arguments, loggedInAddressSource, loggedOutAddressSource, navReducer, loginStateProvider, reducer);
  }

  public ViewModelFactory2() {
    super(2);
  }
}
