package app.rewards3;

import androidx.fragment.app.Fragment;

import app.ui.snackbar.SnackbarPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import navigation7.ShareNavigationHandler;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouterProvider extends Lambda<ShareNavigationHandler> implements Function2<l20.b_2, i20.a_2, ShareNavigationHandler> {
    public static final NavigationRouterProvider INSTANCE = new NavigationRouterProvider();

    public NavigationRouterProvider() {
        super(2);
    }

    @Override
    public ShareNavigationHandler invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope2, "$this$navigationRouter", parametersHolder, "<name for destructuring parameter 0>", Fragment.class, 0);
        // The view provider reads the fragment's view only when it is invoked, not at
        // construction.
        return new ShareNavigationHandler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2), NavigationViewModelsKt.fragmentViewModel(scope2, fragment, 0), new SnackbarPresenter(new FragmentViewProvider(fragment), null, null, 12));
    }
}
