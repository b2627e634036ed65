package app.deliveryaddress2;

import app.checkout2.AddressManager;
import address.viewmodel.LoggedInAddressSource;

public final class ParamsFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final ParamsFactory instance = new ParamsFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    // The logged-in source wraps AddressManager. ViewModelFactory2 takes it together with the
    // logged-out source.
    return new LoggedInAddressSource((AddressManager) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressManager.class), null, null));
  }

  public ParamsFactory() {
    super(2);
  }
}
