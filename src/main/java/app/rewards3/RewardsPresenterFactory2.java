package app.rewards3;

import app.navigation.events.ResultHandler;
import app.navigation15.NavigationController;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the navigation controller from the navigation router passed as parameter.
 */
public final class RewardsPresenterFactory2 extends Lambda implements Function2 {
    public static final RewardsPresenterFactory2 INSTANCE = new RewardsPresenterFactory2();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$factory = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        // Parameter 0 must be a ResultHandler, taken as a raw type. EventSourceLambda supplies the
        // store router, typed for FensaRiaNavigationEvent.
        ResultHandler resultHandler = (ResultHandler) parameters.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class));
        return new NavigationController(resultHandler);
    }

    public RewardsPresenterFactory2() {
        super(2);
    }
}
