/*
 * Adds fixed sizing query parameters to a product image URL: an original aspect ratio, the given
 * density, height 92 and width 133.
 */
package ordering;

import android.net.Uri;

public final class ImageUrlBuilder {
    public final String height;
    public final String width;
    public final String density;

    public final String buildImageUrl(String productUrl) {
        // Existing parameters are kept and the new ones are appended in order; input p.png with
        // density 2 gives p.png?aspect_ratio=original&density=2&height=92&width=133.
        productUrl = Uri.parse(productUrl).buildUpon().appendQueryParameter("aspect_ratio", "original").appendQueryParameter("density", this.density).appendQueryParameter("height", this.height).appendQueryParameter("width", this.width).build().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productUrl, "parse(url).buildUpon()\n \u2026      .build().toString()");
        return productUrl;
    }

    public ImageUrlBuilder(String density) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "density");
        this.height = "92";
        this.width = "133";
        this.density = density;
    }
}
