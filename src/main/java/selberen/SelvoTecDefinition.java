package selberen;

import app.config.OrderingSettings;
import app.ordering.ContextHolder;

import menu2.MenuSettings;

import minerix.ReadyTimeStateFactory;

/**
 * Definition of the [ReadyTimeStateFactory] instance.
 */
public final class SelvoTecDefinition extends v00.i_2 implements u00.p {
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
      wc.e_2.v($this$factory, "$this$factory");
      wc.e_2.v(it, "it");
      // All three dependencies are resolved without a qualifier.
      return new ReadyTimeStateFactory((MenuSettings)$this$factory.a(v00.w_2.a(MenuSettings.class), null, null), (OrderingSettings)$this$factory.a(v00.w_2.a(OrderingSettings.class), null, null), (ContextHolder)$this$factory.a(v00.w_2.a(ContextHolder.class), null, null));
   }
}
