package app.deliveryaddress2;

import app.checkout2.UserAddressUpdater;
import address.viewmodel.LoggedOutAddressSource;

public final class SecondaryFactory extends v00.i_2 implements u00.p {
  public static final SecondaryFactory instance = new SecondaryFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    wc.e_2.v(koinScope, "$this$factory");
    wc.e_2.v(it, "it");
    // The logged-out source depends only on UserAddressUpdater, not on AddressManager.
    return new LoggedOutAddressSource((UserAddressUpdater) koinScope.a(v00.w_2.a(UserAddressUpdater.class), null, null));
  }

  public SecondaryFactory() {
    super(2);
  }
}
