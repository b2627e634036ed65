/*
 * Koin definition function that returns a new AddressDetailsStateMapper per call and takes nothing
 * from the scope or the parameters.
 */
package app.deliveryaddress2;

import app.addressmapping.AddressDetailsStateMapper;

public final class EmptyStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final EmptyStateReducerFactory instance = new EmptyStateReducerFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    // Both arguments are still checked, so a null scope or parameter object throws before the
    // mapper is built; the name strings only appear in the exception message.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewStateReducer");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return new AddressDetailsStateMapper();
  }

  public EmptyStateReducerFactory() {
    super(2);
  }
}
