/*
 * Koin factory that returns a new NavigationEventMapper on every lookup, ignoring the scope and
 * parameters apart from requiring both to be non-null.
 */
package galnovex.di;

import campaign.feed.navigation.NavigationEventMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NavigationEventReducerFactory extends Lambda implements Function2 {
    public static final NavigationEventReducerFactory INSTANCE = new NavigationEventReducerFactory();

    public NavigationEventReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$navigationEventReducer = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($this$navigationEventReducer, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new object per call, which matches the Kind.Factory registration in CampaignModule.
        return new NavigationEventMapper();
    }
}
