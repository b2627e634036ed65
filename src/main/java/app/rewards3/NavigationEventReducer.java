/*
 * Koin factory that returns a new NavigationViewState on every call. The lookup parameters are
 * only checked for null and are otherwise unused, so callers may pass an empty parameter list.
 */
package app.rewards3;

import org.koin.core.scope.Scope;
import pw.NavigationViewState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Definition that creates the navigation event reducer.
 */
public final class NavigationEventReducer extends Lambda implements Function2 {
    public static final NavigationEventReducer INSTANCE = new NavigationEventReducer();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$navigationEventReducer = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        // If either argument is null this throws, with the receiver name in the message, before
        // any state is created.
        Intrinsics.checkNotNullParameter($this$navigationEventReducer, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new NavigationViewState();
    }

    public NavigationEventReducer() {
        super(2);
    }
}
