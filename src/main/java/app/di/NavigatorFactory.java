package app.di;

import app.navigation.Navigator;

/**
 * Builds a new Navigator on each call from androidx.navigation.s_2.D(scope); the parameters are
 * never read.
 */
public final class NavigatorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, Navigator> {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public Navigator invoke(l20.b_2 scope, i20.a_2 parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new Navigator(androidx.navigation.s_2.D(scope));
    }
}
