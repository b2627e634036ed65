package app.di;

import app.shortcuts.AppDependencies;
import app.shortcuts.AppShortcutController;

/**
 * Each invoke builds a new AppShortcutController over the AppDependencies taken from the scope by
 * class alone.
 */
public final class ProfileDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new AppShortcutController((AppDependencies) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null));
    }
}
