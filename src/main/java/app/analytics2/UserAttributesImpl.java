/*
 * Immutable set of optional profile attributes: a first name, last name and phone number that may
 * each be null, plus a location-sharing flag. The two user-attribute listeners in this package
 * read it to update a user.
 */
package app.analytics2;


import kotlin.jvm.internal.Intrinsics;

public final class UserAttributesImpl {

    public final String firstName;

    public final String lastName;

    public final String phoneNumber;

    public final boolean userLocationShared;

    /**
     * No argument is checked, so any string field may be null. Equals, hashCode and toString all
     * accept that.
     */
    public UserAttributesImpl(String firstName, String lastName, String phoneNumber, boolean userLocationShared) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.userLocationShared = userLocationShared;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAttributesImpl)) {
            return false;
        }
        UserAttributesImpl userAttributesImpl = (UserAttributesImpl) obj;
        // Intrinsics.areEqual treats two nulls as equal, and a null against a non-null value as
        // unequal.
        if (!Intrinsics.areEqual(this.firstName, userAttributesImpl.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userAttributesImpl.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, userAttributesImpl.phoneNumber)) {
            return false;
        }
        return this.userLocationShared == userAttributesImpl.userLocationShared;
    }

    public final int hashCode() {
        String str = this.firstName;
        int phoneHash = 0;
        // Each null string contributes 0, and the flag adds 1 or 0 at the end. With all strings
        // null, the hash is 0 when the flag is false and 1 when it is true.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lastName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.phoneNumber;
        if (str3 != null) {
            phoneHash = str3.hashCode();
        }
        return ((hashCode2 + phoneHash) * 31) + (this.userLocationShared ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAttributesImpl(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", userLocationShared=");
        return sb.append(this.userLocationShared).append(')').toString();
    }
}
