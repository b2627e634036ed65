/*
 * Builds the tip screen's TipBinder from four definition parameters that must arrive in this
 * order: fragment, layout inflater, parent ViewGroup and TipScreen. It creates a CardGroupAdapter
 * whose row holders come from TipViewHolderRegistration. It resolves the router from the same
 * scope, passing the fragment. It also adds a currency input filter for the tip amount's symbol.
 */
package tips.di;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.checkout.tip.di.TipModuleList;

import app.currencyinput.CurrencyInputFilter;

import app.navigation.events.ResultHandler;

import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import menu.BundleKeys;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import app.screen.TipScreen;

import ui.tip2.TipBinder;

public final class TipViewBinderDefinition extends Lambda implements Function2 {
    public static final TipViewBinderDefinition INSTANCE = new TipViewBinderDefinition();


    public TipViewBinderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;

        Fragment fragment = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));

        LayoutInflater inflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));

        ViewGroup group = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));

        TipScreen screen = (TipScreen) parameters.elementAt(3, Reflection.getOrCreateKotlinClass(TipScreen.class));

        // The registration lambda adds a mapping from TableRowItem7 to TipViewHolderFactory, which
        // carries this scope for its image-loader lookups.
        ItemViewHolderFactory registry = BundleKeys.itemViewHolderFactory(new TipViewHolderRegistration(scope));
        CardGroupAdapter adapter = new CardGroupAdapter(registry);

        Qualifier routerKey = TipModuleList.NAVIGATION_ROUTER_KEY;
        FragmentViewModelStoreProvider provider = new FragmentViewModelStoreProvider(fragment);
        // The router is a factory definition, so each binder gets its own NavigationEventHandler.
        // The provider hands the fragment through to that definition.
        ResultHandler router = (ResultHandler) scope.get(
                Reflection.getOrCreateKotlinClass(ResultHandler.class), routerKey, provider);

        // A one-element filter array, holding the currency filter built from the tip amount's
        // currency symbol.
        InputFilter[] filters = new InputFilter[1];
        String currencySymbol = screen.tipAmount.getCurrencySymbol();
        filters[0] = new CurrencyInputFilter(currencySymbol);

        return new TipBinder(inflater, group, adapter, router, screen, filters);
    }

}
