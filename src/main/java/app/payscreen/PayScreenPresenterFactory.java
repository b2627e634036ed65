package app.payscreen;

import app.navigation.events.ResultHandler;
import navigation4.NavigationHost;
import i20.ParametersHolder;
import l20.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Registered as an unqualified factory, so each lookup wraps the ResultHandler passed at parameter
 * position 0 in a new NavigationHost.
 */
public final class PayScreenPresenterFactory extends Lambda implements Function2<Scope, ParametersHolder, NavigationHost> {
    public static final PayScreenPresenterFactory INSTANCE = new PayScreenPresenterFactory();

    public PayScreenPresenterFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final NavigationHost invoke(Scope scope, ParametersHolder parametersHolder) {
        ResultHandler navigationRouter = (ResultHandler) androidx.activity.j_2.f(scope, "$this$factory", parametersHolder,
                "<name for destructuring parameter 0>", ResultHandler.class, 0);
        return new NavigationHost(navigationRouter);
    }
}
