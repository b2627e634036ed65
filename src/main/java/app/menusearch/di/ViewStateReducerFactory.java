package app.menusearch.di;

import menu2.MenuSettings;
import app.menu.search.SearchStateMapper;
import u00.p;
import v00.w_2;

public final class ViewStateReducerFactory extends v00.i_2 implements p {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        wc.e_2.v(scope, "$this$viewStateReducer");
        wc.e_2.v((i20.a_2) obj2, "it");
        // Needs only MenuSettings. MenuSearchDefinition registers this under viewStateReducerKey,
        // which MenuSearchViewModelFactory asks for.
        return new SearchStateMapper((MenuSettings) scope.a(w_2.a(MenuSettings.class), null, null));
    }

    public ViewStateReducerFactory() {
        super(2);
    }
}
