/*
 * Koin factory that wraps the ResultHandler passed at parameter index 0 in a new NavigationHolder.
 * The scope is not used.
 */
package galnovex.di;

import app.navigation.events.ResultHandler;
import app.navigation12.NavigationHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentFeedViewModelFactory extends Lambda implements Function2 {
    public static final ContentFeedViewModelFactory INSTANCE = new ContentFeedViewModelFactory();

    public ContentFeedViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The parameter at index 0 must be a ResultHandler, so lookups without one cannot build a
        // holder.
        ResultHandler eventHandler = (ResultHandler) ((DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class));
        return new NavigationHolder(eventHandler);
    }
}
