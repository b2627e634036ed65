package galrazo;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.ValueLabels;
import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.checkout.tip.di.TipModuleList;

import app.currencyinput.CurrencyInputFilter;

import app.navigation.events.ResultHandler;

import ui.feed.CardGroupAdapter;
import feed.ViewHolderRegistry;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import menu.BundleKeys;

import parameters.ParametersHolder;

import qualifiers.Qualifier2;

import scope.Scope;

import app.screen.TipScreen;

import ui.tip2.TipBinder;

/**
 * Builds the TipBinder for the tip screen from positional parameters.
 */
public final class TipViewBinderDefinition extends Lambda implements Function2 {
    public static final TipViewBinderDefinition INSTANCE = new TipViewBinderDefinition();


    public TipViewBinderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) params;

        // Parameters are positional: 0 is the Fragment, 1 the LayoutInflater, 2 the ViewGroup and
        // 3 the TipScreen. Callers must pass them in this order.
        Fragment fragment = (Fragment) ValueLabels.resolveWithInt(scope, "$this$viewBinder", parameters, "<name for destructuring parameter 0>", Fragment.class, 0);

        LayoutInflater inflater = (LayoutInflater) parameters.get(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));

        ViewGroup group = (ViewGroup) parameters.get(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));

        TipScreen screen = (TipScreen) parameters.get(3, Reflection.getOrCreateKotlinClass(TipScreen.class));

        // The adapter knows only the TableRowItem7 view holder added by TipViewHolderRegistration.
        ViewHolderRegistry registry = BundleKeys.buildItemViewHolderFactory(new TipViewHolderRegistration(scope));
        CardGroupAdapter adapter = new CardGroupAdapter(registry);

        Qualifier2 routerKey = TipModuleList.NAVIGATION_ROUTER_KEY;
        FragmentViewModelStoreProvider provider = new FragmentViewModelStoreProvider(fragment);
        // The router is resolved under NAVIGATION_ROUTER_KEY, with the fragment's view-model store
        // provider as its parameters.
        ResultHandler router = (ResultHandler) scope.get(
                Reflection.getOrCreateKotlinClass(ResultHandler.class), routerKey, provider);

        // A single filter limits tip input using the currency symbol of the current tip amount.
        InputFilter[] filters = new InputFilter[1];
        String currencySymbol = screen.tipAmount.getCurrencySymbol();
        filters[0] = new CurrencyInputFilter(currencySymbol);

        return new TipBinder(inflater, group, adapter, router, screen, filters);
    }

}
