/*
 * A navigation drawer button that opens the activity named by a string resource read from its XML
 * attributes. On click it compares that name with the hosting activity's class name: a match only
 * closes the drawer, and otherwise IntentFactory builds an intent from the same resource id, which
 * is then started.
 */
package com.meldelia.levelup.ui.view.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import intents.IntentFactory;

public final class ActivityStartView extends Button implements View.OnClickListener {
    /**
     * String resource id read from styled-attribute index 2, or 0 when the attribute is absent.
     */
    public final int mActivityNameResId;

    public ActivityStartView(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.levelup_navigation_item_style);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationItem,
                R.attr.levelup_navigation_item_style, 0);
        try {
            mActivityNameResId = a.getResourceId(2, 0);
        } finally {
            a.recycle();
        }
        setOnClickListener(this);
    }

    @Override
    public final void onClick(final View v) {
        final Context context = getContext();
        // The view must be inflated with the Activity itself as its context, because both the cast
        // and the drawer lookup below depend on it.
        final Activity currentActivity = (Activity) context;
        // Already showing the target activity, so only the drawer needs closing.
        if (currentActivity.getClass().getName().equals(
                getResources().getString(mActivityNameResId))) {
            ((DrawerLayout) currentActivity.findViewById(R.id.levelup_drawer_layout))
                    .closeDrawers();
        } else {
            context.startActivity(IntentFactory.createIntent(context, mActivityNameResId));
        }
    }
}
