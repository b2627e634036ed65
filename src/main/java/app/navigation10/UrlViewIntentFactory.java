/*
 * Opens an external link as an ACTION_VIEW Intent whose URI comes from a string resource named by
 * the ExternalUrlFlow.
 */
package app.navigation10;

import android.content.Intent;
import android.net.Uri;

import app.flow.ExternalUrlFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlViewIntentFactory extends Lambda implements Function1 {
   public final FlowRouter owner;

   public UrlViewIntentFactory(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      ExternalUrlFlow urlFlow = (ExternalUrlFlow)it;
      Intrinsics.checkNotNullParameter(urlFlow, "it");
      NavigationIntentFactory factory = this.owner.factory;
      // url is a resource id, not text. getString resolves it through the intent factory's
      // Context, and an unknown id throws Resources.NotFoundException before Uri.parse runs.
      int url = urlFlow.url;
      return new Intent("android.intent.action.VIEW", Uri.parse(factory.context.getString(url)));
   }
}
