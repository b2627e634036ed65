/*
 * Koin factory definition that builds a ReadyTimeStateFactory from three dependencies resolved in
 * the given scope: MenuSettings, OrderingSettings and a ContextHolder, each looked up without a
 * qualifier or parameters. The definition parameters are null-checked but not otherwise read.
 */
package selberen;

import app.config.OrderingSettings;
import app.ordering.ContextHolder;

import menu2.MenuSettings;

import app.menu.landing.ReadyTimeStateFactory;

/**
 * Definition of the [ReadyTimeStateFactory] instance.
 */
public final class ReadyTimeStateFactoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ReadyTimeStateFactoryDefinition INSTANCE = new ReadyTimeStateFactoryDefinition();

   public ReadyTimeStateFactoryDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return this.invoke((org.koin.core.scope.Scope)p1, (org.koin.core.parameter.DefinitionParameters)p2);
   }

   public final ReadyTimeStateFactory invoke(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.DefinitionParameters it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // Lookups run in argument order; if any binding is missing, Koin's get throws and no factory
      // is built.
      return new ReadyTimeStateFactory((MenuSettings)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null), (OrderingSettings)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null), (ContextHolder)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null));
   }
}
