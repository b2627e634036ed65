/*
 * Builds a FragmentNavigator each time Koin resolves that type, from a Fragment and a container id
 * passed as lookup parameters. It fetches the same keyed app and SDK dialog, flow and screen
 * providers and the unqualified result builder as the activity variant. Each pair is merged
 * app-first into a composite through an explicit array. The FragmentTransactor is built on the
 * fragment's host activity, while the navigator also keeps the fragment itself.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.navigation.di.NavigationModuleList;

import app.dialog.CompositeDialogFactory;
import app.dialog.DialogFragmentFactory;

import app.flow.FirstIntentResolver;
import app.flow.FlowIntentProvider;

import java.util.Objects;

import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.FragmentTransactor;

import app.navresult.NavigationResultIntentBuilder;

import app.screen.CompositeScreenRouter;
import app.screen.ScreenFragmentFactory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

/**
 * Registered by NavigationKoinModule as a Factory definition, so Koin runs invoke on every
 * FragmentNavigator lookup and caches nothing.
 */
public final class FragmentViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Only null-checked inside invoke; the qualifier keys are static.
     */
    public final NavigationModuleList navigationModules;

    public FragmentViewModelFactory(NavigationModuleList navigationModuleList) {
        super(2);
        this.navigationModules = navigationModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Index 0 must hold the Fragment and index 1 the container id, matching
        // parametersOf(fragment, containerId) in NavigationViewModelsKt. A missing element or a
        // wrong type fails here.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(
                Fragment.class));
        // Converted through Number. For example, a containerId of 0 passed by a caller reaches the
        // FragmentTransactor as 0.
        int intValue = ((Number) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        NavigationModuleList navigationModuleList = this.navigationModules;
        NavigationModuleList.Companion companion = NavigationModuleList.Companion;
        org.koin.core.qualifier.Qualifier sdkDialogFactoryKey = NavigationModuleList.sdkDialogFactoryKey;
        // Each app/SDK pair shares one type and differs only by qualifier, so the key decides
        // which singleton comes back.
        DialogFragmentFactory sdkDialogFactory = (DialogFragmentFactory) scope.get(Reflection.getOrCreateKotlinClass(DialogFragmentFactory.class), sdkDialogFactoryKey, null);
        org.koin.core.qualifier.Qualifier appDialogFactoryKey = NavigationModuleList.appDialogFactoryKey;
        DialogFragmentFactory appDialogFactory = (DialogFragmentFactory) scope.get(Reflection.getOrCreateKotlinClass(DialogFragmentFactory.class), appDialogFactoryKey, null);
        org.koin.core.qualifier.Qualifier sdkFlowFactoryKey = NavigationModuleList.sdkFlowFactoryKey;
        FlowIntentProvider sdkFlowProvider = (FlowIntentProvider) scope.get(Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), sdkFlowFactoryKey, null);
        org.koin.core.qualifier.Qualifier appFlowFactoryKey = NavigationModuleList.appFlowFactoryKey;
        FlowIntentProvider appFlowProvider = (FlowIntentProvider) scope.get(Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), appFlowFactoryKey, null);
        org.koin.core.qualifier.Qualifier sdkScreenFactoryKey = NavigationModuleList.sdkScreenFactoryKey;
        ScreenFragmentFactory sdkScreenFactory = (ScreenFragmentFactory) scope.get(Reflection.getOrCreateKotlinClass(ScreenFragmentFactory.class), sdkScreenFactoryKey, null);
        org.koin.core.qualifier.Qualifier appScreenFactoryKey = NavigationModuleList.appScreenFactoryKey;
        ScreenFragmentFactory appScreenFactory = (ScreenFragmentFactory) scope.get(Reflection.getOrCreateKotlinClass(ScreenFragmentFactory.class), appScreenFactoryKey, null);
        // Unqualified, matching its registration, so it resolves by type alone.
        NavigationResultIntentBuilder navigationResultIntentBuilder = (NavigationResultIntentBuilder) scope.get(Reflection.getOrCreateKotlinClass(NavigationResultIntentBuilder.class), null, null);
        // Throws NullPointerException when the captured list is null.
        Objects.requireNonNull(navigationModuleList);
        // App factories take precedence over SDK factories.
        DialogFragmentFactory[] dialogFactories = {appDialogFactory, sdkDialogFactory};
        // The array fixes the order explicitly: the app factory at index 0 and the SDK factory at
        // index 1.
        CompositeDialogFactory compositeDialogFactory = new CompositeDialogFactory(dialogFactories);
        ScreenFragmentFactory[] screenFactories = {appScreenFactory, sdkScreenFactory};
        // Screen factories use the same app-first order.
        CompositeScreenRouter compositeScreenRouter = new CompositeScreenRouter(screenFactories);
        FlowIntentProvider[] flowProviders = {appFlowProvider, sdkFlowProvider};
        // Flow providers also go app first and SDK second.
        FirstIntentResolver firstIntentResolver = new FirstIntentResolver(flowProviders);
        // A new launcher is made for each navigator and is not shared with other lookups.
        app.flow.FlowLauncher helper = new app.flow.FlowLauncher();
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // lookup must happen after attachment. The check below then rejects a null returned by
        // that platform call.
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
        // The transactor is built on the host activity, not on the fragment, together with the
        // caller's container id.
        FragmentTransactor fragmentTransactor = new FragmentTransactor(activity, intValue);
        // Nothing here is cached, so each lookup yields a separate navigator with its own
        // composites, launcher and transactor.
        return new FragmentNavigator(compositeDialogFactory, fragment, firstIntentResolver, navigationResultIntentBuilder, compositeScreenRouter, helper, fragmentTransactor);
    }
}
