/*
 * Maps a WebViewFlow to the Intent for the web view activity string resource, built by the
 * router's intent factory.
 */
package app.navigation10;

import app.flow.WebViewFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewTitleProvider extends Lambda implements Function1 {
   public final FlowRouter owner;

   public WebViewTitleProvider(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      // Nothing from the WebViewFlow is attached to the Intent here; only its type and
      // non-nullness are checked.
      Intrinsics.checkNotNullParameter((WebViewFlow)it, "it");
      return this.owner.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_webview);
   }
}
