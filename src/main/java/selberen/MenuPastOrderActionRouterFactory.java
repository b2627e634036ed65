package selberen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import app.checkout2.SuggestedOrderCartUpdater;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import ui.theme.ThemeColors;

/**
 * Builds MenuPastOrderActionRouter from the fragment given as its first parameter.
 */
public final class MenuPastOrderActionRouterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MenuPastOrderActionRouterFactory instance = new MenuPastOrderActionRouterFactory();

    public MenuPastOrderActionRouterFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        Fragment fragment = (Fragment) androidx.activity.j_2.f((l20.b_2) obj, "$this$factory", (i20.a_2) obj2, "<name for destructuring parameter 0>", Fragment.class, 0);
        // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment has no
        // view. This factory must therefore run between onCreateView and onDestroyView.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        SelbeRenModuleList.Companion companion = SelbeRenModuleList.Companion;
        // resultHandlerKey is the same key SelbeRenViewBinder uses for its ResultHandler.
        return new MenuPastOrderActionRouter(viewLifecycleOwner, (ResultHandler) ((l20.b_2) obj).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), SelbeRenModuleList.resultHandlerKey, new MenuFragmentSupplier(fragment)), (SuggestedOrderCartUpdater) ((l20.b_2) obj).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SuggestedOrderCartUpdater.class), null, null), (ThemeColors) ((l20.b_2) obj).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
