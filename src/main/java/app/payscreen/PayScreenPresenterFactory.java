/*
 * Koin definition that builds a NavigationHost around the ResultHandler passed at parameter
 * position 0; the scope argument is not used.
 */
package app.payscreen;

import app.navigation.events.ResultHandler;
import navigation4.NavigationHost;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PayScreenPresenterFactory extends Lambda<NavigationHost> implements Function2<Scope, DefinitionParameters, NavigationHost> {
    public static final PayScreenPresenterFactory INSTANCE = new PayScreenPresenterFactory();

    public PayScreenPresenterFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final NavigationHost invoke(Scope scope, DefinitionParameters parametersHolder) {
        // PayScreenViewBinder supplies this parameter through a StoreLambda built from the router
        // it resolved, so the host and the fragment share one router.
        ResultHandler navigationRouter = (ResultHandler) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class));
        return new NavigationHost(navigationRouter);
    }
}
