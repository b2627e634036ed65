/*
 * Stateless singleton that builds a fresh AutoReloadFragment for an AutoReloadScreen;
 * SdkScreenFragmentFactory registers INSTANCE under the AutoReloadScreen class.
 */
package app.navigation10;

import com.meldelia.levelup.ui.screen.wallet.views.AutoReloadFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.screen.AutoReloadScreen;

public final class AutoReloadFragmentProvider extends Lambda implements Function1 {
   public static final AutoReloadFragmentProvider INSTANCE = new AutoReloadFragmentProvider();

   public AutoReloadFragmentProvider() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      // The screen only gates the call through the cast and null check; none of its data reaches
      // the fragment.
      Intrinsics.checkNotNullParameter((AutoReloadScreen)it, "it");
      return new AutoReloadFragment();
   }
}
