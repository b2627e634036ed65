/*
 * Implements FlexImageLoader with Glide: it builds a request for the image url, applies the
 * image's request options or a default crop, then picks a placeholder and loads into the view. The
 * placeholder comes from the image's options, else from fallbackColor, and is tinted when the
 * target is a FlexImageView with a non-zero flex tint. fallbackColor is the only state, set once
 * at construction.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.meldelia.levelup.design.image.FlexImageView;

import com.bumptech.glide.request.RequestOptions;

import menu.BundleKeys;

import kotlin.jvm.internal.Intrinsics;

/*
 * Loads the url of a [FlexImage] into an [ImageView] using Glide.
 */
public final class GlideFlexImageLoader implements FlexImageLoader {
    /**
     * Passed to the placeholder as a drawable resource id when the image's options name none; null
     * leaves the request with no placeholder.
     */
    public final Integer fallbackColor;

    public GlideFlexImageLoader(Integer fallbackColor) {
        super();
        this.fallbackColor = fallbackColor;
    }

    public final void load(FlexImage flexImage, ImageView imageView) {
        Intrinsics.checkNotNullParameter(flexImage, "flexImage");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Glide binds the request to the view, so the load follows the lifecycle of the view's
        // host.
        RequestBuilder request = com.bumptech.glide.Glide.with(imageView).load(flexImage.url);
        RequestOptions requestOptions = flexImage.fetcherOptions.requestOptions;
        if (requestOptions == null) {
            // without options of its own the image is fitted, then center-cropped
            RequestOptions centerCrop = new RequestOptions().fitCenter().centerCrop();
            Intrinsics.checkNotNullExpressionValue(centerCrop, "RequestOptions().fitCenter().centerCrop()");
            requestOptions = centerCrop;
        }
        request = request.apply(requestOptions);
        // E.g. options without a placeholder and fallbackColor 7 give placeholder resource 7; with
        // both null no placeholder is set.
        Number placeHolderResource = flexImage.fetcherOptions.placeholderResource;
        if (placeHolderResource == null) {
            placeHolderResource = this.fallbackColor;
        }
        if (placeHolderResource != null) {
            int placeholderRes = placeHolderResource.intValue();
            Drawable drawable = null;
            Number flexTint;
            // Only a FlexImageView carries a tint; any other view gets the plain placeholder.
            if (imageView instanceof FlexImageView) {
                FlexImageView flexImageView = (FlexImageView) imageView;
                if (flexImageView.getFlexTint() != null) {
                    Integer tint = flexImageView.getFlexTint();
                    // a tint of 0 counts as no tint
                    if (tint == null || tint.intValue() != 0) {
                        flexTint = flexImageView.getFlexTint();
                    } else {
                        flexTint = null;
                    }
                } else {
                    flexTint = null;
                }
            } else {
                flexTint = null;
            }
            if (flexTint != null) {
                int tintColor = flexTint.intValue();
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
                // The tinted drawable is used as the placeholder in place of the plain resource.
                drawable = getTintedDrawable(context, placeholderRes, tintColor);
            }
            // without a tinted drawable the placeholder resource is used as it is
            if (drawable == null || request.placeholder(drawable) == null) {
                request.placeholder(placeholderRes);
            }
        }
        // Starts the load, showing the placeholder in the view until the image arrives.
        request.into(imageView);
    }

    /**
     * The drawable of resource tinted with tintColor, or null when the resource gives none.
     */
    private static Drawable getTintedDrawable(Context context, int resource, int tintColor) {
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resource);
        if (drawable == null) {
            return null;
        }
        // mutate gives the drawable its own state, so the tint does not reach other users of the
        // same resource; wrap lets setTint work on older platform versions.
        Drawable tinted = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable.mutate());
        androidx.core.graphics.drawable.DrawableCompat.setTint(tinted, tintColor);
        return tinted;
    }
}
