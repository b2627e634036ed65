/*
 * Decides where an EmptyFlowTwo lands. When isContentFeedHome returns true, it returns whatever
 * getHomeTitle returns. Otherwise it opens the welcome activity if welcomeFlow is
 * "welcome_activity", and the logged-out landing activity if not.
 */
package app.navigation10;

import android.content.Intent;

import app.config.FlowConfiguration;
import app.flow.EmptyFlowTwo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import config.ConfigurationStorage;

public final class WelcomeOrLoggedOutIntentFactory extends Lambda implements Function1 {
   public final FlowRouter owner;

   public WelcomeOrLoggedOutIntentFactory(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((EmptyFlowTwo)it, "it");
      FlowRouter router = this.owner;
      Intent intent;
      // The content-feed check comes first, so in that mode the welcomeFlow setting is never read.
      if (router.configuration.isContentFeedHome()) {
         intent = router.getHomeTitle();
      } else {
         // A null or unrecognised welcomeFlow value falls through to the logged-out landing
         // activity.
         if (Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(router.configuration.storage, FlowConfiguration.FlowKeys.welcomeFlow, null, 2, null), "welcome_activity")) {
            intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_welcome);
         } else {
            intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_logged_out_landing);
         }
      }

      return intent;
   }
}
