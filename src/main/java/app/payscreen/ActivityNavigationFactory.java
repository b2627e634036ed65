/*
 * Koin factory function that builds a NavigationEventHandler around the fragmentViewModel result.
 * That result comes from the fragment passed as the first definition parameter and the platform
 * root content view id android.R.id.content.
 */
package app.payscreen;

import androidx.fragment.app.Fragment;

import checkout.navigation.NavigationEventHandler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Lambda;

public final class ActivityNavigationFactory extends Lambda implements Function2 {
    public static final ActivityNavigationFactory instance = new ActivityNavigationFactory();

    public ActivityNavigationFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        // The resolving call must supply a Fragment at parameter index 0; any other type there
        // fails the cast.
        Fragment fragment = (Fragment) ((DefinitionParameters) parametersHolder).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new NavigationEventHandler(NavigationViewModelsKt.fragmentViewModel(scope2, fragment, android.R.id.content));
    }
}
