/*
 * Describes an image by up to three sources, a color resource, a drawable resource or a url, plus
 * the options used when the url is fetched. It is an immutable value whose equals, hashCode and
 * toString cover all four fields. The mask constructor fills defaults bit by bit, and the
 * no-argument constructor passes 15 so every field takes its default.
 */
package app.image;


import kotlin.jvm.internal.Intrinsics;

public final class FlexImage {
    public final Integer color;
    public final Integer resource;
    public final String url;
    /**
     * Never null once built: a null argument is rejected unless the 8 bit swaps in default
     * options.
     */
    public final FlexImageFetcherOptions fetcherOptions;

    /**
     * Each set bit of mask replaces the matching argument with its default.
     */
    public FlexImage(Integer color, Integer resource, String url, FlexImageFetcherOptions fetcherOptions, int mask) {
        if ((mask & 1) != 0) {
            color = null;
        }
        if ((mask & 2) != 0) {
            resource = null;
        }
        if ((mask & 4) != 0) {
            url = null;
        }
        if ((mask & 8) != 0) {
            // Default options have no placeholder and no request options; mask 7 sets both of
            // their bits.
            fetcherOptions = new FlexImageFetcherOptions(null, null, 7);
        }
        // Runs after the defaults are applied, so null options without the 8 bit fail here.
        Intrinsics.checkNotNullParameter(fetcherOptions, "fetcherOptions");
        this.color = color;
        this.resource = resource;
        this.url = url;
        this.fetcherOptions = fetcherOptions;
    }

    public String toString() {
        var sb = new StringBuilder("FlexImage(color=")
                .append(this.color)
                .append(", resource=")
                .append(this.resource)
                .append(", url=")
                .append(this.url)
                .append(", fetcherOptions=")
                .append(this.fetcherOptions)
                .append(')');
        return sb.toString();
    }
    public int hashCode() {
        Integer color = this.color;
        int urlHash = 0;
        // Fields are folded in order with the factor 31; e.g. color 5, resource 2, no url, default
        // options: 5 * 31 = 155, (155 + 2) * 31 = 4867, 4867 * 31 = 150877, plus 0 gives 150877.
        int colorHash = (color == null ? 0 : color.hashCode()) * 31;
        Integer resource = this.resource;
        int resourceHash = resource == null ? 0 : resource.hashCode();
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return (((colorHash + resourceHash) * 31) + urlHash) * 31 + this.fetcherOptions.hashCode();
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlexImage)) {
            return false;
        }
        FlexImage flexImage = (FlexImage)other;
        if (!Intrinsics.areEqual(this.color, flexImage.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resource, flexImage.resource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, flexImage.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fetcherOptions, flexImage.fetcherOptions)) {
            return false;
        }
        return true;
    }

    public FlexImage() {
        // Mask 15 sets all four bits: null color, resource and url, plus default options.
        this(null, null, null, null, 15);
    }
}
