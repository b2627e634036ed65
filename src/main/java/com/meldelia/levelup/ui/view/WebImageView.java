package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

/**
 * This extension of {@link NetworkImageView} sets
 * a default placeholder image and ignores image URLs that are not absolute.
 */
@Deprecated
public class WebImageView extends NetworkImageView {

    /**
     * The image URL.
     */
    public String mImageUrl;

    /**
     * Constructor.
     *
     * @param context the context.
     * @param attrs the attribute set.
     */
    public WebImageView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // Shows a placeholder only when the layout gave no drawable, keeping any image set in XML.
        super(context, attrs);

        if (getDrawable() == null) {
            // getPlaceholderImageId is called while this object is still being built, so an
            // override runs before the subclass's own fields are assigned.
            setDefaultImageResId(getPlaceholderImageId());
        }

    }

    @Override
    public final void setImageUrl(final String url,
                        @NonNull final ImageLoader imageLoader) {
        // Reset first so that a null or relative url clears the previously stored url.
        mImageUrl = null;

        if (url != null) {
            // Only a url with a scheme is kept. Otherwise the stored url and the one passed on are
            // null.
            if (Uri.parse(url).isAbsolute()) {
                mImageUrl = url;
            }
        }

        super.setImageUrl(mImageUrl, imageLoader);
    }

    /**
     * @return the current image URL for the web sourced image.
     */
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * @return the placeholder resource id.
     */
    public int getPlaceholderImageId() {
        return 2131231277;
    }
}
