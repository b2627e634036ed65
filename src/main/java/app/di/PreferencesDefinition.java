package app.di;

import android.content.Context;

import app.shortcuts.ShortcutContextHolder;

/**
 * Each invoke wraps the scope's Context in a new ShortcutContextHolder, the type
 * AppShortcutManager requires.
 */
public final class PreferencesDefinition extends v00.i_2 implements u00.p {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new ShortcutContextHolder((Context) scope2.a(v00.w_2.a(Context.class), null, null));
    }
}
