/*
 * Builds the receipt activity Intent for a ReceiptFlow and attaches the flow's uuid under
 * ReceiptActivity.orderUuidExtra, where the activity can read which order to show.
 */
package app.navigation10;

import android.content.Intent;

import com.meldelia.levelup.ui.activity.ReceiptActivity;

import app.flow.ReceiptFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptIntentFactory extends Lambda implements Function1 {
   public final FlowRouter owner;

   public ReceiptIntentFactory(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      ReceiptFlow receiptFlow = (ReceiptFlow)it;
      Intrinsics.checkNotNullParameter(receiptFlow, "it");
      FlowRouter router = this.owner;
      // The uuid is not null-checked here; a null value is still stored as the extra.
      String uuid = receiptFlow.uuid;
      Intent intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_receipt);
      intent.putExtra(ReceiptActivity.orderUuidExtra, uuid);
      return intent;
   }
}
