package app.deliveryaddress2;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import com.meldelia.levelup.di.UiModuleList;

/**
 * Each create call passes its own binding through ContextProvider, keyed by
 * embeddedMessageViewBinderKey.
 */
public final class ScopedCreator implements ViewStateFactory {
  public final l20.b_2 scope;

  @Override
  public final BoundStateHolder<Object, ?> create(q4.a_2 binding) {
    l20.b_2 koinScope = this.scope;
    j20.b_2 viewBinderKey = UiModuleList.embeddedMessageViewBinderKey;
    return (BoundStateHolder) koinScope.a(
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BoundStateHolder.class),
        viewBinderKey,
        new ContextProvider(binding));
  }

  public ScopedCreator(l20.b_2 scope) {
    this.scope = scope;
  }

  public static final class ContextProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final q4.a_2 binding;

    public ContextProvider(q4.a_2 binding) {
      super(0);
      this.binding = binding;
    }

    /**
     * The binding is read only when this runs, so the one given to create is the one used.
     */
    @Override
    public final Object invoke() {
      return androidx.activity.k_2.R0(this.binding);
    }
  }
}
