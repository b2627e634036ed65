package app.rewards3;

import app.navigation.events.ResultHandler;
import app.navigation15.NavigationController;
import l20.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the navigation controller from the navigation router passed as parameter.
 */
public final class RewardsPresenterFactory2 extends Lambda implements Function2 {
    public static final RewardsPresenterFactory2 INSTANCE = new RewardsPresenterFactory2();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$factory = (Scope) o;
        i20.a_2 parameters = (i20.a_2) o2;
        // Parameter 0 must be a ResultHandler, taken as a raw type. EventSourceLambda supplies the
        // store router, typed for FensaRiaNavigationEvent.
        ResultHandler resultHandler = (ResultHandler) androidx.activity.j_2.f($this$factory, "$this$factory", parameters, "<name for destructuring parameter 0>", ResultHandler.class, 0);
        return new NavigationController(resultHandler);
    }

    public RewardsPresenterFactory2() {
        super(2);
    }
}
