package app.di;

import evdafen.HaversineDistance;

/**
 * Returns the shared HaversineDistance INSTANCE, so every invoke yields the same object despite
 * the factory label.
 */
public final class EmptyStateDefinition extends v00.i_2 implements u00.p {
    public static final EmptyStateDefinition INSTANCE = new EmptyStateDefinition();

    public EmptyStateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return HaversineDistance.INSTANCE;
    }
}
