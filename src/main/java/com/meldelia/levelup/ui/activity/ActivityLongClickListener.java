/*
 * Long-click handler that, when the host activity's drawer is enabled, starts the MarkerFlowG flow
 * through a navigator created for that activity and consumes the event; otherwise it returns false
 * and the view's default long-click handling continues.
 */
package com.meldelia.levelup.ui.activity;

import android.view.View;

import app.flow.MarkerFlowG;
import navigation.factory.NavigatorProvider;

public final class ActivityLongClickListener implements View.OnLongClickListener {

    public final NavigationBaseActivity activity;

    public ActivityLongClickListener(
            final NavigationBaseActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final boolean consumed;

        if (activity.drawerEnabled) {
            NavigatorProvider.createNavigator(activity).startFlow(MarkerFlowG.INSTANCE, null);
            consumed = true;
        } else {
            consumed = false;
        }

        return consumed;
    }
}
