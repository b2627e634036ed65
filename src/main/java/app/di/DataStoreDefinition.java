package app.di;

import app.checkout2.MenuManager;
import app.api.MenuRepository;

/**
 * Builds a MenuManager over the MenuRepository in the scope. It is labelled single, unlike most
 * definitions here, which are labelled factory.
 */
public final class DataStoreDefinition extends v00.i_2 implements u00.p {
    public static final DataStoreDefinition INSTANCE = new DataStoreDefinition();

    public DataStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$single");
        wc.e_2.v(parametersHolder2, "it");
        return new MenuManager((MenuRepository) scope2.a(v00.w_2.a(MenuRepository.class), null, null));
    }
}
