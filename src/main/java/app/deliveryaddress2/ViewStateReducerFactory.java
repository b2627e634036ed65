/*
 * Creates an AddressStateReducer over the AddressFormatter resolved from the Koin scope;
 * ModuleInitializer registers it as the ViewStateMapper under selectReducerQualifier and registers
 * the formatter it needs. The parameters are only null-checked.
 */
package app.deliveryaddress2;

import address.AddressFormatter;
import address.AddressStateReducer;

public final class ViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final ViewStateReducerFactory instance = new ViewStateReducerFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewStateReducer");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return new AddressStateReducer((AddressFormatter) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressFormatter.class), null, null));
  }

  public ViewStateReducerFactory() {
    super(2);
  }
}
