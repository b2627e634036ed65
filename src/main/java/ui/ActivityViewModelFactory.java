/*
 * Builds an ActivityNavigator each time Koin resolves that type, reading the owning activity and a
 * container id from the lookup parameters. It pulls the keyed app and SDK dialog, flow and screen
 * providers from the scope, plus the unqualified NavigationResultIntentBuilder. Each app/SDK pair
 * is merged into one composite before everything is handed to the navigator. The keys must match
 * the ones NavigationKoinModule registered, or the scope lookups fail.
 */
package ui;

import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.navigation.di.NavigationModuleList;

import app.dialog.CompositeDialogFactory;
import app.dialog.DialogFragmentFactory;

import app.flow.FirstIntentResolver;
import app.flow.FlowIntentProvider;

import java.util.Objects;

import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.FragmentTransactor;

import app.navresult.NavigationResultIntentBuilder;

import app.screen.CompositeScreenRouter;
import app.screen.ScreenFragmentFactory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

/**
 * Koin definition body. Its arity of two matches Function2, and Koin invokes it with the resolving
 * Scope and the DefinitionParameters given at lookup.
 */
public final class ActivityViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Inside invoke this instance is used only by the null check; the qualifier keys come from
     * NavigationModuleList's static fields.
     */
    public final NavigationModuleList navigationModules;

    public ActivityViewModelFactory(NavigationModuleList navigationModuleList) {
        super(2);
        this.navigationModules = navigationModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Parameters are positional: index 0 must be the FragmentActivity and index 1 the
        // container id, the order NavigationViewModelsKt passes to parametersOf. A missing element
        // fails with a missing-parameter error, and a swapped one fails on the cast.
        FragmentActivity activity = (FragmentActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
        // Read through Number, so any boxed numeric value works. For example,
        // parametersOf(activity, 0) gives intValue 0, which becomes the FragmentTransactor's
        // container id.
        int intValue = ((Number) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        NavigationModuleList navigationModuleList = this.navigationModules;
        NavigationModuleList.Companion companion = NavigationModuleList.Companion;
        org.koin.core.qualifier.Qualifier sdkDialogFactoryKey = NavigationModuleList.sdkDialogFactoryKey;
        // Two DialogFragmentFactory definitions share this type, so the qualifier is what selects
        // the SDK one. The null parameters argument is used because the singletons need no lookup
        // parameters.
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
        // Registered without a qualifier, so it is found by type alone.
        NavigationResultIntentBuilder navigationResultIntentBuilder = (NavigationResultIntentBuilder) scope.get(Reflection.getOrCreateKotlinClass(NavigationResultIntentBuilder.class), null, null);
        // Throws NullPointerException if the captured list is null; the result is not used
        // further.
        Objects.requireNonNull(navigationModuleList);
        // App factories take precedence over SDK factories.
        CompositeDialogFactory compositeDialogFactory = new CompositeDialogFactory(appDialogFactory, sdkDialogFactory);
        // Same argument order as the dialog composite: the app screen factory first, then the SDK
        // one.
        CompositeScreenRouter compositeScreenRouter = new CompositeScreenRouter(appScreenFactory, sdkScreenFactory);
        // Flow providers follow the same app-then-SDK order; swapping the two arguments would put
        // the SDK provider first.
        FirstIntentResolver firstIntentResolver = new FirstIntentResolver(appFlowProvider, sdkFlowProvider);
        // A new FlowLauncher and FragmentTransactor are made on every call. The transactor is
        // bound to this activity and the caller's container id, so each resolved navigator works
        // against the container the caller named.
        return new ActivityNavigator(activity, compositeDialogFactory, firstIntentResolver, navigationResultIntentBuilder, compositeScreenRouter, new app.flow.FlowLauncher(), new FragmentTransactor(activity, intValue));
    }
}
