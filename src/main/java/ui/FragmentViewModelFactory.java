package ui;

import androidx.activity.j_2;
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
 * Builds one FragmentNavigator per request from the same app and SDK lookups as
 * ActivityViewModelFactory. Transactions run on the fragment's host activity.
 */
public final class FragmentViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public final NavigationModuleList navigationModules;

    public FragmentViewModelFactory(NavigationModuleList navigationModuleList) {
        super(2);
        this.navigationModules = navigationModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        // Index 0 must be the Fragment and index 1 the container id. The same positional rule
        // applies as for the activity factory.
        Fragment fragment = (Fragment) j_2.f(scope, "$this$factory", parametersHolder, "<name for destructuring parameter 0>",
                Fragment.class, 0);
        int intValue = ((Number) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        NavigationModuleList navigationModuleList = this.navigationModules;
        NavigationModuleList.Companion companion = NavigationModuleList.Companion;
        j20.b_2 sdkDialogFactoryKey = NavigationModuleList.sdkDialogFactoryKey;
        DialogFragmentFactory sdkDialogFactory = (DialogFragmentFactory) scope.a(Reflection.getOrCreateKotlinClass(DialogFragmentFactory.class), sdkDialogFactoryKey, null);
        j20.b_2 appDialogFactoryKey = NavigationModuleList.appDialogFactoryKey;
        DialogFragmentFactory appDialogFactory = (DialogFragmentFactory) scope.a(Reflection.getOrCreateKotlinClass(DialogFragmentFactory.class), appDialogFactoryKey, null);
        j20.b_2 sdkFlowFactoryKey = NavigationModuleList.sdkFlowFactoryKey;
        FlowIntentProvider sdkFlowProvider = (FlowIntentProvider) scope.a(Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), sdkFlowFactoryKey, null);
        j20.b_2 appFlowFactoryKey = NavigationModuleList.appFlowFactoryKey;
        FlowIntentProvider appFlowProvider = (FlowIntentProvider) scope.a(Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), appFlowFactoryKey, null);
        j20.b_2 sdkScreenFactoryKey = NavigationModuleList.sdkScreenFactoryKey;
        ScreenFragmentFactory sdkScreenFactory = (ScreenFragmentFactory) scope.a(Reflection.getOrCreateKotlinClass(ScreenFragmentFactory.class), sdkScreenFactoryKey, null);
        j20.b_2 appScreenFactoryKey = NavigationModuleList.appScreenFactoryKey;
        ScreenFragmentFactory appScreenFactory = (ScreenFragmentFactory) scope.a(Reflection.getOrCreateKotlinClass(ScreenFragmentFactory.class), appScreenFactoryKey, null);
        // Registered without a key, so it is fetched with a null key.
        NavigationResultIntentBuilder navigationResultIntentBuilder = (NavigationResultIntentBuilder) scope.a(Reflection.getOrCreateKotlinClass(NavigationResultIntentBuilder.class), null, null);
        Objects.requireNonNull(navigationModuleList);
        // App factories take precedence over SDK factories.
        DialogFragmentFactory[] dialogFactories = {appDialogFactory, sdkDialogFactory};
        CompositeDialogFactory compositeDialogFactory = new CompositeDialogFactory(dialogFactories);
        ScreenFragmentFactory[] screenFactories = {appScreenFactory, sdkScreenFactory};
        CompositeScreenRouter compositeScreenRouter = new CompositeScreenRouter(screenFactories);
        FlowIntentProvider[] flowProviders = {appFlowProvider, sdkFlowProvider};
        FirstIntentResolver firstIntentResolver = new FirstIntentResolver(flowProviders);
        wc.e_2 helper = new wc.e_2();
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity. No navigator can be built for a detached fragment.
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
        FragmentTransactor fragmentTransactor = new FragmentTransactor(activity, intValue);
        // Argument order differs from ActivityNavigator: the dialog factory comes first, then the
        // fragment.
        return new FragmentNavigator(compositeDialogFactory, fragment, firstIntentResolver, navigationResultIntentBuilder, compositeScreenRouter, helper, fragmentTransactor);
    }
}
