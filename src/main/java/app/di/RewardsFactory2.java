package app.di;

import config.WelcomeConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameters.ParametersHolder;
import scope.Scope;
import ui.NavigationViewModelsKt;
import welcome.FirstLaunchChecker;
import welcome.WelcomeSteps;

/**
 * Factory for WelcomeSteps, which needs a host object at lookup parameter 0.
 */
public final class RewardsFactory2 extends Lambda implements Function2<Scope, ParametersHolder, WelcomeSteps> {

    public static final RewardsFactory2 INSTANCE = new RewardsFactory2();

    public RewardsFactory2() {
        super(2);
    }

    @Override
    public WelcomeSteps invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryScope = scope;
        // Lookups that pass no parameter 0 cannot supply the host used below.
        androidx.fragment.app.p host = (androidx.fragment.app.p) androidx.activity.j_2.f(factoryScope, "$this$factory", parametersHolder, "<name for destructuring parameter 0>", androidx.fragment.app.p.class, 0);
        // The same host is passed to activityViewModel with 0. FirstLaunchChecker and
        // WelcomeConfiguration are unqualified lookups.
        return new WelcomeSteps(org.koin.android.ext.koin.ModuleExtKt.androidContext(factoryScope), (FirstLaunchChecker) factoryScope.get(Reflection.getOrCreateKotlinClass(FirstLaunchChecker.class), null, null), NavigationViewModelsKt.activityViewModel(factoryScope, host, 0), (WelcomeConfiguration) factoryScope.get(Reflection.getOrCreateKotlinClass(WelcomeConfiguration.class), null, null));
    }
}
