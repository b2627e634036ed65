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
    l20.b_2 koinScope = (l20.b_2) scope;
    // Parameter 0 must be the edit-address arguments.
    EditDeliveryAddressArguments arguments = (EditDeliveryAddressArguments) androidx.activity.j_2.f(koinScope, "$this$viewModel",
        (i20.a_2) parameters, "<name for destructuring parameter 0>", EditDeliveryAddressArguments.class, 0);

    PlacesManager placesManager = (PlacesManager) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlacesManager.class), null, null);
    LoggedInAddressSource loggedInAddressSource = (LoggedInAddressSource) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoggedInAddressSource.class), null, null);
    // Both address sources are built on every call, whatever the login state is.
    LoggedOutAddressSource loggedOutAddressSource = (LoggedOutAddressSource) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoggedOutAddressSource.class), null, null);

    // Both reducers use edit-screen qualifiers, separate from the selectReducerQualifier used by
    // the select screen's view model.
    j20.b_2 navReducerQualifier = DeliveryAddressModuleList.editNavigationReducerQualifier;
    NavEventMapper navReducer = (NavEventMapper) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), navReducerQualifier, null);
    LoginStateProvider loginStateProvider = (LoginStateProvider) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null);

    j20.b_2 reducerQualifier = DeliveryAddressModuleList.editViewStateReducerQualifier;
    ViewStateMapper reducer = (ViewStateMapper) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), reducerQualifier, null);

    return new AddressViewModel(placesManager, arguments, loggedInAddressSource, loggedOutAddressSource, navReducer, loginStateProvider, reducer);
  }

  public ViewModelFactory2() {
    super(2);
  }
}
