/*
 * Builds WelcomeSteps for Koin from the Android context, the FirstLaunchChecker and
 * WelcomeConfiguration bindings, and an activity-level view model obtained for a FragmentActivity
 * the caller passes as the first parameter.
 */
package app.di;

import config.WelcomeConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.NavigationViewModelsKt;
import welcome.FirstLaunchChecker;
import welcome.WelcomeSteps;

public final class RewardsFactory2 extends Lambda<WelcomeSteps> implements Function2<Scope, DefinitionParameters, WelcomeSteps> {

    public static final RewardsFactory2 INSTANCE = new RewardsFactory2();

    public RewardsFactory2() {
        super(2);
    }

    @Override
    public WelcomeSteps invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        // Parameter 0 must be a FragmentActivity; it is read before anything is resolved from the
        // scope, and no null checks run first.
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(androidx.fragment.app.FragmentActivity.class));
        // Arguments evaluate left to right, so the context and FirstLaunchChecker are resolved
        // before the activity view model and WelcomeConfiguration; any missing binding makes Koin
        // throw.
        return new WelcomeSteps(org.koin.android.ext.koin.ModuleExtKt.androidContext(factoryScope), (FirstLaunchChecker) factoryScope.get(Reflection.getOrCreateKotlinClass(FirstLaunchChecker.class), null, null), NavigationViewModelsKt.activityViewModel(factoryScope, host, 0), (WelcomeConfiguration) factoryScope.get(Reflection.getOrCreateKotlinClass(WelcomeConfiguration.class), null, null));
    }
}
