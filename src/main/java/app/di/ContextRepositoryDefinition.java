package app.di;

import android.content.Context;

import app.shortcuts.AppShortcutManager;
import app.shortcuts.ShortcutContextHolder;

/**
 * Builds an AppShortcutManager from the Context and the ShortcutContextHolder in the scope.
 * PreferencesDefinition builds that holder over a Context.
 */
public final class ContextRepositoryDefinition extends v00.i_2 implements u00.p {
    public static final ContextRepositoryDefinition INSTANCE = new ContextRepositoryDefinition();

    public ContextRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new AppShortcutManager((Context) scope2.a(v00.w_2.a(Context.class), null, null), (ShortcutContextHolder) scope2.a(v00.w_2.a(ShortcutContextHolder.class), null, null));
    }
}
