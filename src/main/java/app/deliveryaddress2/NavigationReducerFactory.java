package app.deliveryaddress2;

import app.addressmapping.RewardsStateMapper;

public final class NavigationReducerFactory extends v00.i_2 implements u00.p {
  public static final NavigationReducerFactory instance = new NavigationReducerFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    wc.e_2.v(koinScope, "$this$navigationEventReducer");
    wc.e_2.v(it, "it");
    // Has no dependencies and returns a new RewardsStateMapper each call.
    return new RewardsStateMapper();
  }

  public NavigationReducerFactory() {
    super(2);
  }
}
