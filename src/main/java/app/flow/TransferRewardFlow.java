/*
 * Immutable pair of a merchant id and a required Reward, passed through an Android Parcel. The id
 * is written as a long, followed by the reward as a nested Parcelable, and createFromParcel reads
 * them back in that order using this class's class loader. equals and hashCode cover both fields.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Reward;

public final class TransferRewardFlow extends BaseFlow {
    public static final Parcelable.Creator<TransferRewardFlow> CREATOR = new ParcelCreator();

    public final long merchantId;
    public final Reward reward;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransferRewardFlow)) {
            return false;
        }
        TransferRewardFlow other = (TransferRewardFlow) obj;
        if (merchantId != other.merchantId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(reward, other.reward)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together; the result is 31 times that plus
        // reward.hashCode().
        int result = Long.hashCode(merchantId);
        return (result * 31) + reward.hashCode();
    }

    @Override
    public final String toString() {
        return "TransferRewardFlow(merchantId=" + merchantId + ", reward=" + reward + ')';
    }

    public TransferRewardFlow(long merchantId, Reward reward) {
        super();
        // Only reward is checked, since a long cannot be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
        this.merchantId = merchantId;
        this.reward = reward;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(merchantId);
        // flags are forwarded so the nested reward sees the same write flags.
        parcel.writeParcelable(reward, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new TransferRewardFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads the long before the reward, matching the
            // write order. A null reward in the parcel fails the constructor's check.
            return new TransferRewardFlow(parcel.readLong(), (Reward) parcel.readParcelable(TransferRewardFlow.class.getClassLoader()));
        }
    }
}
