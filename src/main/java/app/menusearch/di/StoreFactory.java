package app.menusearch.di;

import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import menu.event.NavigationHolder;
import app.navigation.events.ResultHandler;
import u00.p;
import v00.w_2;

public final class StoreFactory extends v00.i_2 implements p {
    public static final StoreFactory INSTANCE = new StoreFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        androidx.appcompat.app.e_2 hostActivity = (androidx.appcompat.app.e_2) androidx.activity.j_2.f(scope, "$this$factory", (i20.a_2) obj2, "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        // The key selects the ResultHandler that MenuSearchModule registers. Passing this activity
        // on means the router is built for the same host as the holder.
        return new NavigationHolder((ResultHandler) scope.a(w_2.a(ResultHandler.class), MenuSearchModuleList.navigationRouterKey, new ActivityLookup(hostActivity)));
    }

    public StoreFactory() {
        super(2);
    }
}
