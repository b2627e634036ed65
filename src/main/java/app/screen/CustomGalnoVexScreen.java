/*
 * Carries one campaign id as a Parcelable screen value, with equality, hashing and text form all
 * driven by that id alone. writeToParcel stores the id as a single int and CREATOR reads that int
 * back into a new instance, so a restored screen equals the one written.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomGalnoVexScreen extends Screen {

    /**
     * Sole state: equals, hashCode and the parcel payload all use only this value.
     */
    public final int campaignId;

    public CustomGalnoVexScreen(int id) { campaignId = id; }

    @Override
    public String
    toString() { return "CustomGalnoVexScreen(campaignId=" + campaignId + ')'; }

    @Override
    public int
    describeContents() { return 0; }

    @Override
    public boolean
    equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof CustomGalnoVexScreen)) {
            return false;
        }
        CustomGalnoVexScreen customGalnoVexScreen
                = (CustomGalnoVexScreen) other;

        return (campaignId == customGalnoVexScreen.campaignId);
    }

    /**
     * Integer.hashCode returns the int itself, so campaign 42 hashes to 42.
     */
    @Override
    public int
    hashCode() { return Integer.hashCode(campaignId); }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(campaignId);
    }

    public static final Parcelable.Creator<CustomGalnoVexScreen> CREATOR =
            new Parcelable.Creator<CustomGalnoVexScreen>() {

        @Override
        public CustomGalnoVexScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            return new CustomGalnoVexScreen(in.readInt());
        }

        @Override
        public CustomGalnoVexScreen[]
        newArray(int size) {
            return new CustomGalnoVexScreen[size];
        }
    };
}
