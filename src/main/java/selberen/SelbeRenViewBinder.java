/*
 * Koin factory that reads the fragment, inflater and parent at parameter indexes 0 to 2. It then
 * resolves a CardGroupAdapter and a ResultHandler by key, each with the fragment supplied lazily.
 * Both are handed, along with a new SelbeRenFactory, to SelbeRenHolder.
 */
package selberen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import app.menu.landing.SelbeRenHolder;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import ui.feed.CardGroupAdapter;

/**
 * Builds SelbeRenHolder from the fragment, inflater and parent it receives.
 */
public final class SelbeRenViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SelbeRenViewBinder instance = new SelbeRenViewBinder();

    public SelbeRenViewBinder() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // A parameter list shorter than three, or in a different order, makes elementAt fail.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Built on each call over this scope, so the holder's empty-state lookups resolve from the
        // same scope as the adapter.
        SelbeRenFactory selbeRenFactory = new SelbeRenFactory(scope);
        SelbeRenModuleList.Companion companion = SelbeRenModuleList.Companion;
        // The adapter's parameters come from MenuPastOrderActionRouterProvider, which first
        // resolves a MenuPastOrderActionRouter for the fragment. MenuPastOrderPresenterFactory
        // reads that router at index 0 and wraps it in the row handler.
        CardGroupAdapter cardGroupAdapter = (CardGroupAdapter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), SelbeRenModuleList.pastOrderRouterKey, new MenuPastOrderActionRouterProvider(scope, fragment));
        // MenuPastOrderActionRouterFactory uses resultHandlerKey as well, and both lookups give
        // the fragment as the only parameter.
        return new SelbeRenHolder(layoutInflater, viewGroup, fragment, selbeRenFactory, cardGroupAdapter, (ResultHandler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), SelbeRenModuleList.resultHandlerKey, new ViewLifecycleFragmentSupplier(fragment)));
    }
}
