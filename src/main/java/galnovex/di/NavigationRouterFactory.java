/*
 * Koin factory for the campaign navigation router. It expects a Fragment at parameter index 0,
 * gets a fragment-bound view model tied to R.id.campaign_content_list, and pairs it with a
 * snackbar presenter.
 */
package galnovex.di;

import androidx.fragment.app.Fragment;

import app.ui.snackbar.SnackbarPresenter;

import campaign.feed.navigation.NavigationHandler;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$navigationRouter = (Scope) o;
        Fragment fragment = (Fragment) ((DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        // FragmentViewGetter defers the view lookup, so the router can be built before the
        // fragment's view exists.
        return new NavigationHandler(NavigationViewModelsKt.fragmentViewModel($this$navigationRouter, fragment, R.id.campaign_content_list), new SnackbarPresenter(new FragmentViewGetter(fragment), null, null, 12));
    }
}
