package app.di;

import app.checkout2.MenuManager;
import app.api.MenuRepository;

/**
 * Builds a MenuManager over the MenuRepository in the scope. It is labelled single, unlike most
 * definitions here, which are labelled factory.
 */
public final class DataStoreDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DataStoreDefinition INSTANCE = new DataStoreDefinition();

    public DataStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new MenuManager((MenuRepository) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null));
    }
}
