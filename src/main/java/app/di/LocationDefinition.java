package app.di;

import app.jalnerio.VelteToItems;
import app.api.MenuRepository;

/**
 * VelteToItems is built over the same MenuRepository type that MenuManager uses, with a new
 * instance per invoke.
 */
public final class LocationDefinition extends v00.i_2 implements u00.p {
    public static final LocationDefinition INSTANCE = new LocationDefinition();

    public LocationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new VelteToItems((MenuRepository) scope2.a(v00.w_2.a(MenuRepository.class), null, null));
    }
}
