/*
 * Koin factory lambda that builds a WelcomeViewHolder from three call parameters (fragment,
 * inflater and parent group) plus two scope lookups. It fetches OrderingSettings unqualified and
 * the ResultHandler registered under navigationFragmentRouter. It passes the fragment onward so
 * NavigationRouterFactory can build that handler. The parameter order must match the order the
 * caller passes them in.
 */
package welcome.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.config.OrderingSettings;
import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import welcome.view.WelcomeViewHolder;

public final class WelcomeViewBinder extends Lambda implements Function2 {
    public static final WelcomeViewBinder INSTANCE;

    static {
        INSTANCE = new WelcomeViewBinder();
    }

    public WelcomeViewBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope scope = (Scope)object;
        DefinitionParameters parameters = (DefinitionParameters)object1;
        // The fragment is passed as parameter 0
        Fragment fragment = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(
                Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater)parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup)parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Resolved without a qualifier or parameters.
        OrderingSettings orderingSettings = (OrderingSettings)scope.get(Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null);
        Qualifier routerQualifier = WelcomeModuleList.navigationFragmentRouter;
        // Wraps the fragment so the ResultHandler factory, which reads parameter 0, receives it.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(fragment);
        ResultHandler resultHandler = (ResultHandler)scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), routerQualifier, ownerProvider);
        // The holder gets a new handler each time, since ResultHandler is registered as a factory.
        return new WelcomeViewHolder(layoutInflater, viewGroup, orderingSettings, resultHandler);
    }
}
