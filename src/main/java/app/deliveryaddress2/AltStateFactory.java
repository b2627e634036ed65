/*
 * Koin factory function that ignores its scope and parameters and returns a new
 * VisibleFieldValidator on every call, but either argument being null still throws at the checks
 * before construction.
 */
package app.deliveryaddress2;

import app.validation.VisibleFieldValidator;

public final class AltStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final AltStateFactory instance = new AltStateFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return new VisibleFieldValidator();
  }

  public AltStateFactory() {
    // Arity two matches the scope and parameters pair that invoke receives.
    super(2);
  }
}
