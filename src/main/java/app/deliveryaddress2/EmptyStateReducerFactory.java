package app.deliveryaddress2;

import app.addressmapping.AddressDetailsStateMapper;

public final class EmptyStateReducerFactory extends v00.i_2 implements u00.p {
  public static final EmptyStateReducerFactory instance = new EmptyStateReducerFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    wc.e_2.v(koinScope, "$this$viewStateReducer");
    wc.e_2.v(it, "it");
    // Has no dependencies and returns a new AddressDetailsStateMapper each call.
    return new AddressDetailsStateMapper();
  }

  public EmptyStateReducerFactory() {
    super(2);
  }
}
