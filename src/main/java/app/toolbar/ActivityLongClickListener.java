/*
 * Starts the developer-mode flow when a view owned by an activity is long-pressed, but only while
 * that activity is a DrawerHost whose drawer is enabled. The drawer state is checked on each
 * press, and the flow is started through the activity's navigator.
 */
package app.toolbar;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.flow.DeveloperModeFlow;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.Navigator;

import com.meldelia.levelup.ui.activity.DrawerHost;

import kotlin.jvm.internal.Intrinsics;

import ui.NavigationViewModelsKt;

public final class ActivityLongClickListener implements View.OnLongClickListener {
    public final AppCompatActivity $this_setupDeveloperModeAccess;

    public ActivityLongClickListener(AppCompatActivity appCompatActivity) {
        this.$this_setupDeveloperModeAccess = appCompatActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        AppCompatActivity $this$setupDeveloperModeAccess = this.$this_setupDeveloperModeAccess;
        Intrinsics.checkNotNullParameter($this$setupDeveloperModeAccess, "$this_setupDeveloperModeAccess");
        // An activity that is not a DrawerHost counts as drawer disabled, so the press is left
        // unconsumed and false is returned.
        DrawerHost drawerHost = $this$setupDeveloperModeAccess instanceof DrawerHost ? (DrawerHost) $this$setupDeveloperModeAccess : null;
        if (!(drawerHost == null ? false : drawerHost.isDrawerEnabled())) {
            return false;
        }
        // The navigator comes from lazyActivityViewModel with id 0 and is cast to
        // ActivityNavigator, so this call relies on that type being returned.
        Navigator lazyActivityViewModel = NavigationViewModelsKt.lazyActivityViewModel($this$setupDeveloperModeAccess, 0);
        ((ActivityNavigator) lazyActivityViewModel).startFlow(DeveloperModeFlow.INSTANCE, null);
        // True is returned only after the flow has started, which consumes the long press; the
        // false above lets other handlers see it.
        return true;
    }
}
