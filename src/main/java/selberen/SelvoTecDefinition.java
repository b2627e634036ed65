package selberen;

import app.config.OrderingSettings;
import app.ordering.ContextHolder;

import menu2.MenuSettings;

import minerix.ReadyTimeStateFactory;

/**
 * Definition of the [ReadyTimeStateFactory] instance.
 */
public final class SelvoTecDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final SelvoTecDefinition INSTANCE = new SelvoTecDefinition();

   public SelvoTecDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return this.invoke((l20.b_2)p1, (i20.a_2)p2);
   }

   /**
    * The it parameter is only null-checked; none of its values are read.
    */
   public final ReadyTimeStateFactory invoke(l20.b_2 $this$factory, i20.a_2 it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // All three dependencies are resolved without a qualifier.
      return new ReadyTimeStateFactory((MenuSettings)$this$factory.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null), (OrderingSettings)$this$factory.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null), (ContextHolder)$this$factory.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null));
   }
}
