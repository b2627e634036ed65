/*
 * Builds a MapDetailsButtonActionRouter from a Koin scope for a hosting activity. The activity is
 * the lifecycle owner and is handed to the parameter providers for two scoped lookups: the
 * navigation result handler, fetched under a qualifier, and the context holder used as the dialog
 * helper. The cart location updater is fetched without a qualifier or parameters. The MapFlow
 * comes from the activity's launch intent.
 */
package app.mapdetails

import androidx.appcompat.app.AppCompatActivity
import app.location.CartLocationUpdater
import app.flow.MapFlow
import app.flow.NavigationFlowIntents
import app.navigation.events.ResultHandler
import com.meldelia.levelup.ui.screen.map2.action.MapDetailsButtonActionRouter
import com.meldelia.levelup.ui.screen.map2.di.MapModuleList
import context.ContextHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapDetailsRouterFactory : (Scope, DefinitionParameters) -> MapDetailsButtonActionRouter {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MapDetailsButtonActionRouter {
        // The hosting activity is the first factory parameter.
        val activity = parameters.elementAt<AppCompatActivity>(
            0,
            AppCompatActivity::class
        ) as AppCompatActivity

        // Each scope.get result is cast to its expected type, so a binding of a different type
        // throws ClassCastException while the router is being built.
        return MapDetailsButtonActionRouter(
            lifecycleOwner = activity,
            navigationRouter = scope.get(
                ResultHandler::class,
                MapModuleList.navigationRouterKey,
                { ActivityListenerProvider(activity).invoke() as DefinitionParameters }
            ) as ResultHandler<app.effect.Effect>,
            mapUpdateCartUseCase = scope.get(CartLocationUpdater::class, null, null) as CartLocationUpdater,
            dialogHelper = scope.get(
                ContextHolder::class,
                null,
                { ActivityStateProvider(activity).invoke() as DefinitionParameters }
            ) as ContextHolder,
            featureFlags = app.flow.NavigationFlowIntents.requireFlow(
                activity.intent,
                MapFlow::class.java
            )
                as MapFlow
        )
    }
}
