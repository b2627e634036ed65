/*
 * Turns a view binding into a BoundStateHolder by resolving it from a captured Koin scope under
 * the embedded message view binder key. The binding travels as the definition's only parameter
 * through the nested provider. ViewBinderFactory creates this with the scope it was itself
 * resolved from, so holders come from that same scope.
 */
package app.deliveryaddress2;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import com.meldelia.levelup.di.UiModuleList;

public final class ScopedCreator implements ViewStateFactory {
  public final org.koin.core.scope.Scope scope;

  @Override
  public final BoundStateHolder<Object, ?> create(androidx.viewbinding.ViewBinding binding) {
    org.koin.core.scope.Scope koinScope = this.scope;
    org.koin.core.qualifier.Qualifier viewBinderKey = UiModuleList.embeddedMessageViewBinderKey;
    return (BoundStateHolder) koinScope.get(
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BoundStateHolder.class),
        viewBinderKey,
        new ContextProvider(binding));
  }

  public ScopedCreator(org.koin.core.scope.Scope scope) {
    this.scope = scope;
  }

  public static final class ContextProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.viewbinding.ViewBinding binding;

    public ContextProvider(androidx.viewbinding.ViewBinding binding) {
      super(0);
      this.binding = binding;
    }

    @Override
    public final Object invoke() {
      // The binding becomes parameter 0 of the list, the only one.
      return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.binding);
    }
  }
}
