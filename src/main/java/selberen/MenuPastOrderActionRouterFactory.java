/*
 * Koin factory that builds a MenuPastOrderActionRouter for a fragment passed as parameter 0. It
 * uses the fragment's view lifecycle owner plus a ResultHandler, a cart updater and theme colors
 * from the scope. The single shared instance holds no state.
 */
package selberen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import app.checkout2.SuggestedOrderCartUpdater;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import ui.theme.ThemeColors;

public final class MenuPastOrderActionRouterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MenuPastOrderActionRouterFactory instance = new MenuPastOrderActionRouterFactory();

    public MenuPastOrderActionRouterFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        // Parameter 0 must be the Fragment; PastOrderFragmentSupplier supplies it at that
        // position.
        Fragment fragment = (Fragment) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so the
        // router can be built only while the fragment's view exists.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        SelbeRenModuleList.Companion companion = SelbeRenModuleList.Companion;
        // resultHandlerKey is the same key SelbeRenViewBinder uses for its ResultHandler.
        return new MenuPastOrderActionRouter(viewLifecycleOwner, (ResultHandler) ((org.koin.core.scope.Scope) obj).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), SelbeRenModuleList.resultHandlerKey, new MenuFragmentSupplier(fragment)), (SuggestedOrderCartUpdater) ((org.koin.core.scope.Scope) obj).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SuggestedOrderCartUpdater.class), null, null), (ThemeColors) ((org.koin.core.scope.Scope) obj).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
