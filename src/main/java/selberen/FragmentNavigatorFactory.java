package selberen;

import androidx.fragment.app.Fragment;
import app.ixletra.picker.IxleTraNavigator;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the IxleTraNavigator bound to IxleTraNavigation in NavigationModule. Callers must
 * supply a Fragment as parameter 0, or the cast fails.
 */
public final class FragmentNavigatorFactory extends Lambda implements Function2 {
    public static final FragmentNavigatorFactory INSTANCE = new FragmentNavigatorFactory();

    public FragmentNavigatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Takes the fragment passed as the first definition parameter.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        // The navigator and its view model share the same fragment.
        return new IxleTraNavigator(fragment, NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0));
    }
}
