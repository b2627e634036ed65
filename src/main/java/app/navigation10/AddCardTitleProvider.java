/*
 * Maps an AddCardFlow to the Intent that the router's intent factory builds for the add-card
 * activity string resource, and ignores the flow's contents.
 */
package app.navigation10;

import app.flow.AddCardFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCardTitleProvider extends Lambda implements Function1 {
   public final FlowRouter owner;

   public AddCardTitleProvider(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      // The cast runs before the null check, so an argument of another type fails with
      // ClassCastException first.
      Intrinsics.checkNotNullParameter((AddCardFlow)it, "it");
      return this.owner.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_add_card);
   }
}
