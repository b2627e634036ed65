/*
 * Stateless singleton that returns a newly created PaymentInfoFragment for a PaymentInfoScreen;
 * SdkScreenFragmentFactory finds it by the screen's class.
 */
package app.navigation10;

import com.meldelia.levelup.ui.screen.paymentinformation.view.PaymentInfoFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.screen.PaymentInfoScreen;

public final class PaymentInfoFragmentProvider extends Lambda implements Function1 {
   public static final PaymentInfoFragmentProvider INSTANCE = new PaymentInfoFragmentProvider();

   public PaymentInfoFragmentProvider() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      // A new fragment is created on every call, so each navigation gets its own instance.
      Intrinsics.checkNotNullParameter((PaymentInfoScreen)it, "it");
      return new PaymentInfoFragment();
   }
}
