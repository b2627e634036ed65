/*
 * Adapts the navigator to the ResultHandler interface: handle checks the flow for null and passes
 * it straight to Navigator.startFlow, and the constructor rejects a null navigator the same way.
 */
package welcome.navigation;

import app.flow.Flow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the flow a tap on the registration landing asks for.
 */
public final class WelcomeNavigationHandler implements ResultHandler<Flow> {
    public final Navigator navigator;

    public WelcomeNavigationHandler(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public void handle(Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        // The second argument of startFlow is the Integer request code; null starts the flow
        // without one.
        navigator.startFlow(flow, null);
    }
}
