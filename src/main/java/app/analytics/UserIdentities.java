/*
 * Identity values for the kit, any of which may be null. AnalyticsBridge converts id with
 * String.valueOf, so a null id reaches UserIdentitiesImpl as the text "null". email and pushToken
 * pass through unchanged.
 */
package app.analytics;


public final class UserIdentities {
    public final String email;
    public final Long id;
    public final String pushToken;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserIdentities)) {
            return false;
        }
        UserIdentities userIdentities = (UserIdentities) object;
        // areEqual compares the boxed Long by value, so two separate Long objects holding 7 match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, userIdentities.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, userIdentities.email)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pushToken, userIdentities.pushToken)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Null fields hash as 0. Example: id 7 with no email or token gives 7 * 31 = 217, then 217
        // * 31 = 6727, plus 0 = 6727.
        int hashCode;
        int hashCode2;
        Long identifier = this.id;
        int tokenHash = 0;
        if (identifier == null) {
            hashCode = 0;
        } else {
            hashCode = identifier.hashCode();
        }
        int i3 = hashCode * 31;
        String mail = this.email;
        if (mail == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = mail.hashCode();
        }
        int i4 = (i3 + hashCode2) * 31;
        String token = this.pushToken;
        if (token != null) {
            tokenHash = token.hashCode();
        }
        return i4 + tokenHash;
    }

    /**
     * None of the fields is checked for null.
     */
    public UserIdentities(Long id, String email, String pushToken) {
        this.id = id;
        this.email = email;
        this.pushToken = pushToken;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("UserIdentities(id=");
        builder.append(this.id);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", pushToken=");
        return builder.append(this.pushToken).append(')').toString();
    }
}
