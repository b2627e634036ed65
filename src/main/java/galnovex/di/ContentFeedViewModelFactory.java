package galnovex.di;

import app.navigation.events.ResultHandler;
import app.navigation12.NavigationHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a NavigationHolder around the ResultHandler passed as definition
 * parameter 0.
 */
public final class ContentFeedViewModelFactory extends Lambda implements Function2 {
    public static final ContentFeedViewModelFactory INSTANCE = new ContentFeedViewModelFactory();

    public ContentFeedViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The caller must pass a ResultHandler at index 0, as CampaignViewBinderFactory does
        // through SingletonListProvider.
        ResultHandler eventHandler = (ResultHandler) androidx.activity.j_2.f((Scope) o, "$this$factory", (ParametersHolder) o1,
                "<name for destructuring parameter 0>", ResultHandler.class, 0);
        return new NavigationHolder(eventHandler);
    }
}
