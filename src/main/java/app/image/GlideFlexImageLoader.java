package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.meldelia.levelup.design.image.FlexImageView;

import m6.i_2;
import m6.k_2;
import m6.p;

import menu.BundleKeys;

import kotlin.jvm.internal.Intrinsics;

/*
 * Loads the url of a [FlexImage] into an [ImageView] using Glide.
 */
public final class GlideFlexImageLoader implements FlexImageLoader {
    /**
     * May be null. When the options give no placeholder, this value is used as the placeholder, so
     * it is passed on as a resource id.
     */
    public final Integer fallbackColor;

    public GlideFlexImageLoader(Integer fallbackColor) {
        super();
        this.fallbackColor = fallbackColor;
    }

    public final void load(FlexImage flexImage, ImageView imageView) {
        Intrinsics.checkNotNullParameter(flexImage, "flexImage");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        g_2 request = com.bumptech.glide.b_2.f(imageView).m(flexImage.url);
        if (flexImage.fetcherOptions.requestOptions == null) {
            // the default options are built here but never applied to the request
            v6.a_2 fitCenter = new v6.g_2().s(k_2.a, new p());
            fitCenter.y = true;
            v6.a_2 centerCrop = ((v6.g_2) fitCenter).s(k_2.c, new i_2());
            Intrinsics.checkNotNullExpressionValue(centerCrop, "RequestOptions().fitCenter().centerCrop()");
        }
        // Placeholder order is fetcherOptions.placeholderResource, then fallbackColor. When both
        // are null, no placeholder is set at all.
        Number placeHolderResource = flexImage.fetcherOptions.placeholderResource;
        if (placeHolderResource == null) {
            placeHolderResource = this.fallbackColor;
        }
        if (placeHolderResource != null) {
            int placeholderRes = placeHolderResource.intValue();
            Drawable drawable = null;
            Number flexTint;
            // Only a FlexImageView can supply a tint. Any other ImageView gets the untinted
            // placeholder.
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
                drawable = BundleKeys.getTintedDrawable(context, placeholderRes, tintColor);
            }
            // without a tinted drawable the placeholder resource is used as it is
            if (drawable == null || request.k(drawable) == null) {
                request.j(placeholderRes);
            }
        }
        // Reached on every path, with or without a placeholder.
        request.A(imageView);
    }
}
