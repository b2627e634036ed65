/*
 * A navigation drawer button that opens a URI given in its XML attributes with a generic view
 * intent, so the system chooses the handling app. If no app resolves the intent, or starting it is
 * refused, a long toast tells the user instead of letting the exception escape.
 */
package com.meldelia.levelup.ui.view.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;


import com.kurejuicebar.kurejuicebar.android.app.R;

public final class BrowserStartView extends Button implements View.OnClickListener {
    /**
     * Parsed once at inflation from the string at styled-attribute index 2.
     */
    public final Uri mUr;

    public BrowserStartView(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.levelup_navigation_item_style);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationItem,
                R.attr.levelup_navigation_item_style, 0);
        try {
            mUr = Uri.parse(a.getString(2));
        } finally {
            a.recycle();
        }
        setOnClickListener(this);
    }

    @Override
    public final void onClick(final View v) {
        final Context context = getContext();
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(mUr);
        // startActivity throws ActivityNotFoundException when nothing resolves the intent, and
        // both that and SecurityException lead to the same toast.
        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException | SecurityException e) {
            Toast.makeText(context, R.string.levelup_global_application_is_not_available,
                    Toast.LENGTH_LONG).show();
        }
    }
}
