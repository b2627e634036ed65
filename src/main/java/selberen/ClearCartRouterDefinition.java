/*
 * Koin factory definition that builds the clear-cart dialog action router for a fragment. The
 * caller passes the fragment as the first definition parameter. The definition takes the
 * fragment's view lifecycle owner and wraps the fragment in a FragmentProvider, so the qualified
 * ResultHandler lookup receives the fragment as its own parameter. The cart-clear use case and
 * theme colors come from the same scope without a qualifier.
 */
package selberen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.checkout2.CartClearUseCase;
import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.selberen.action.SelbeRenClearCartDialogActionRouter;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;

import ui.theme.ThemeColors;

/**
 * Definition of the [SelbeRenClearCartDialogActionRouter] instance.
 */
public final class ClearCartRouterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Keeps no state, so one shared instance serves every resolution.
    */
   public static final ClearCartRouterDefinition INSTANCE = new ClearCartRouterDefinition();

   public ClearCartRouterDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Bridge for the untyped Function2 interface; the casts fail if Koin passes other types.
      return this.invoke((org.koin.core.scope.Scope)p1, (org.koin.core.parameter.DefinitionParameters)p2);
   }

   public final SelbeRenClearCartDialogActionRouter invoke(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.DefinitionParameters $dstr$fragment) {
      Fragment fragment = (Fragment)$dstr$fragment.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
      // Fragment.getViewLifecycleOwner throws while the fragment has no view, so the router must
      // be requested between view creation and view destruction.
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      FragmentProvider fragmentProvider = new FragmentProvider(fragment);
      // Koin calls the provider when it needs the parameters, and it yields
      // parametersOf(fragment), so the qualified ResultHandler binding can read the fragment.
      ResultHandler resultHandler = (ResultHandler)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), SelbeRenModuleList.resultHandlerQualifier, fragmentProvider);
      CartClearUseCase cartClearUseCase = (CartClearUseCase)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartClearUseCase.class), null, null);
      ThemeColors themeColors = (ThemeColors)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
      // Runs after the lookups, so a null owner is only reported once the dependencies have been
      // resolved.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
      return new SelbeRenClearCartDialogActionRouter(viewLifecycleOwner, cartClearUseCase, resultHandler, themeColors);
   }
}
