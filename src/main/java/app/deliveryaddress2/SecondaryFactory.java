/*
 * Returns a new LoggedOutAddressSource wrapping the UserAddressUpdater found in the Koin scope by
 * type alone; ViewModelFactory2 requests LoggedOutAddressSource the same way. The parameters are
 * checked for null and then ignored, and a failure to resolve the updater surfaces from invoke.
 */
package app.deliveryaddress2;

import app.checkout2.UserAddressUpdater;
import address.viewmodel.LoggedOutAddressSource;

public final class SecondaryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final SecondaryFactory instance = new SecondaryFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return new LoggedOutAddressSource((UserAddressUpdater) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAddressUpdater.class), null, null));
  }

  public SecondaryFactory() {
    super(2);
  }
}
