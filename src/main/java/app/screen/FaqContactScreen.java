package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.SupportFaq;

public final class FaqContactScreen extends Screen {

    public final SupportFaq faq;

    public FaqContactScreen(SupportFaq faq) {
        wc.e_2.v(faq, "faq");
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

        return (wc.e_2.o(faq, screen.faq));
    }

    /**
     * The hash comes from faq alone, like equals, so both stay consistent as long as SupportFaq's
     * own pair does.
     */
    @Override
    public int
    hashCode() { return faq.hashCode(); }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        wc.e_2.v(out, "out");
        // Writes SupportFaq's class name with its data; reading resolves it through this class's
        // loader.
        out.writeParcelable(faq, flags);
    }

    public static final Parcelable.Creator<FaqContactScreen> CREATOR =
            new Parcelable.Creator<FaqContactScreen>() {

        @Override
        public FaqContactScreen
        createFromParcel(Parcel in) {
            wc.e_2.v(in, "parcel");
            return new FaqContactScreen(
                    (SupportFaq) in.readParcelable(FaqContactScreen.class.getClassLoader()));
        }

        @Override
        public FaqContactScreen[]
        newArray(int size) { return new FaqContactScreen[size]; }
    };
}
