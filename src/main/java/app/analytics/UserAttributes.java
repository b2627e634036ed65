/*
 * Optional profile fields passed to AnalyticsBridge.initialize or start, which copy them one by
 * one into the kit's UserAttributesImpl. Every string may be null. equals and hashCode treat null
 * fields as ordinary values, and toString prints them as "null".
 */
package app.analytics;

public final class UserAttributes {
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final boolean userLocationShared;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserAttributes)) {
            return false;
        }
        UserAttributes userAttributes = (UserAttributes) object;
        // areEqual is null-safe, so two null names match. All four fields must agree for the
        // objects to be equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, userAttributes.firstName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, userAttributes.lastName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, userAttributes.phoneNumber)) {
            return false;
        }
        if (this.userLocationShared != userAttributes.userLocationShared) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Follows the 31-multiplier chain, using 0 for any null string and 1 or 0 for the flag.
        // Example: all strings null and userLocationShared true give ((0 * 31 + 0) * 31 + 0) * 31
        // + 1 = 1. The same values with the flag false give 0.
        int hashCode;
        int hashCode2;
        String first = this.firstName;
        int phoneHash = 0;
        if (first == null) {
            hashCode = 0;
        } else {
            hashCode = first.hashCode();
        }
        int i2 = hashCode * 31;
        String last = this.lastName;
        if (last == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = last.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String phone = this.phoneNumber;
        if (phone != null) {
            phoneHash = phone.hashCode();
        }
        int i4 = (i3 + phoneHash) * 31;
        boolean shared = this.userLocationShared;
        return i4 + (shared ? 1 : 0);
    }

    /**
     * No null checks here, so any name or the phone number may be absent.
     */
    public UserAttributes(String firstName, String lastName, String phoneNumber, boolean userLocationShared) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.userLocationShared = userLocationShared;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("UserAttributes(firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", userLocationShared=");
        return builder.append(this.userLocationShared).append(')').toString();
    }
}
