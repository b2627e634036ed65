/*
 * Wraps a single non-null SupportFaq as a Parcelable screen, comparing and hashing by that FAQ's
 * own equals and hashCode. The FAQ is nested in the parcel with writeParcelable and rebuilt by
 * CREATOR with readParcelable using this class's loader, so SupportFaq must itself be Parcelable.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.SupportFaq;

public final class FaqContactScreen extends Screen {

    public final SupportFaq faq;

    public FaqContactScreen(SupportFaq faq) {
        // Rejects a null faq by throwing, which lets hashCode call faq.hashCode() without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faq, "faq");
        this.faq = faq;
    }

    @Override
    public String
    toString() { return "FaqContactScreen(faq=" + faq + ')'; }

    @Override
    public int
    describeContents() { return 0; }

    @Override
    public boolean
    equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof FaqContactScreen)) {
            return false;
        }
        FaqContactScreen screen = (FaqContactScreen) other;

        return (kotlin.jvm.internal.Intrinsics.areEqual(faq, screen.faq));
    }

    @Override
    public int
    hashCode() { return faq.hashCode(); }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(faq, flags);
    }

    public static final Parcelable.Creator<FaqContactScreen> CREATOR =
            new Parcelable.Creator<FaqContactScreen>() {

        @Override
        public FaqContactScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // A parcel holding a null FAQ would make the constructor throw here rather than yield
            // a screen.
            return new FaqContactScreen(
                    (SupportFaq) in.readParcelable(FaqContactScreen.class.getClassLoader()));
        }

        @Override
        public FaqContactScreen[]
        newArray(int size) { return new FaqContactScreen[size]; }
    };
}
