/*
 * Carries out each NavigationEvent passed to ResultHandler.handle as one action: showing a dialog,
 * starting a flow, navigating to a screen or restarting the app. One if-else chain tests
 * ArrayOrderPicker and SwitchEnvironment by type and the singletons by equality with their
 * INSTANCE. Any other value throws NoWhenBranchMatchedException. The context supplies the dialog
 * strings and the restart target, the navigator does all navigation, and the restarter handles
 * only Logout.
 */
package navigation3;

import app.flow.EnvironmentSwitcherFlow;
import app.flow.MarkerFlowB2;
import app.flow.MarkerFlowE;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.restart.AppRestarter;
import app.dialog.AlertDialogArguments;
import app.screen.NoDataScreenI;
import app.screen.NoDataScreenJ;
import app.screen.ConfigurationEditorScreen;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHandler implements ResultHandler {
    public final Context context;
    /**
     * Used only for the Logout branch.
     */
    public final AppRestarter incinerator;
    public final Navigator navigator;

    public NavigationEventHandler(Context context, Navigator navigator, AppRestarter appRestarter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(appRestarter, "incinerator");
        this.context = context;
        this.navigator = navigator;
        this.incinerator = appRestarter;
    }

    @Override
    public void handle(Object obj) {
        // A null argument passes this cast and then fails the check below; a value that is not a
        // NavigationEvent throws ClassCastException here.
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // Payload events are tested by type; the singletons that follow are compared by equality.
        if (navigationEvent instanceof NavigationEvent.ArrayOrderPicker) {
            this.navigator.showDialog(((NavigationEvent.ArrayOrderPicker) navigationEvent).dialog);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Home.INSTANCE)) {
            // Home starts ComposeShowcaseFlow; like every startFlow call here, it passes null as
            // the second argument.
            this.navigator.startFlow(app.flow.ComposeShowcaseFlow.INSTANCE, null);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Support.INSTANCE)) {
            // navigate goes through NavigatorDefaults with mask 2, so the argument after the
            // screen takes its default and the null passed for it is ignored.
            Navigator.NavigatorDefaults.navigate(this.navigator, ConfigurationEditorScreen.INSTANCE, null, 2, null);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Orders.INSTANCE)) {
            this.navigator.startFlow(flow.DesignShowcaseFlow.INSTANCE, null);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Login.INSTANCE)) {
            // Login uses navigateWithDefaultOptions directly, while Support and Settings2 go
            // through the NavigatorDefaults helper.
            this.navigator.navigateWithDefaultOptions(NoDataScreenI.instance);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Settings2.INSTANCE)) {
            Navigator.NavigatorDefaults.navigate(this.navigator, NoDataScreenJ.instance, null, 2, null);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Logout.INSTANCE)) {
            // Logout restarts the app through AppRestarter with the stored context rather than
            // navigating.
            this.incinerator.restartApp(this.context);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.RestartDialog.INSTANCE)) {
            Context ctx = this.context;
            // The four dialog texts are read from string resources through the stored context;
            // each check only guards against a null return.
            String string = ctx.getString(R.string.levelup_configuration_editor_restart_dialog_header);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026or_restart_dialog_header)");
            String string2 = ctx.getString(R.string.levelup_configuration_editor_restart_dialog_body);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026itor_restart_dialog_body)");
            String string3 = ctx.getString(R.string.levelup_configuration_editor_restart_dialog_primary);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026r_restart_dialog_primary)");
            String string4 = ctx.getString(R.string.levelup_configuration_editor_restart_dialog_secondary);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri\u2026restart_dialog_secondary)");
            // The header, body and primary texts fill the first three arguments and the secondary
            // text fills the fifth.
            this.navigator.showDialog(new AlertDialogArguments(string, string2, string3, null, string4, null, null, null, true, 488));
        } else if (navigationEvent instanceof NavigationEvent.SwitchEnvironment) {
            // A new EnvironmentSwitcherFlow is built for the requested environment each time.
            this.navigator.startFlow(new EnvironmentSwitcherFlow(((NavigationEvent.SwitchEnvironment) navigationEvent).environment), null);
        } else {
            // Reached for any NavigationEvent not listed above, including a new subclass or a
            // separately created instance of a singleton event.
            throw new NoWhenBranchMatchedException();
        }
    }
}
