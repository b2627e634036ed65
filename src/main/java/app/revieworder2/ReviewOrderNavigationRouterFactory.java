/*
 * Koin factory body that assembles a FlowNavigationHandler for one fragment. It combines a view
 * model tied to that fragment, the scope's ContentFeedProvider, and a SnackbarPresenter whose
 * content and overlay views are looked up through the same fragment.
 */
package app.revieworder2;

import androidx.fragment.app.Fragment;
import app.navigation10.ContentFeedProvider;
import app.navigation6.FlowNavigationHandler;
import app.ui.snackbar.SnackbarPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.NavigationViewModelsKt;

public final class ReviewOrderNavigationRouterFactory extends Lambda implements Function2 {
    public static final ReviewOrderNavigationRouterFactory instance = new ReviewOrderNavigationRouterFactory();

    public ReviewOrderNavigationRouterFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Unlike the other factories, this one checks nothing for null; the caller must pass a
        // Fragment at position 0 of the parameters.
        Fragment fragment = (Fragment) ((DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        return new FlowNavigationHandler(
                NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0),
                (ContentFeedProvider) scope.get(Reflection.getOrCreateKotlinClass(ContentFeedProvider.class), null, null),
                new SnackbarPresenter(new ContentViewProvider(fragment), null, new OverlayContainerLookup(fragment), 4)
        );
    }
}
