/*
 * Immutable flow describing a web page: a validation switch, an optional description, a url string
 * and three optional integer resources. Parcelling writes the boolean as an int, then the two
 * strings, then each nullable Integer as a presence flag followed by its value when present; the
 * creator reads in that exact order. A mask constructor fills chosen parameters with defaults, and
 * the no-arg constructor uses a mask with all six bits set. Equality and hashing cover all six
 * fields.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFlow extends BaseFlow {
    public static final Parcelable.Creator<WebViewFlow> CREATOR = new WebViewFlowCreator();
    public final String infoDescription;
    public final boolean shouldValidateUrlPrefix;
    public final String url;
    public final Integer urlResource;
    public final Integer titleResource;
    public final Integer urlPrefixResource;

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The boolean travels as 1 or 0; the creator maps any nonzero int back to true.
        out.writeInt(this.shouldValidateUrlPrefix ? 1 : 0);
        out.writeString(this.infoDescription);
        out.writeString(this.url);
        Integer urlResource = this.urlResource;
        // Each nullable Integer is written as a presence flag: 0 alone for null, or 1 followed by
        // the value. For example, titleResource 5 writes 1 then 5, while a null writes just 0.
        if (urlResource == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(urlResource.intValue());
        }
        Integer titleResource = this.titleResource;
        if (titleResource == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(titleResource.intValue());
        }
        Integer urlPrefixResource = this.urlPrefixResource;
        if (urlPrefixResource == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(urlPrefixResource.intValue());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebViewFlow(shouldValidateUrlPrefix=");
        sb.append(this.shouldValidateUrlPrefix);
        sb.append(", infoDescription=");
        sb.append(this.infoDescription);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", urlResource=");
        sb.append(this.urlResource);
        sb.append(", titleResource=");
        sb.append(this.titleResource);
        sb.append(", urlPrefixResource=");
        sb.append(this.urlPrefixResource);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewFlow)) {
            return false;
        }
        WebViewFlow webViewFlow = (WebViewFlow) obj;
        if (this.shouldValidateUrlPrefix != webViewFlow.shouldValidateUrlPrefix) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoDescription, webViewFlow.infoDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, webViewFlow.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlResource, webViewFlow.urlResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleResource, webViewFlow.titleResource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlPrefixResource, webViewFlow.urlPrefixResource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order of the parcel with a 31 multiplier; a false
        // flag starts the result at 0, and null optionals add 0.
        int result = (this.shouldValidateUrlPrefix ? 1 : 0) * 31;
        result = (result + (this.infoDescription == null ? 0 : this.infoDescription.hashCode())) * 31;
        result = (result + this.url.hashCode()) * 31;
        result = (result + (this.urlResource == null ? 0 : this.urlResource.hashCode())) * 31;
        result = (result + (this.titleResource == null ? 0 : this.titleResource.hashCode())) * 31;
        return result + (this.urlPrefixResource == null ? 0 : this.urlPrefixResource.hashCode());
    }

    public static final class WebViewFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads follow the write order: flag,
            // infoDescription, url, then for each Integer a flag read that decides whether a
            // second readInt supplies the value or null is used.
            return new WebViewFlow(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new WebViewFlow[i];
        }
    }

    public WebViewFlow(boolean shouldValidateUrlPrefix, String infoDescription, String url, Integer urlResource, Integer titleResource, Integer urlPrefixResource) {
        super();
        this.shouldValidateUrlPrefix = shouldValidateUrlPrefix;
        this.infoDescription = infoDescription;
        this.url = url;
        this.urlResource = urlResource;
        this.titleResource = titleResource;
        this.urlPrefixResource = urlPrefixResource;
    }

    // Each bit of mask selects the default value for the matching parameter.
    public WebViewFlow(String infoDescription, String url, Integer titleResource, int mask) {
        // Bit 1 sets shouldValidateUrlPrefix to true, bit 2 nulls infoDescription, bit 4 replaces
        // url with an empty string, and bit 16 nulls titleResource. urlResource and
        // urlPrefixResource are always null here, so bits 8 and 32 change nothing. With mask 0 the
        // given values pass through and the flag is false.
        this((mask & 1) != 0, (mask & 2) != 0 ? null : infoDescription, (mask & 4) != 0 ? "" : url, null, (mask & 16) != 0 ? null : titleResource, null);
    }

    public WebViewFlow() {
        // Mask 63 sets every bit, giving true, null, an empty url and null for all three
        // resources.
        this(null, null, null, 63);
    }
}
