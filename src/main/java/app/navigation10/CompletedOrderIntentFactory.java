/*
 * Turns an OrderFlow.UrlFlow into the Intent for the screen shown after an order, chosen by the
 * completedOrderFlow setting in the router's configuration storage. Only the value "v2" leads to
 * the completed-order activity, with the flow's url and fulfillment type attached as an extra; any
 * other value opens order confirmation and attaches neither.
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

public final class CompletedOrderIntentFactory extends Lambda implements Function1 {
   public final FlowRouter owner;

   public CompletedOrderIntentFactory(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      OrderFlow.UrlFlow urlFlow = (OrderFlow.UrlFlow)it;
      Intrinsics.checkNotNullParameter(urlFlow, "it");
      FlowRouter router = this.owner;
      Intent intent;
      // Intrinsics.areEqual is null-safe, so a missing setting, or any value other than exactly
      // "v2", takes the else branch.
      if (Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(router.configuration.storage, FlowConfiguration.FlowKeys.completedOrderFlow, null, 2, null), "v2")) {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_completed_order);
         CompletedOrderActivity.Companion.addCompletedOrderExtra(intent, new IxleTraState.Url(urlFlow.url, urlFlow.fulfillmentType));
      } else {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_order_confirmation);
      }

      return intent;
   }
}
