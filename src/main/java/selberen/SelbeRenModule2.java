package selberen;

import app.cart2.CartActions;
import app.cart2.CartLocationSource;
import app.cart2.CartMerger;
import app.cart2.CartState;
import app.cart2.CartUpdater;
import app.cart2.CartViewModel;
import app.cart2.MenuCacheSource;
import app.cart2.OrderingInfoSource;

/**
 * Registers the cart bindings and CartViewModel into the module passed to invoke.
 */
public final class SelbeRenModule2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final SelbeRenModule2 INSTANCE = new SelbeRenModule2();

   public SelbeRenModule2() {
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      this.invoke((h20.a_2)p1);
      // The module is filled in as a side effect; the returned value carries no result.
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(h20.a_2 $this$module) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Each binding's type is the class passed to v00.w_2.a; the factory object's name does not
      // say which type it produces.
      DefaultStateFactory defaultStateFactory = DefaultStateFactory.INSTANCE;
      // Options are requested separately for every definition, each time with false.
      e20.d_2 cartStateOptions = $this$module.a(false);
      // All eight definitions below share this Factory kind.
      e20.c_2 kind = e20.c_2.Factory;
      e20.a_2 cartStateDefinition = new e20.a_2<>($this$module.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartState.class), null, defaultStateFactory, kind, cartStateOptions);
      // Every definition is added to $this$module.f straight after being built; one left out would
      // not be resolvable from this module.
      uz.h_2.a($this$module.f, cartStateDefinition);
      SessionStateFactory sessionStateFactory = SessionStateFactory.INSTANCE;
      e20.d_2 cartMergerOptions = $this$module.a(false);
      e20.a_2 cartMergerDefinition = new e20.a_2<>($this$module.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartMerger.class), null, sessionStateFactory, kind, cartMergerOptions);
      uz.h_2.a($this$module.f, cartMergerDefinition);
      PaymentActionsFactory paymentActionsFactory = PaymentActionsFactory.INSTANCE;
      e20.d_2 cartActionsOptions = $this$module.a(false);
      e20.a_2 cartActionsDefinition = new e20.a_2<>($this$module.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartActions.class), null, paymentActionsFactory, kind, cartActionsOptions);
      uz.h_2.a($this$module.f, cartActionsDefinition);
      CheckoutProcessorFactory checkoutProcessorFactory = CheckoutProcessorFactory.INSTANCE;
      e20.d_2 cartUpdaterOptions = $this$module.a(false);
      e20.a_2 cartUpdaterDefinition = new e20.a_2<>($this$module.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartUpdater.class), null, checkoutProcessorFactory, kind, cartUpdaterOptions);
      uz.h_2.a($this$module.f, cartUpdaterDefinition);
      OrderSubmissionFactory orderSubmissionFactory = OrderSubmissionFactory.INSTANCE;
      e20.d_2 cartLocationSourceOptions = $this$module.a(false);
      e20.a_2 cartLocationSourceDefinition = new e20.a_2<>($this$module.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartLocationSource.class), null, orderSubmissionFactory, kind, cartLocationSourceOptions);
      uz.h_2.a($this$module.f, cartLocationSourceDefinition);
      ViewStateFactory viewStateFactory = ViewStateFactory.INSTANCE;
      e20.d_2 menuCacheSourceOptions = $this$module.a(false);
      e20.a_2 menuCacheSourceDefinition = new e20.a_2<>($this$module.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuCacheSource.class), null, viewStateFactory, kind, menuCacheSourceOptions);
      uz.h_2.a($this$module.f, menuCacheSourceDefinition);
      RefundProcessorFactory refundProcessorFactory = RefundProcessorFactory.INSTANCE;
      e20.d_2 orderingInfoSourceOptions = $this$module.a(false);
      e20.a_2 orderingInfoSourceDefinition = new e20.a_2<>($this$module.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderingInfoSource.class), null, refundProcessorFactory, kind, orderingInfoSourceOptions);
      uz.h_2.a($this$module.f, orderingInfoSourceDefinition);
      // The view model definition depends on the bindings above and is registered last.
      SelbeRenViewModelDefinition viewModelFactory = SelbeRenViewModelDefinition.INSTANCE;
      e20.d_2 viewModelOptions = $this$module.a(false);
      e20.a_2 viewModelDefinition = new e20.a_2<>($this$module.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartViewModel.class), null, viewModelFactory, kind, viewModelOptions);
      uz.h_2.a($this$module.f, viewModelDefinition);
      // Applied only to the view model definition, after it has been added.
      androidx.activity.k_2.l1(viewModelDefinition);
   }
}
