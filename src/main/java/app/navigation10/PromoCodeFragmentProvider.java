/*
 * Supplies a new PromoCodeFragment for NoDataScreenC, the key SdkScreenFragmentFactory registers
 * it under; the single INSTANCE holds no state.
 */
package app.navigation10;

import com.meldelia.levelup.ui.screen.promocode.view.PromoCodeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.screen.NoDataScreenC;

public final class PromoCodeFragmentProvider extends Lambda implements Function1 {
   public static final PromoCodeFragmentProvider INSTANCE = new PromoCodeFragmentProvider();

   public PromoCodeFragmentProvider() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      // The screen carries nothing used here; the cast and check only reject wrong or null input.
      Intrinsics.checkNotNullParameter((NoDataScreenC)it, "it");
      return new PromoCodeFragment();
   }
}
