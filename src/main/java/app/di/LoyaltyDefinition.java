package app.di;

import app.shortcuts.ShortcutManager2;
import app.shortcuts.ShortcutRepository;

/**
 * Each invoke builds a new ShortcutRepository over the ShortcutManager2 taken from the scope by
 * class alone.
 */
public final class LoyaltyDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LoyaltyDefinition INSTANCE = new LoyaltyDefinition();

    public LoyaltyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ShortcutRepository((ShortcutManager2) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShortcutManager2.class), null, null));
    }
}
