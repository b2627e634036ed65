/*
 * Sends an EmptyFlowFour to the support activity when the faqFlow setting in the router's
 * configuration storage is exactly "legacy", and to the FAQ activity in every other case.
 */
package app.navigation10;

import android.content.Intent;

import app.config.FlowConfiguration;
import app.flow.EmptyFlowFour;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import config.ConfigurationStorage;

public final class SupportOrFaqTitleProvider extends Lambda implements Function1 {
   public final FlowRouter owner;

   public SupportOrFaqTitleProvider(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((EmptyFlowFour)it, "it");
      FlowRouter router = this.owner;
      Intent intent;
      // areEqual handles null, so an unset faqFlow, or a differently cased value such as "Legacy",
      // opens the FAQ activity.
      if (Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(router.configuration.storage, FlowConfiguration.FlowKeys.faqFlow, null, 2, null), "legacy")) {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_support);
      } else {
         intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_faq);
      }

      return intent;
   }
}
