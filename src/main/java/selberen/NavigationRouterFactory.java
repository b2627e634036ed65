/*
 * Builds a new PickerEventHandler from three things: the Android context, the result of
 * NavigationViewModelsKt.fragmentViewModel for the fragment at parameter 0, and an
 * IxleTraNavigation resolved with that same fragment. A lookup with no fragment at index 0 fails
 * at elementAt.
 */
package selberen;

import androidx.fragment.app.Fragment;
import app.ixletra.picker.IxleTraNavigation;
import app.ixletra.picker.PickerEventHandler;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance. The fragment arrives on each call rather than being stored.
     */
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // androidContext(scope) needs the Koin application to have been started with an Android
        // context; otherwise it throws.
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Takes the fragment passed as the first definition parameter.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        // The nested IxleTraNavigation lookup takes its parameters from FragmentHostProvider,
        // so they derive from this same fragment.
        return new PickerEventHandler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0), (IxleTraNavigation) scope.get(Reflection.getOrCreateKotlinClass(IxleTraNavigation.class), null, new FragmentHostProvider(fragment)));
    }
}
