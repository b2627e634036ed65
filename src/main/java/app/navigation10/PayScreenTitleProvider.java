/*
 * Chooses which pay activity an EmptyFlowFive opens from the qrCodeFlow setting in the router's
 * configuration storage. The value "pay_screen" opens the pay screen, "pay_in_store_v2" opens the
 * QR code activity, and any other value opens the code screen.
 */
package app.navigation10;

import android.content.Intent;

import app.config.FlowConfiguration;
import app.flow.EmptyFlowFive;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import config.ConfigurationStorage;

public final class PayScreenTitleProvider extends Lambda implements Function1 {
   public final FlowRouter owner;

   public PayScreenTitleProvider(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((EmptyFlowFive)it, "it");
      FlowRouter router = this.owner;
      // The setting is read once into a local, so both comparisons test the same value. Null
      // matches neither string and reaches the final else, as does a near miss such as
      // "pay_in_store".
      String qrCodeFlow = ConfigurationStorage.DefaultImpls.getStringOrDefault$default(router.configuration.storage, FlowConfiguration.FlowKeys.qrCodeFlow, null, 2, null);
      Intent intent;
      if (Intrinsics.areEqual(qrCodeFlow, "pay_screen")) {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_pay_screen);
      } else if (Intrinsics.areEqual(qrCodeFlow, "pay_in_store_v2")) {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_qr_code);
      } else {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_code_screen);
      }

      return intent;
   }
}
