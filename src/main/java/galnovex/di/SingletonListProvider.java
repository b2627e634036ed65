/*
 * When invoked, wraps one captured navigation router as a single Koin definition parameter at
 * index 0.
 */
package galnovex.di;

import app.navigation.events.ResultHandler;

import campaign.feed.navigation.NavigationEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonListProvider extends Lambda implements Function0 {
    public final ResultHandler<NavigationEvent> $singleton;

    public SingletonListProvider(ResultHandler<NavigationEvent> singleton) {
        super(0);
        this.$singleton = singleton;
    }

    @Override
    public final Object invoke() {
        // CampaignViewBinderFactory uses this for the NavigationHolder lookup, whose factory reads
        // the router back from index 0.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$singleton);
    }
}
