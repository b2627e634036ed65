package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link WebImageView} with specialized Menu Item placeholder images.
 */
final public class IxleTraMenuItemImageView extends WebImageView {
    /**
     * Constructs a laid-out web image view.
     * @param context The context for this particular view.
     * @param attrs The attributes.
     */
    public IxleTraMenuItemImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the base placeholder for every instance of this view.
     */
    @Override
    public int getPlaceholderImageId() {
        // Menu item placeholder drawable resource.
        return 2131231127;
    }
}
