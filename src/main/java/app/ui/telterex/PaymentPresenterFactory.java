/*
 * Koin factory for the RouterViewModel. It reads the fragment and view it was given and forwards
 * them to resolve the ResultHandler, which it wraps in a new RouterViewModel.
 */
package app.ui.telterex;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.checkout.payment.di.TelteRexModuleList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import viewmodel.RouterViewModel;

/**
 * Stateless, so the single instance is shared by PaymentPresenterModule.
 */
public final class PaymentPresenterFactory extends Lambda implements Function2 {
    public static final PaymentPresenterFactory instance = new PaymentPresenterFactory();

    public PaymentPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Parameter order must be Fragment then View, as BindingRootProvider supplies them.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        View view = (View) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(View.class));
        TelteRexModuleList.Companion companion = TelteRexModuleList.Companion;
        Qualifier navigationRouterKey = TelteRexModuleList.navigationRouterKey;
        // The ResultHandler is looked up under navigationRouterKey, the qualifier
        // TelteRexModule registers NavigationRouterFactory with, so both parameters are
        // forwarded to that factory.
        return new RouterViewModel((ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, new FragmentViewProvider(fragment, view)));
    }
}
