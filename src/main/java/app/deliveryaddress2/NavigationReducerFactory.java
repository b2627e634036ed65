package app.deliveryaddress2;

import app.addressmapping.RewardsStateMapper;

public final class NavigationReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final NavigationReducerFactory instance = new NavigationReducerFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$navigationEventReducer");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    // Has no dependencies and returns a new RewardsStateMapper each call.
    return new RewardsStateMapper();
  }

  public NavigationReducerFactory() {
    super(2);
  }
}
