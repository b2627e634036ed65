/*
 * Picks the Intent shown after an order when that order is already held as an
 * OrderFlow.CachedOrderFlow. If completedOrderFlow is "v2", it opens the completed-order activity
 * and passes the cached completed order wrapped in IxleTraState.CachedOrder. Otherwise it opens
 * the order-confirmation activity and does not pass the cached order on.
 */
package app.navigation10;

import android.content.Intent;

import com.meldelia.levelup.ui.screen.completedorder.v2.view.CompletedOrderActivity;

import app.config.FlowConfiguration;
import app.flow.OrderFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ixletra.state.IxleTraState;
import config.ConfigurationStorage;

public final class OrderConfirmationIntentFactory extends Lambda implements Function1 {
   public final FlowRouter owner;

   public OrderConfirmationIntentFactory(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      OrderFlow.CachedOrderFlow cachedOrderFlow = (OrderFlow.CachedOrderFlow)it;
      Intrinsics.checkNotNullParameter(cachedOrderFlow, "it");
      FlowRouter router = this.owner;
      Intent intent;
      // The comparison is null-safe: an absent setting or any value other than exactly "v2" falls
      // through to order confirmation.
      if (Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(router.configuration.storage, FlowConfiguration.FlowKeys.completedOrderFlow, null, 2, null), "v2")) {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_completed_order);
         CompletedOrderActivity.Companion.addCompletedOrderExtra(intent, new IxleTraState.CachedOrder(cachedOrderFlow.completedOrder));
      } else {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_order_confirmation);
      }

      return intent;
   }
}
