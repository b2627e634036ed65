/*
 * Builds a ReviewOrderActionRouter per request: it takes the Fragment passed as the first
 * definition parameter, resolves the ResultHandler registered under navigationRouterKey with that
 * fragment forwarded as its parameter, and wraps it in the router.
 */
package app.revieworder2;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter;
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.navigation.events.ResultHandler;

public final class ReviewOrderActionRouterFactory extends Lambda implements Function2 {
    public static final ReviewOrderActionRouterFactory instance = new ReviewOrderActionRouterFactory();

    public ReviewOrderActionRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        // Callers must supply a Fragment at index 0; a value of another type fails the cast here.
        Fragment fragment = (Fragment) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(
                        Fragment.class));
        ReviewOrderModuleList.Companion companion = ReviewOrderModuleList.Companion;
        // The provider defers building parameters until Koin needs them, so the ResultHandler
        // definition receives parametersOf(fragment).
        return
                new ReviewOrderActionRouter(
                        (ResultHandler) scope.get(
                                Reflection.getOrCreateKotlinClass(ResultHandler.class),
                                ReviewOrderModuleList.navigationRouterKey,
                                new FragmentOwnerProvider(fragment)
                        )
                );
    }
}
