/*
 * Koin factory that builds a ViewStateReducer from the HomeFeatureFlags resolved in the calling
 * scope. It is registered in CampaignKoinModule as the ViewStateMapper under viewStateReducerKey.
 */
package galnovex.di;

import app.config.HomeFeatureFlags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import campaign.view.ViewStateReducer;

public final class ViewStateReducerFactory extends Lambda implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewStateReducer = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($this$viewStateReducer, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(it, "it");
        // HomeFeatureFlags is looked up with no qualifier and no parameters on every call, so a
        // scope without that definition cannot build the reducer.
        return new ViewStateReducer((HomeFeatureFlags) $this$viewStateReducer.get(Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null));
    }
}
