package app.deliveryaddress2;

import app.checkout2.AddressManager;
import address.viewmodel.LoggedInAddressSource;

public final class ParamsFactory extends v00.i_2 implements u00.p {
  public static final ParamsFactory instance = new ParamsFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    wc.e_2.v(koinScope, "$this$factory");
    wc.e_2.v(it, "it");
    // The logged-in source wraps AddressManager. ViewModelFactory2 takes it together with the
    // logged-out source.
    return new LoggedInAddressSource((AddressManager) koinScope.a(v00.w_2.a(AddressManager.class), null, null));
  }

  public ParamsFactory() {
    super(2);
  }
}
