package app.image;

import android.widget.ImageView;

/**
 * An interface for loading a [FlexImage] into an [ImageView].
 */
public interface FlexImageLoader {
    /**
     * FlexImageBindings calls this only when the image has a url and no color or resource.
     */
    void load(FlexImage flexImage, ImageView imageView);
}
