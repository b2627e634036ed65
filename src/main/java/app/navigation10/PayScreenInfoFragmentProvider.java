/*
 * Singleton provider that answers a PayScreenInfoScreen with a new PayScreenInfoFragment; it holds
 * no state, so the screen map can reuse the shared INSTANCE.
 */
package app.navigation10;

import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenInfoFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.screen.PayScreenInfoScreen;

public final class PayScreenInfoFragmentProvider extends Lambda implements Function1 {
   public static final PayScreenInfoFragmentProvider INSTANCE = new PayScreenInfoFragmentProvider();

   public PayScreenInfoFragmentProvider() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      // Casting before the null check means a screen of another type fails with
      // ClassCastException.
      Intrinsics.checkNotNullParameter((PayScreenInfoScreen)it, "it");
      return new PayScreenInfoFragment();
   }
}
