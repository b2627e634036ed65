/*
 * Carries out navigation requests for a screen hosted in a Fragment. Every activity-level action
 * (finish, setResult, openFlows) goes through fragment.requireActivity(), so it throws an
 * IllegalStateException while the fragment is not attached. Screens are shown as new fragments
 * through the FragmentTransactor, flows become intents from the FirstIntentResolver, and results
 * are wrapped into an intent before finishing. finishWithResult chains into setResultAndFinish,
 * and startFlow hands a DismissFlow to finishRequest.
 */
package app.navigation.navigator;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.CompositeDialogFactory;
import app.dialog.DialogArguments;
import app.flow.EmptyFlowTwo;
import app.flow.FirstIntentResolver;
import app.flow.Flow;
import app.navresult.NavigationResult;
import app.navresult.NavigationResultIntentBuilder;
import app.screen.CompositeScreenRouter;
import app.screen.Destination;
import app.screen.ScreenTransitionOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.flow.FlowLauncher;

public final class FragmentNavigator implements Navigator {
    public final CompositeDialogFactory host;
    /**
     * The host fragment. It starts flows, so results return to it, and its child fragment manager
     * owns the dialogs.
     */
    public final Fragment fragment;
    /**
     * Turns flows into intents for createRootIntent, startFlow and openFlows.
     */
    public final FirstIntentResolver flowMapper;
    public final NavigationResultIntentBuilder resultFactory;
    public final CompositeScreenRouter screenFactory;
    /**
     * Used only by openFlows.
     */
    public final FlowLauncher launcher;
    /**
     * Shows new screen fragments and, through its activity, serves popBackStack. Dialogs do not
     * use it to pick a fragment manager.
     */
    public final FragmentTransactor transactor;

    /**
     * Only resultFactory is null-checked; the other arguments are stored as given, so a null one
     * fails at first use.
     */
    public FragmentNavigator(CompositeDialogFactory compositeDialogFactory, Fragment fragment, FirstIntentResolver flowProvider, NavigationResultIntentBuilder resultFactory, CompositeScreenRouter screenRouter, FlowLauncher flowLauncher, FragmentTransactor transactor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultFactory, "resultFactory");
        this.host = compositeDialogFactory;
        this.fragment = fragment;
        this.flowMapper = flowProvider;
        this.resultFactory = resultFactory;
        this.screenFactory = screenRouter;
        this.launcher = flowLauncher;
        this.transactor = transactor;
    }

    @Override
    public Intent createRootIntent() {
        // The root intent always comes from EmptyFlowTwo.instance; a null intent from the resolver
        // throws here instead of being returned.
        Intent intent = app.navigation.FlowIntents.createIntent(flowMapper, EmptyFlowTwo.instance);
        kotlin.jvm.internal.Intrinsics.checkNotNull(intent);
        return intent;
    }

    @Override
    public void navigate(Destination screen, ScreenTransitionOptions options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        FragmentTransactor fragmentTransactor = this.transactor;
        // A new fragment for each call. Add or replace is decided by showFragment from the
        // options.
        Fragment createFragment = app.screen.ScreenFragments.createFragment(screenFactory, screen);
        kotlin.jvm.internal.Intrinsics.checkNotNull(createFragment);
        fragmentTransactor.showFragment(createFragment, options);
    }

    @Override
    public void navigateWithDefaultOptions(Destination screen) {
        // NavigatorDefaults supplies its own ScreenTransitionOptions in place of caller options.
        Navigator.NavigatorDefaults.navigateWithDefaultOptions(this, screen);
    }

    @Override
    public void finishRequest(Integer requestCode) {
        // A non-null code finishes the child activity started under that code. Null finishes the
        // host activity itself.
        if (requestCode != null) {
            this.fragment.requireActivity().finishActivity(requestCode.intValue());
        } else {
            this.fragment.requireActivity().finish();
        }
    }

    @Override
    public void setResultAndFinish(Intent intent, int resultCode) {
        // Both calls resolve the activity again through requireActivity, and the result must be
        // set before finish for the caller to receive it.
        this.fragment.requireActivity().setResult(resultCode, intent);
        this.fragment.requireActivity().finish();
    }

    @Override
    public void finishWithResult(NavigationResult result, int resultCode) {
        // resultFactory turns the NavigationResult into the Intent that setResultAndFinish
        // delivers.
        setResultAndFinish(this.resultFactory.createIntent(result), resultCode);
    }

    @Override
    public void startFlow(Flow flow, Integer requestCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
        // DismissFlow has no screen: it closes the screen that starts it (a picker's or a tab's
        // close), whatever request code comes with it.
        if (flow instanceof app.flow.DismissFlow) {
            finishRequest(null);
            return;
        }
        Intent intent = app.navigation.FlowIntents.createIntent(flowMapper, flow);
        kotlin.jvm.internal.Intrinsics.checkNotNull(intent);
        // Starting from the fragment rather than its activity routes the result to this fragment's
        // onActivityResult under the given code.
        if (requestCode != null) {
            this.fragment.startActivityForResult(intent, requestCode.intValue());
        } else {
            this.fragment.startActivity(intent);
        }
    }

    @Override
    public void openFlows(Flow... flows) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flows, "flows");
        // FlowIntents gets a new array holding the same flows, in order, and returns the list of
        // intents to launch.
        List intents = app.navigation.FlowIntents.createIntents(flowMapper, (Flow[]) Arrays.copyOf(flows, flows.length));
        FlowLauncher flowLauncher = this.launcher;
        // Throws while the fragment is detached, before the launcher is reached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
        flowLauncher.launch(requireActivity, intents);
    }

    @Override
    public void showDialog(DialogArguments dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        DialogFragment createDialogFragment = host.createDialogFragment(dialog);
        FragmentTransactor fragmentTransactor = this.transactor;
        Fragment hostFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNull(createDialogFragment);
        Objects.requireNonNull(fragmentTransactor);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostFragment, "fragment");
        // Uses the fragment's child fragment manager, so the dialog belongs to this fragment
        // rather than to the activity. It is tagged with its class name for later lookup.
        createDialogFragment.show(hostFragment.getChildFragmentManager(), createDialogFragment.getClass().getName());
    }

    @Override
    public void popBackStack(ScreenTransitionOptions options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        // Pops the activity-level back stack of the transactor, not the fragment's child stack.
        // Flag 0 keeps the named entry and pops only the entries above it.
        this.transactor.activity.getSupportFragmentManager().popBackStack(options.backStackName, 0);
    }
}
