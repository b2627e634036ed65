package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.environment.NavigationCoordinator;
import app.navigation.events.ResultHandler;

public final class CheckoutPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CheckoutPresenterFactory INSTANCE = new CheckoutPresenterFactory();

    public CheckoutPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) androidx.activity.j_2.f(scope, "$this$factory", (i20.a_2) o1, "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        // Same result-handler qualifier as PresenterFactory, but the handler goes into a
        // NavigationCoordinator here.
        j20.b_2 qualifier2 = DeveloperModuleList.resultHandlerQualifier;
        ActivityProvider3 activityProvider3 = new ActivityProvider3(activity);
        ResultHandler resultHandler = (ResultHandler) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, activityProvider3);
        return new NavigationCoordinator(resultHandler);
    }
}
