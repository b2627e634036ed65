/*
 * Builds an ACTION_DIAL Intent from an ExternalPhoneFlow's phone number; this action opens the
 * dialer with the number filled in and does not place the call.
 */
package app.navigation10;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import app.flow.ExternalPhoneFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialIntentFactory extends Lambda implements Function1 {
   public final FlowRouter owner;

   public DialIntentFactory(FlowRouter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      ExternalPhoneFlow phoneFlow = (ExternalPhoneFlow)it;
      Intrinsics.checkNotNullParameter(phoneFlow, "it");
      String phoneNumber = phoneFlow.phoneNumber;
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      // stripSeparators drops formatting such as spaces, dashes and parentheses, so "(555)
      // 123-4567" becomes the URI tel:5551234567.
      return new Intent("android.intent.action.DIAL", Uri.parse("tel:" + PhoneNumberUtils.stripSeparators(phoneNumber)));
   }
}
