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
   public static final ClearCartRouterDefinition INSTANCE = new ClearCartRouterDefinition();

   public ClearCartRouterDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return this.invoke((l20.b_2)p1, (i20.a_2)p2);
   }

   public final SelbeRenClearCartDialogActionRouter invoke(l20.b_2 $this$factory, i20.a_2 $dstr$fragment) {
      Fragment fragment = (Fragment)androidx.activity.j_2.f($this$factory, "$this$factory", $dstr$fragment, "<name for destructuring parameter 0>", Fragment.class, 0);
      // Android throws IllegalStateException here when the fragment's view does not exist, so this
      // factory must run only while the view is alive.
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      // The provider is handed to the ResultHandler lookup, which calls it if it needs the
      // fragment-derived parameters.
      FragmentProvider fragmentProvider = new FragmentProvider(fragment);
      // Resolved under resultHandlerQualifier; the other two lookups use no qualifier.
      ResultHandler resultHandler = (ResultHandler)$this$factory.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), SelbeRenModuleList.resultHandlerQualifier, fragmentProvider);
      CartClearUseCase cartClearUseCase = (CartClearUseCase)$this$factory.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartClearUseCase.class), null, null);
      ThemeColors themeColors = (ThemeColors)$this$factory.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
      // Checked only after all three lookups have run.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
      return new SelbeRenClearCartDialogActionRouter(viewLifecycleOwner, cartClearUseCase, resultHandler, themeColors);
   }
}
