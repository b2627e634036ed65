package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import androidx.core.content.res.ResourcesCompat;

/**
 * A {@link TextView} that uses the app font and makes links in its text clickable.
 */
public final class LinkifiedTextView extends TextView {
    /**
     * Instantiates the view.
     *
     * @param context the context.
     * @param attrs the attributes.
     */
    public LinkifiedTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // If the font cannot be loaded, the typeface from the attributes stays in place.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.levelup);
        if (typeface != null) {
            setTypeface(typeface);
        }

        // Without a movement method, link spans in the text do not respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
