package app.rewards.feed;

import androidx.fragment.app.Fragment;

import app.navigation8.NavigationEventHandler;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Lambda;

/**
 * Navigation router factory.
 */
public final class NavigationRouterFactory extends Lambda implements
        Function2 {

    /**
     * Singleton instance.
     */
    public static final NavigationRouterFactory INSTANCE =
            new NavigationRouterFactory();

    /**
     * NavigationRouterFactory constructor.
     */
    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope navigationRouter = (org.koin.core.scope.Scope) p1;
        // The fragment comes from parameter position 0; the cast fails if something else is passed
        // there.
        Fragment fragment = (Fragment) androidx.activity.j_2
                .f(navigationRouter, "$this$navigationRouter",
                        (org.koin.core.parameter.DefinitionParameters) p2,
                        "<name for destructuring parameter 0>", Fragment.class, 0);
        // The view model is tied to android.R.id.content, the activity's root content view id.
        return new NavigationEventHandler(
                NavigationViewModelsKt.fragmentViewModel(navigationRouter,
                        fragment, android.R.id.content));
    }
}
