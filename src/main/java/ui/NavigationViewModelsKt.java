/*
 * Entry points for getting navigators from Koin. Each helper wraps its owner into lookup
 * parameters, adding a container id for activities and fragments. It then resolves
 * ActivityNavigator, FragmentNavigator or ServiceNavigator, whose Factory definitions read those
 * parameters by position. The scope-based helpers resolve through the Scope the caller gives,
 * while the lazy helpers reach Koin through the owner as ComponentCallbacks. Because every
 * navigator definition is a Factory, each call returns a new navigator; the remaining methods only
 * forward to these, passing their arguments through or fixing the id.
 */
package ui;

import android.app.Service;
import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import app.navigation.navigator.ServiceNavigator;

import kotlin.jvm.internal.Reflection;

public final class NavigationViewModelsKt {

    /**
     * Resolves through the caller's scope rather than the global Koin instance, so that scope must
     * reach the root-scope definitions from NavigationKoinModule.
     */
    public static final Navigator activityViewModel(org.koin.core.scope.Scope scope, FragmentActivity activity, int containerId) {
        // Throws before any lookup if scope or activity is null; each string is the parameter name
        // reported in the error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Captures activity and containerId; Koin calls invoke to turn them into lookup
        // parameters.
        final class ScopedActivityParameters extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ScopedActivityParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Order matters: the activity comes first and the id second, matching elementAt(0)
                // and elementAt(1) in ActivityViewModelFactory. The int is boxed to an Integer
                // here.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(activity, containerId);
            }
        }

        ScopedActivityParameters ownerFactory = new ScopedActivityParameters();
        // The null qualifier matches the unqualified ActivityNavigator definition, and the result
        // is returned typed as Navigator.
        return (Navigator) scope.get(Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null, ownerFactory);
    }

    /**
     * Fragment counterpart of activityViewModel, with the same rule for the scope and
     * FragmentNavigator as the resolved type.
     */
    public static final Navigator fragmentViewModel(org.koin.core.scope.Scope scope, Fragment fragment, int containerId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        final class ScopedFragmentParameters extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ScopedFragmentParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The fragment goes at position 0 and the id at position 1, as
                // FragmentViewModelFactory expects.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment, containerId);
            }
        }

        ScopedFragmentParameters ownerFactory = new ScopedFragmentParameters();
        return (Navigator) scope.get(Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, ownerFactory);
    }

    // Resolves the activity navigator with container id 0.
    public static final Navigator getDefaultActivityViewModel(FragmentActivity activity) {
        // Goes through the global Koin instance via lazyActivityViewModel, so no scope argument is
        // needed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
        return lazyActivityViewModel(activity, 0);
    }

    /**
     * Resolves through the Koin instance reached from the fragment as ComponentCallbacks, instead
     * of through a passed scope.
     */
    public static final Navigator lazyFragmentViewModel(final Fragment fragment, final int containerId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
        final class FragmentParameters extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public FragmentParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment, containerId);
            }
        }

        // Typed as Function0 so the initializer below can hand it to Koin unchanged.
        kotlin.jvm.functions.Function0 ownerFactory = new FragmentParameters();
        final class FragmentNavigatorInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                // Fragment implements ComponentCallbacks, which is what getKoin needs to locate
                // the Koin instance.
                ComponentCallbacks callbacks = (ComponentCallbacks) fragment;
                kotlin.jvm.functions.Function0 parameters = ownerFactory;
                // Koin.get resolves from the root scope, where NavigationKoinModule put every
                // definition.
                return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, parameters);
            }

            public FragmentNavigatorInitializer() {
                super(0);
            }
        }

        // The Lazy is created and read within this same call, so the lookup runs now under the
        // lazy's lock, and every call returns a new FragmentNavigator.
        return (FragmentNavigator) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new FragmentNavigatorInitializer()).getValue();
    }

    /**
     * Activity counterpart of lazyFragmentViewModel.
     */
    public static final Navigator lazyActivityViewModel(final FragmentActivity activity, final int containerId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
        final class ActivityParameters extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ActivityParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Same order as the scope variant: the activity, then the container id.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(activity, containerId);
            }
        }

        kotlin.jvm.functions.Function0 ownerFactory = new ActivityParameters();
        final class ActivityNavigatorInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                // An Activity is a ComponentCallbacks, so Koin is located from it.
                ComponentCallbacks callbacks = (ComponentCallbacks) activity;
                kotlin.jvm.functions.Function0 parameters = ownerFactory;
                return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null, parameters);
            }

            public ActivityNavigatorInitializer() {
                super(0);
            }
        }

        // Read at once, so each call resolves a new ActivityNavigator. For example,
        // activityNavigator(a) and getDefaultActivityViewModel(a) both land here with id 0 and
        // yield two distinct navigators.
        return (ActivityNavigator) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ActivityNavigatorInitializer()).getValue();
    }

    /**
     * Takes no container id; the Service is the only parameter, matching ServiceViewModelFactory's
     * elementAt(0).
     */
    public static final ServiceNavigator lazyServiceViewModel(final Service service) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "<this>");
        final class ServiceParameters extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ServiceParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A single-element parameter list, whose position 0 ServiceViewModelFactory reads.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(service);
            }
        }

        kotlin.jvm.functions.Function0 ownerFactory = new ServiceParameters();
        final class ServiceNavigatorInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                // Service implements ComponentCallbacks, which gives access to Koin.
                ComponentCallbacks callbacks = (ComponentCallbacks) service;
                kotlin.jvm.functions.Function0 parameters = ownerFactory;
                return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ServiceNavigator.class), null, parameters);
            }

            public ServiceNavigatorInitializer() {
                super(0);
            }
        }

        // Resolved during this call; since the definition is a Factory, a new ServiceNavigator is
        // returned each time.
        return (ServiceNavigator) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceNavigatorInitializer()).getValue();
    }

    // Other names the callers use for the same lookups.
    public static final Navigator navigationViewModel(org.koin.core.scope.Scope scope, Fragment fragment, int containerId) {
        // Behaves exactly like fragmentViewModel given the same arguments.
        return fragmentViewModel(scope, fragment, containerId);
    }

    public static final Navigator navigationHolder(org.koin.core.scope.Scope scope, Fragment fragment, int containerId) {
        // Also forwards unchanged to fragmentViewModel.
        return fragmentViewModel(scope, fragment, containerId);
    }

    public static final Navigator createNavigator(org.koin.core.scope.Scope scope, FragmentActivity activity, int containerId) {
        // Forwards to activityViewModel, so the caller's scope is used.
        return activityViewModel(scope, activity, containerId);
    }

    public static final Navigator getActivityNavigator(FragmentActivity activity, int containerId) {
        // Forwards to the global-Koin path and keeps the caller's container id.
        return lazyActivityViewModel(activity, containerId);
    }

    public static final Navigator activityNavigator(FragmentActivity activity) {
        // Uses a fixed container id of 0, the same as getDefaultActivityViewModel.
        return lazyActivityViewModel(activity, 0);
    }

    public static final ServiceNavigator serviceNavigator(Service service) {
        // Forwards to lazyServiceViewModel.
        return lazyServiceViewModel(service);
    }
}
