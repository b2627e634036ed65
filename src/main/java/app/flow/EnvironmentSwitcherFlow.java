/*
 * Wraps one Environment enum constant in a parcelable flow. The constant travels through a Parcel
 * as its name() string and is rebuilt with Environment.valueOf. Renaming a constant therefore
 * stops parcels written under the old name from being restored. Equality and the hash come from
 * the constant alone.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.environment2.Environment;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentSwitcherFlow extends BaseFlow {
    public static final Parcelable.Creator<EnvironmentSwitcherFlow> CREATOR = new Creator();

    public final Environment environment;

    public static final class Creator implements Parcelable.Creator<EnvironmentSwitcherFlow> {
        @Override // android.os.Parcelable.Creator
        public EnvironmentSwitcherFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException when the string matches no constant, and a
            // null string also fails, so a corrupt or stale parcel cannot be restored.
            return new EnvironmentSwitcherFlow(Environment.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public EnvironmentSwitcherFlow[] newArray(int size) {
            return new EnvironmentSwitcherFlow[size];
        }
    }

    public EnvironmentSwitcherFlow(Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.environment = environment;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("EnvironmentSwitcherFlow(environment=");
        builder.append(this.environment);
        builder.append(')');
        return builder.toString();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvironmentSwitcherFlow)) {
            return false;
        }
        // Enum constants are single instances, so comparing references is enough to compare
        // environments.
        return this.environment == ((EnvironmentSwitcherFlow) obj).environment;
    }

    public int hashCode() {
        return this.environment.hashCode();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // name() gives exactly the text that valueOf in the Creator expects back.
        parcel.writeString(this.environment.name());
    }
}
