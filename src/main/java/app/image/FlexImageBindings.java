/*
 * Shows a FlexImage in an ImageView through the static bind method and holds EMPTY_IMAGE, a
 * FlexImage with every field at its default. Url images are handed to the given FlexImageLoader,
 * so an image with only a url needs a non-null loader.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class FlexImageBindings {

    public static final FlexImage EMPTY_IMAGE = new FlexImage(null, null, null, null, 15);

    /**
     * Shows the color, else the resource, else the url of the image; with none of them the view is cleared.
     */
    public static final void bind(ImageView view, FlexImage flexImage, FlexImageLoader flexImageLoader) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(flexImage, "flexImage");
        Integer color = flexImage.color;
        if (color != null) {
            // The view's tag records the color or url that was bound, under the flex image tag id.
            view.setTag(R.id.levelup_flex_image_tag, color);
            // Clears any drawable so the background color shows through.
            view.setImageResource(0);
            Context context = view.getContext();
            int colorRes = flexImage.color;
            // The color field is read as a color resource id and resolved against the view's
            // context.
            view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        } else if (flexImage.resource != null) {
            view.setBackgroundColor(0);
            view.setImageResource(flexImage.resource);
        } else {
            String url = flexImage.url;
            if (url != null) {
                view.setTag(R.id.levelup_flex_image_tag, url);
                // A null loader throws here, and only when the image has a url but no color or
                // resource.
                Intrinsics.checkNotNull(flexImageLoader);
                flexImageLoader.load(flexImage, view);
            } else {
                view.setTag(R.id.levelup_flex_image_tag, (Object)null);
                view.setBackgroundColor(0);
                view.setImageResource(0);
            }
        }
    }
}
