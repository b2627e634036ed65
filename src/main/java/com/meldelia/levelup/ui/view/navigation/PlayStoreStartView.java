/*
 * A navigation drawer button styled like the other items, whose click handling is delegated
 * entirely to a PlayStoreClickListener built with the inflating context.
 */
package com.meldelia.levelup.ui.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.kurejuicebar.kurejuicebar.android.app.R;


public final class PlayStoreStartView extends Button {
    public PlayStoreStartView(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.levelup_navigation_item_style);
        setOnClickListener(new PlayStoreClickListener(context));
    }
}
