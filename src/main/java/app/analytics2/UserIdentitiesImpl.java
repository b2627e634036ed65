/*
 * Immutable holder for a user's identity values: an id, an email address and a push token, each
 * optional, with null-safe equality and hashing.
 */
package app.analytics2;



import kotlin.jvm.internal.Intrinsics;

public final class UserIdentitiesImpl {

    public final String id;

    public final String email;

    public final String pushToken;

    /**
     * Stores each argument as given. None is checked, so all three may be null.
     */
    public UserIdentitiesImpl(String id, String email, String pushToken) {
        this.id = id;
        this.email = email;
        this.pushToken = pushToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserIdentitiesImpl)) {
            return false;
        }
        UserIdentitiesImpl userIdentitiesImpl = (UserIdentitiesImpl) obj;
        // Compares each field with Intrinsics.areEqual, where two nulls match and null never
        // matches a non-null value.
        if (!Intrinsics.areEqual(this.id, userIdentitiesImpl.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userIdentitiesImpl.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushToken, userIdentitiesImpl.pushToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.id;
        int tokenHash = 0;
        // Null strings contribute 0, and the last field is added without a final multiply by 31.
        // So all three null gives 0, and only a push token set gives exactly that token's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.pushToken;
        if (str3 != null) {
            tokenHash = str3.hashCode();
        }
        return hashCode2 + tokenHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserIdentitiesImpl(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", pushToken=");
        return sb.append(this.pushToken).append(')').toString();
    }
}
