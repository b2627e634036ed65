/*
 * Koin definition that reads three positional definition parameters and combines them with the
 * scope's Android context and a navigation holder to build an AutoReloadEventHandler. Each call
 * makes a new handler.
 */
package app.wallet;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.core.model.MonetaryValue;

import app.wallet2.AutoReloadEventHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import ui.NavigationViewModelsKt;

/**
 * Builds the auto-reload router from the fragment, the current balance and the onboarding flag, in
 * the order ValueArgsProvider supplies them. In onboarding, finishing the screen ends the flow.
 */
public final class ResultHandlerFactory extends Lambda<AutoReloadEventHandler> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutoReloadEventHandler> {
    public static final ResultHandlerFactory INSTANCE = new ResultHandlerFactory();

    public ResultHandlerFactory() {
        super(2);
    }

    @Override
    public final AutoReloadEventHandler invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Parameters are fetched by index and expected type, so the caller must pass the fragment,
        // the balance and the onboarding flag at positions 0, 1 and 2 in that order.
        Fragment fragment = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        MonetaryValue currentBalance = (MonetaryValue) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(MonetaryValue.class));
        Boolean onboarding = (Boolean) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class));
        // The navigation holder is looked up for this fragment and the activity's content
        // container, android.R.id.content. The onboarding Boolean is unboxed on this line.
        return new AutoReloadEventHandler(ModuleExtKt.androidContext(scope), currentBalance, onboarding.booleanValue(),
                NavigationViewModelsKt.navigationHolder(scope, fragment, android.R.id.content));
    }
}
