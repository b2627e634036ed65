/*
 * Parcelable flow combining a final-status flag, an optional CampaignRepresentation and a required
 * title. The parcel holds an int flag (1 or 0), then the campaign via writeParcelable, then the
 * title string, and the Creator reads them back in that order. status may be null throughout: the
 * constructor does not check it, equals compares it with areEqual, and hashCode maps null to 0.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;


import kotlin.jvm.internal.Intrinsics;

public final class StatusRewardFlow extends BaseFlow {
    public static final Parcelable.Creator<StatusRewardFlow> CREATOR = new Creator();

    public final boolean isAtFinalStatus;
    public final CampaignRepresentation status;
    public final String title;

    public static final class Creator implements Parcelable.Creator<StatusRewardFlow> {
        @Override // android.os.Parcelable.Creator
        public StatusRewardFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which keeps these reads in the same
            // order as the writes in writeToParcel.
            return new StatusRewardFlow(parcel.readInt() != 0, (CampaignRepresentation) parcel.readParcelable(StatusRewardFlow.class.getClassLoader()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public StatusRewardFlow[] newArray(int size) {
            return new StatusRewardFlow[size];
        }
    }

    public StatusRewardFlow(boolean isAtFinalStatus, CampaignRepresentation status, String title) {
        // Only title is checked; status is accepted as null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.isAtFinalStatus = isAtFinalStatus;
        this.status = status;
        this.title = title;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StatusRewardFlow(isAtFinalStatus=");
        builder.append(this.isAtFinalStatus);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", title=");
        return builder.append(this.title).append(')').toString();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusRewardFlow)) {
            return false;
        }
        StatusRewardFlow statusRewardFlow = (StatusRewardFlow) obj;
        if (this.isAtFinalStatus != statusRewardFlow.isAtFinalStatus) {
            return false;
        }
        // areEqual treats two null statuses as equal and a null against a non-null status as
        // unequal.
        if (!Intrinsics.areEqual(this.status, statusRewardFlow.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, statusRewardFlow.title);
    }

    public int hashCode() {
        int result = (this.isAtFinalStatus ? 1 : 0) * 31;
        CampaignRepresentation campaignRepresentation = this.status;
        int statusHash = campaignRepresentation == null ? 0 : campaignRepresentation.hashCode();
        // Worked example: for a final status with a null campaign, the inner part is (31 + 0) * 31
        // = 961, and the title's hash is added to that.
        return this.title.hashCode() + (result + statusHash) * 31;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isAtFinalStatus ? 1 : 0);
        // writeParcelable accepts a null status, and readParcelable then returns null, which the
        // constructor allows.
        parcel.writeParcelable(this.status, flags);
        parcel.writeString(this.title);
    }
}
