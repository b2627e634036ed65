package app.deliveryaddress2;

import app.validation.TextResolver;

public final class StateFactory extends v00.i_2 implements u00.p {
  public static final StateFactory instance = new StateFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    wc.e_2.v(koinScope, "$this$factory");
    wc.e_2.v(it, "it");
    // Has no dependencies and returns a new TextResolver each call. ScreenBinderFactory uses it.
    return new TextResolver();
  }

  public StateFactory() {
    super(2);
  }
}
