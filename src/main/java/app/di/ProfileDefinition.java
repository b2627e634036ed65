package app.di;

import app.shortcuts.AppDependencies;
import app.shortcuts.AppShortcutController;

/**
 * Each invoke builds a new AppShortcutController over the AppDependencies taken from the scope by
 * class alone.
 */
public final class ProfileDefinition extends v00.i_2 implements u00.p {
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new AppShortcutController((AppDependencies) scope2.a(v00.w_2.a(AppDependencies.class), null, null));
    }
}
