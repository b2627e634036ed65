package app.deliveryaddress2;

import app.checkout2.UserAddressUpdater;
import address.viewmodel.LoggedOutAddressSource;

public final class SecondaryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final SecondaryFactory instance = new SecondaryFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 it = (i20.a_2) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    // The logged-out source depends only on UserAddressUpdater, not on AddressManager.
    return new LoggedOutAddressSource((UserAddressUpdater) koinScope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAddressUpdater.class), null, null));
  }

  public SecondaryFactory() {
    super(2);
  }
}
