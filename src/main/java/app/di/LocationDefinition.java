package app.di;

import app.jalnerio.VelteToItems;
import app.api.MenuRepository;

/**
 * VelteToItems is built over the same MenuRepository type that MenuManager uses, with a new
 * instance per invoke.
 */
public final class LocationDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LocationDefinition INSTANCE = new LocationDefinition();

    public LocationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new VelteToItems((MenuRepository) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null));
    }
}
