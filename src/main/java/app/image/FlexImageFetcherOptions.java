/*
 * Holds two optional Glide settings for loading a FlexImage from a url: a placeholder resource and
 * RequestOptions. It is an immutable value with field-wise equals and hashCode, and toString also
 * prints an image request builder entry that is always null. The mask constructor nulls arguments
 * by bit, and the no-argument one passes 7 so both fields are null.
 */
package app.image;


import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class of Glide specific options for displaying a [FlexImage] in an [ImageView]
 */
public final class FlexImageFetcherOptions {
    /**
     * Null makes GlideFlexImageLoader fall back to its own fallbackColor for the placeholder.
     */
    public final Integer placeholderResource;

    /**
     * Null makes GlideFlexImageLoader apply its default fit and crop options.
     */
    public final RequestOptions requestOptions;

    /**
     * Each set bit of mask replaces the matching argument with null.
     */
    public FlexImageFetcherOptions(Integer placeholderResource, RequestOptions requestOptions, int mask) {
        // Only bits 1 and 2 are tested; the 4 bit set by mask 7 has no effect here.
        if ((mask & 1) != 0) {
            placeholderResource = null;
        }
        if ((mask & 2) != 0) {
            requestOptions = null;
        }
        this.placeholderResource = placeholderResource;
        this.requestOptions = requestOptions;
    }

    public String toString() {
        var sb = new StringBuilder("FlexImageFetcherOptions(placeholderResource=")
                .append(this.placeholderResource)
                .append(", requestOptions=")
                .append(this.requestOptions)
                .append(", imageRequestBuilder=")
                .append((Object) null)
                .append(')');
        return sb.toString();
    }
    public int hashCode() {
        Integer placeholder = this.placeholderResource;
        int optionsHash = 0;
        // E.g. placeholder 3 and no options: 3 * 31 = 93, then (93 + 0) * 31 = 2883.
        int result = (placeholder == null ? 0 : placeholder.hashCode()) * 31;
        RequestOptions options = this.requestOptions;
        optionsHash = options == null ? 0 : options.hashCode();
        result = (result + optionsHash) * 31;
        // the image request builder is always null and adds 0
        return result + 0;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlexImageFetcherOptions)) {
            return false;
        }
        FlexImageFetcherOptions flexImageFetcherOptions = (FlexImageFetcherOptions)other;
        if (!Intrinsics.areEqual(this.placeholderResource, flexImageFetcherOptions.placeholderResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestOptions, flexImageFetcherOptions.requestOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    public FlexImageFetcherOptions() {
        this(null, null, 7);
    }
}
