/*
 * Koin factory that wraps the ResultHandler at parameter position 0 in a new CardRewardRouter.
 * RewardsScreenModule registers it unqualified, and ProviderLambda supplies the reward-list router
 * as that parameter.
 */
package app.rewards3;

import app.navigation.events.ResultHandler;
import rewards.ui.CardRewardRouter;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the reward router from the navigation router passed as parameter.
 */
public final class RewardsRouterFactory extends Lambda implements Function2 {
    public static final RewardsRouterFactory INSTANCE = new RewardsRouterFactory();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$factory = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        // The router is read as a raw ResultHandler, so its event type is not checked here.
        ResultHandler resultHandler = (ResultHandler) parameters.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class));
        return new CardRewardRouter(resultHandler);
    }

    public RewardsRouterFactory() {
        super(2);
    }
}
