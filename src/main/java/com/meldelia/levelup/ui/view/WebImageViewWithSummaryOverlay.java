package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Web image view with a layout designed to display a summary and a description.
 */
public final class WebImageViewWithSummaryOverlay extends WebImageViewWithOverlay {

    /**
     * Standard constructor.
     *
     * @param context the context.
     * @param attrs the attribute set.
     */
    public WebImageViewWithSummaryOverlay(@NonNull final Context context,
            @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parent constructor calls this before this class's constructor body runs. The layout must
     * provide the same four view ids as the parent's.
     */
    @Override
    public int getLayoutResourceId() {
        return R.layout.levelup_web_image_view_with_summary_overlay;
    }
}
