package app.deliveryaddress2;

import address.search.AddressSearchViewModel;
import app.checkout2.AddressManager;
import app.checkout2.PlacesManager;
import mapping.ViewStateMapper;
import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;
import ui.theme.ThemeColors;

public final class ViewModelFactory extends v00.i_2 implements u00.p {
  public static final ViewModelFactory instance = new ViewModelFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    wc.e_2.v(koinScope, "$this$viewModel");
    wc.e_2.v(it, "it");

    PlacesManager placesManager = (PlacesManager) koinScope.a(v00.w_2.a(PlacesManager.class), null, null);
    AddressManager addressManager = (AddressManager) koinScope.a(v00.w_2.a(AddressManager.class), null, null);
    // Must be selectReducerQualifier, the key ModuleInitializer gives ViewStateReducerFactory. The
    // edit screen's reducer uses a different key.
    j20.b_2 reducerQualifier = DeliveryAddressModuleList.selectReducerQualifier;
    ViewStateMapper reducer = (ViewStateMapper) koinScope.a(v00.w_2.a(ViewStateMapper.class), reducerQualifier, null);
    ThemeColors theme = (ThemeColors) koinScope.a(v00.w_2.a(ThemeColors.class), null, null);

    // Argument order matters: places, addresses, reducer, then theme colors.
    return new AddressSearchViewModel(placesManager, addressManager, reducer, theme);
  }

  public ViewModelFactory() {
    super(2);
  }
}
