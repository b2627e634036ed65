package app.rewards3;

import app.navigation.events.ResultHandler;
import taldavia.ui.CardRewardRouter;
import l20.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the reward router from the navigation router passed as parameter.
 */
public final class RewardsRouterFactory extends Lambda implements Function2 {
    public static final RewardsRouterFactory INSTANCE = new RewardsRouterFactory();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$factory = (Scope) o;
        i20.a_2 parameters = (i20.a_2) o2;
        // Parameter 0 must be a ResultHandler. Its raw type means the event type is not checked
        // here, so any router is accepted.
        ResultHandler resultHandler = (ResultHandler) androidx.activity.j_2.f($this$factory, "$this$factory", parameters, "<name for destructuring parameter 0>", ResultHandler.class, 0);
        return new CardRewardRouter(resultHandler);
    }

    public RewardsRouterFactory() {
        super(2);
    }
}
