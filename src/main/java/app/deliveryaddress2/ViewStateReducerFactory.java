package app.deliveryaddress2;

import app.addressform.AddressFormatter;
import address.AddressStateReducer;

public final class ViewStateReducerFactory extends v00.i_2 implements u00.p {
  public static final ViewStateReducerFactory instance = new ViewStateReducerFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    wc.e_2.v(koinScope, "$this$viewStateReducer");
    wc.e_2.v(it, "it");
    // The formatter comes from the unqualified AddressFormatter definition that ModuleInitializer
    // registers.
    return new AddressStateReducer((AddressFormatter) koinScope.a(v00.w_2.a(AddressFormatter.class), null, null));
  }

  public ViewStateReducerFactory() {
    super(2);
  }
}
