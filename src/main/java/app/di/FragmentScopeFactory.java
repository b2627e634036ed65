package app.di;

import helper.NavigationHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Factory for NavigationHelper around a host object the caller supplies.
 */
public final class FragmentScopeFactory extends Lambda implements Function2<Scope, ParametersHolder, NavigationHelper> {

    public static final FragmentScopeFactory INSTANCE = new FragmentScopeFactory();

    public FragmentScopeFactory() {
        super(2);
    }

    @Override
    public NavigationHelper invoke(Scope scope, ParametersHolder parametersHolder) {
        // The host is lookup parameter 0, of class androidx.fragment.app.p, so every lookup must
        // pass it.
        androidx.fragment.app.p host = (androidx.fragment.app.p) androidx.activity.j_2.f(scope, "$this$factory", parametersHolder, "<name for destructuring parameter 0>", androidx.fragment.app.p.class, 0);
        return new NavigationHelper(host);
    }
}
