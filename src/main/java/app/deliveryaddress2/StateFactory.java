/*
 * Koin factory body producing a new TextResolver per resolution with no dependencies;
 * ScreenBinderFactory asks the scope for a TextResolver by type. A null scope or parameter object
 * still throws at the checks.
 */
package app.deliveryaddress2;

import app.validation.TextResolver;

public final class StateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final StateFactory instance = new StateFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return new TextResolver();
  }

  public StateFactory() {
    super(2);
  }
}
