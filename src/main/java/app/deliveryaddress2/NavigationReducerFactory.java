/*
 * Returns a fresh RewardsStateMapper for each call and reads nothing from the Koin scope or
 * parameters, though both must be non-null to pass the checks.
 */
package app.deliveryaddress2;

import app.addressmapping.RewardsStateMapper;

public final class NavigationReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final NavigationReducerFactory instance = new NavigationReducerFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$navigationEventReducer");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return new RewardsStateMapper();
  }

  public NavigationReducerFactory() {
    // Arity two because Koin passes the scope and the definition parameters.
    super(2);
  }
}
