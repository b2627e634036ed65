/*
 * Describes a web view page by URL, title, optional internal URL prefix and four behaviour flags,
 * as an immutable screen value with equality, hashing, a string form and Parcel support. The
 * constructor taking a trailing int fills in defaults for the arguments whose bits are set, then
 * delegates to the main constructor, which rejects a null url or title. writeToParcel and the
 * creator share one fixed field order: prefix, JavaScript flag, url, toolbar flag, prefix check
 * flag, title, back flag.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class WebViewScreen extends Screen {

    public static final Parcelable.Creator<WebViewScreen> CREATOR = new WebViewScreenCreator();
    public final boolean backEnabled;
    public final boolean isJavascriptEnabled;

    public final String title;

    public final String internalUrlsPrefix;

    public final String url;
    public final boolean showToolbar;
    public final boolean shouldValidateUrlPrefix;

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("WebViewScreen(internalUrlsPrefix=");
        toStringSb.append(internalUrlsPrefix);
        toStringSb.append(", isJavascriptEnabled=");
        toStringSb.append(isJavascriptEnabled);
        toStringSb.append(", url=");
        toStringSb.append(url);
        toStringSb.append(", showToolbar=");
        toStringSb.append(showToolbar);
        toStringSb.append(", shouldValidateUrlPrefix=");
        toStringSb.append(shouldValidateUrlPrefix);
        toStringSb.append(", title=");
        toStringSb.append(title);
        toStringSb.append(", backEnabled=");
        return toStringSb.append(backEnabled).append(')').toString();
    }

    // Bits of defaultMarker select the default value of the matching parameter.
    public WebViewScreen(String internalUrlsPrefix, boolean isJavascriptEnabled,
            String url, boolean showToolbar, boolean shouldValidateUrlPrefix,
            String title, int defaultMarker) {
        // Bit 1 sets the prefix to null, 2 turns JavaScript off, 4 sets the url to empty, 8 turns
        // the toolbar off, 16 turns the prefix check on, and 32 sets the title to empty.
        // backEnabled is always false on this path, whatever the marker holds.
        this((defaultMarker & 1) != 0 ? null : internalUrlsPrefix,
                (defaultMarker & 2) != 0 ? false : isJavascriptEnabled,
                (defaultMarker & 4) != 0 ? "" : url, (defaultMarker & 8) != 0 ? false : showToolbar,
                (defaultMarker & 16) != 0 ? true : shouldValidateUrlPrefix,
                (defaultMarker & 32) != 0 ? "" : title, false);
    }

    public WebViewScreen() {
        // Marker 127 sets bits 1 through 64, so every defaulted field is replaced: prefix null,
        // JavaScript off, url and title empty, toolbar off, prefix check on, back off. The null
        // url and title passed here therefore never reach the null check.
        this(null, false, null, false, false, null, 127);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewScreen)) {
            return false;
        }
        WebViewScreen otherScreen = (WebViewScreen) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(internalUrlsPrefix, otherScreen.internalUrlsPrefix)) {
            return false;
        }
        if (isJavascriptEnabled != otherScreen.isJavascriptEnabled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(url, otherScreen.url)) {
            return false;
        }
        if (showToolbar != otherScreen.showToolbar) {
            return false;
        }
        if (shouldValidateUrlPrefix != otherScreen.shouldValidateUrlPrefix) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, otherScreen.title)) {
            return false;
        }
        return backEnabled == otherScreen.backEnabled;
    }

    @Override
    public final int hashCode() {
        String internalUrlsPrefix = this.internalUrlsPrefix;
        // internalUrlsPrefix is the only nullable field and hashes to 0 when null. url and title
        // are dereferenced directly because the main constructor refuses null for them.
        int hashCodeValue = internalUrlsPrefix == null ? 0 : internalUrlsPrefix.hashCode();
        int multiplier = 31;
        // Each step multiplies the running total by 31 and adds the next field, with booleans as 1
        // or 0, in constructor argument order.
        int result = hashCodeValue * multiplier;
        int hashCode = isJavascriptEnabled ? 1 : 0;
        int result2 = (result + hashCode) * multiplier;
        int result3 = (url.hashCode() + result2) * multiplier;
        hashCode = showToolbar ? 1 : 0;
        int result4 = (result3 + hashCode) * multiplier;
        hashCode = shouldValidateUrlPrefix ? 1 : 0;
        int result5 = (result4 + hashCode) * multiplier;
        int result6 = (title.hashCode() + result5) * multiplier;
        hashCode = backEnabled ? 1 : 0;
        return result6 + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Each boolean becomes an int 1 or 0, and this sequence must match createFromParcel
        // exactly.
        out.writeString(internalUrlsPrefix);
        out.writeInt(isJavascriptEnabled ? 1 : 0);
        out.writeString(url);
        out.writeInt(showToolbar ? 1 : 0);
        out.writeInt(shouldValidateUrlPrefix ? 1 : 0);
        out.writeString(title);
        out.writeInt(backEnabled ? 1 : 0);
    }

    public static final class WebViewScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            String internalUrlsPrefix = parcel.readString();
            boolean isJavascriptEnabled = parcel.readInt() != 0;
            // Arguments are evaluated left to right, so the remaining reads land on url, toolbar
            // flag, prefix check flag, title and back flag in write order. A null url or title in
            // the parcel fails the constructor's null check.
            return new WebViewScreen(internalUrlsPrefix, isJavascriptEnabled, parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new WebViewScreen[size];
        }
    }

    public WebViewScreen(String internalUrlsPrefix, boolean isJavascriptEnabled,
            String url, boolean showToolbar, boolean shouldValidateUrlPrefix,
            String title, boolean backEnabled) {
        super();
        // url and title must be non-null, while the other string field, internalUrlsPrefix, may be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.internalUrlsPrefix = internalUrlsPrefix;
        this.isJavascriptEnabled = isJavascriptEnabled;
        this.url = url;
        this.showToolbar = showToolbar;
        this.shouldValidateUrlPrefix = shouldValidateUrlPrefix;
        this.title = title;
        this.backEnabled = backEnabled;
    }
}
