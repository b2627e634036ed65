/*
 * Carries out navigation requests for one FragmentActivity. Screens become fresh fragments shown
 * through the FragmentTransactor. Flows become intents from the FirstIntentResolver and are
 * started from the activity. Dialogs become DialogFragments from the CompositeDialogFactory, and
 * results are wrapped into an intent before the activity finishes. Some methods lean on others:
 * finishWithResult hands its intent to setResultAndFinish, and startFlow hands a DismissFlow to
 * finishRequest.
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
import java.util.Objects;

import app.flow.FlowLauncher;

public final class ActivityNavigator implements Navigator {
    /**
     * Receives the finish, setResult and startActivity calls. Dialogs and back-stack pops go
     * through transactor.activity instead, which need not be this same object.
     */
    public final FragmentActivity activity;
    /**
     * Builds the DialogFragment for showDialog.
     */
    public final CompositeDialogFactory navigatorHost;
    /**
     * Turns flows into intents for createRootIntent, startFlow and openFlows.
     */
    public final FirstIntentResolver flowMapper;
    public final NavigationResultIntentBuilder resultFactory;
    public final CompositeScreenRouter screenFactory;
    /**
     * Used only by openFlows, which passes it the activity together with the whole list of
     * intents.
     */
    public final FlowLauncher launcher;
    public final FragmentTransactor transactor;

    /**
     * Only resultFactory is null-checked here; the other arguments are stored as given, so a null
     * one fails only when a method first uses it.
     */
    public ActivityNavigator(FragmentActivity activity, CompositeDialogFactory compositeDialogFactory, FirstIntentResolver flowProvider, NavigationResultIntentBuilder resultFactory, CompositeScreenRouter screenRouter, FlowLauncher flowLauncher, FragmentTransactor transactor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultFactory, "resultFactory");
        this.activity = activity;
        this.navigatorHost = compositeDialogFactory;
        this.flowMapper = flowProvider;
        this.resultFactory = resultFactory;
        this.screenFactory = screenRouter;
        this.launcher = flowLauncher;
        this.transactor = transactor;
    }

    @Override
    public Intent createRootIntent() {
        // The root intent always comes from EmptyFlowTwo.instance; the check fails fast with an
        // exception rather than return a null intent to the caller.
        Intent intent = app.navigation.FlowIntents.createIntent(flowMapper, EmptyFlowTwo.instance);
        kotlin.jvm.internal.Intrinsics.checkNotNull(intent);
        return intent;
    }

    @Override
    public void navigate(Destination screen, ScreenTransitionOptions options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        FragmentTransactor fragmentTransactor = this.transactor;
        // A new fragment is built on every call. Whether it is added or replaces the current one
        // is decided later by showFragment from options.transactionType.
        Fragment createFragment = app.screen.ScreenFragments.createFragment(screenFactory, screen);
        kotlin.jvm.internal.Intrinsics.checkNotNull(createFragment);
        fragmentTransactor.showFragment(createFragment, options);
    }

    @Override
    public void navigateWithDefaultOptions(Destination screen) {
        // Goes through NavigatorDefaults, which builds its own ScreenTransitionOptions rather than
        // taking any from the caller.
        Navigator.NavigatorDefaults.navigateWithDefaultOptions(this, screen);
    }

    @Override
    public void finishRequest(Integer requestCode) {
        // A non-null code finishes the activity this one started under that request code. Null
        // finishes this activity itself, for example finishRequest(5) closes the child started
        // with code 5.
        if (requestCode != null) {
            this.activity.finishActivity(requestCode.intValue());
        } else {
            this.activity.finish();
        }
    }

    @Override
    public void setResultAndFinish(Intent intent, int resultCode) {
        // The result is set before finish so that it is delivered to the activity that started
        // this one.
        this.activity.setResult(resultCode, intent);
        this.activity.finish();
    }

    @Override
    public void finishWithResult(NavigationResult result, int resultCode) {
        // The NavigationResult is turned into an Intent by resultFactory, then handed on, for
        // example finishWithResult(r, RESULT_OK) sets that intent with RESULT_OK and finishes.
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
        // Any flow other than DismissFlow must resolve to a non-null intent, or the check on the
        // next line throws.
        Intent intent = app.navigation.FlowIntents.createIntent(flowMapper, flow);
        kotlin.jvm.internal.Intrinsics.checkNotNull(intent);
        // With a code, the result comes back to this activity's onActivityResult under that code.
        // Without one, the flow is started and no result is expected.
        if (requestCode != null) {
            this.activity.startActivityForResult(intent, requestCode.intValue());
        } else {
            this.activity.startActivity(intent);
        }
    }

    @Override
    public void openFlows(Flow... flows) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flows, "flows");
        // Arrays.copyOf gives FlowIntents a new array of the same flows. The launcher then gets
        // one list of intents, in the order the flows were passed.
        this.launcher.launch(this.activity, app.navigation.FlowIntents.createIntents(flowMapper, (Flow[]) Arrays.copyOf(flows, flows.length)));
    }

    @Override
    public void showDialog(DialogArguments dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        FragmentTransactor fragmentTransactor = this.transactor;
        DialogFragment createDialogFragment = navigatorHost.createDialogFragment(dialog);
        kotlin.jvm.internal.Intrinsics.checkNotNull(createDialogFragment);
        // Fails fast with a NullPointerException if the transactor was never supplied.
        Objects.requireNonNull(fragmentTransactor);
        // The dialog is shown on the activity's fragment manager and tagged with its class name,
        // so it can later be looked up by that tag.
        createDialogFragment.show(fragmentTransactor.activity.getSupportFragmentManager(), createDialogFragment.getClass().getName());
    }

    @Override
    public void popBackStack(ScreenTransitionOptions options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        // With flag 0, FragmentManager pops every entry above the one named backStackName and
        // keeps the named entry. A null name pops only the top entry, and the pop runs
        // asynchronously.
        this.transactor.activity.getSupportFragmentManager().popBackStack(options.backStackName, 0);
    }
}
