/*
 * Wraps an ExternalSharesheetFlow's body text in a plain-text ACTION_SEND Intent and returns the
 * system chooser for it, titled with the flow's title.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.ExternalSharesheetFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareIntentFactory extends Lambda implements Function1 {
   public final FlowRouter owner;

   public ShareIntentFactory(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      ExternalSharesheetFlow sharesheetFlow = (ExternalSharesheetFlow)it;
      Intrinsics.checkNotNullParameter(sharesheetFlow, "it");
      String body = sharesheetFlow.body;
      String title = sharesheetFlow.title;
      // Only body is required to be non-null; title is passed to createChooser without a check.
      Intrinsics.checkNotNullParameter(body, "body");
      Intent sendIntent = new Intent("android.intent.action.SEND");
      sendIntent.putExtra("android.intent.extra.TEXT", body);
      sendIntent.setType("text/plain");
      Intent chooserIntent = Intent.createChooser(sendIntent, title);
      // The chooser Intent is returned rather than sendIntent, so the user picks the app to share
      // with instead of the send going straight to one handler.
      Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooser(sendIntent, title)");
      return chooserIntent;
   }
}
