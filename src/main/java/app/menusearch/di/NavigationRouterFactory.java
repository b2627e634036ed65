package app.menusearch.di;

import menu.item.MenuItemNavigationHandler;
import kotlin.jvm.functions.Function2;
import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        // The parameter at index 0 is taken as the host activity. A value of another type at that
        // index fails here.
        androidx.appcompat.app.e_2 hostActivity = (androidx.appcompat.app.e_2) androidx.activity.j_2.f(scope, "$this$navigationRouter", (i20.a_2) obj2, "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);
        return new MenuItemNavigationHandler(NavigationViewModelsKt.activityViewModel(scope, hostActivity, 0));
    }

    public NavigationRouterFactory() {
        super(2);
    }
}
