/*
 * Fragment counterpart of the activity long-press listener. On a long press it finds the
 * fragment's host activity, and only if that activity is a DrawerHost with its drawer enabled does
 * it start DeveloperModeFlow through the fragment's navigator.
 * ToolbarSetupKt.setupDeveloperModeAccess attaches it to toolbar views.
 */
package app.toolbar;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.flow.DeveloperModeFlow;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;

import com.meldelia.levelup.ui.activity.DrawerHost;

import kotlin.jvm.internal.Intrinsics;

import ui.NavigationViewModelsKt;

public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final Fragment $this_setupDeveloperModeAccess;

    public FragmentLongClickListener(Fragment fragment) {
        this.$this_setupDeveloperModeAccess = fragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        Fragment $this$setupDeveloperModeAccess = this.$this_setupDeveloperModeAccess;
        Intrinsics.checkNotNullParameter($this$setupDeveloperModeAccess, "$this_setupDeveloperModeAccess");
        // requireActivity throws when the fragment is not attached, so a long press on a detached
        // fragment's view fails instead of returning false.
        FragmentActivity requireActivity = $this$setupDeveloperModeAccess.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        DrawerHost drawerHost = requireActivity instanceof DrawerHost ? (DrawerHost) requireActivity : null;
        if (!(drawerHost == null ? false : drawerHost.isDrawerEnabled())) {
            return false;
        }
        // True is returned only after the flow starts, which consumes the press; the false above
        // leaves it to other handlers.
        Navigator lazyFragmentViewModel = NavigationViewModelsKt.lazyFragmentViewModel($this$setupDeveloperModeAccess, 0);
        ((FragmentNavigator) lazyFragmentViewModel).startFlow(DeveloperModeFlow.INSTANCE, null);
        return true;
    }
}
