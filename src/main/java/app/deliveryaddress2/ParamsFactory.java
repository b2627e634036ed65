/*
 * Builds a LoggedInAddressSource around the AddressManager resolved from the Koin scope by type,
 * with no qualifier and no parameters; ViewModelFactory2 requests LoggedInAddressSource by type.
 * Its own parameters are only null-checked, and a failure to resolve AddressManager propagates out
 * of invoke.
 */
package app.deliveryaddress2;

import app.checkout2.AddressManager;
import address.viewmodel.LoggedInAddressSource;

public final class ParamsFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final ParamsFactory instance = new ParamsFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return new LoggedInAddressSource((AddressManager) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressManager.class), null, null));
  }

  public ParamsFactory() {
    super(2);
  }
}
