/*
 * Holds one stored user row: each of the 20 columns is a public final field set by the
 * constructor. equals and hashCode cover every field in declaration order, and toString prints one
 * field per line. The nested adapter pairs the ColumnAdapters that store customAttributes as a
 * byte array and gender as a String.
 */
package app.campaign;

import com.meldelia.levelup.core.model.User;

import java.util.Map;
import com.squareup.sqldelight.ColumnAdapter;

public final class UserEntity {

    /**
     * Primitive row key, never null; userId is a separate, nullable column.
     */
    public final long id;

    /**
     * Kept as a String; the same holds for termsAcceptedAt and userAppCreatedAt.
     */
    public final String bornAt;

    /**
     * Stored as bytes through customAttributesAdapter. The constructor keeps the given map object,
     * so later changes to it change equals and hashCode; maps compare by their entries, and a null
     * map hashes as 0.
     */
    public final Map<String, String> customAttributes;

    public final String customGender;

    public final boolean developerModeEnabled;

    public final String email;

    public final String firstName;

    /**
     * Stored as a String through genderAdapter. Unlike the configuration entity's fulfillmentType,
     * it is null-checked in hashCode; equals compares it with ==, by reference.
     */
    public final User.Gender gender;

    public final Long globalCredit;

    public final Long userId;

    public final boolean isConnectedToFacebook;

    public final boolean isDebitCardOnly;

    public final String lastName;

    /**
     * Plain int counts; Integer.hashCode returns the value itself, so 3 contributes 3.
     */
    public final int merchantsVisitedCount;

    public final int ordersCount;

    public final String phone;

    public final String termsAcceptedAt;

    public final Long totalSavings;

    public final String userAppCreatedAt;

    public final boolean phoneIsVerified;

    /**
     * Assigns each argument in declaration order, with no checks or copies.
     */
    public UserEntity(final long id, final String bornAt,
                      final Map<String,String> customAttributes, final String customGender,
                      final boolean developerModeEnabled, final String email,
                      final String firstName, final User.Gender gender, final Long globalCredit,
                      final Long userId, final boolean isConnectedToFacebook,
                      final boolean isDebitCardOnly, final String lastName,
                      final int merchantsVisitedCount, final int ordersCount, final String phone,
                      final String termsAcceptedAt, final Long totalSavings,
                      final String userAppCreatedAt, final boolean phoneIsVerified) {
        this.id = id;
        this.bornAt = bornAt;
        this.customAttributes = customAttributes;
        this.customGender = customGender;
        this.developerModeEnabled = developerModeEnabled;
        this.email = email;
        this.firstName = firstName;
        this.gender = gender;
        this.globalCredit = globalCredit;
        this.userId = userId;
        this.isConnectedToFacebook = isConnectedToFacebook;
        this.isDebitCardOnly = isDebitCardOnly;
        this.lastName = lastName;
        this.merchantsVisitedCount = merchantsVisitedCount;
        this.ordersCount = ordersCount;
        this.phone = phone;
        this.termsAcceptedAt = termsAcceptedAt;
        this.totalSavings = totalSavings;
        this.userAppCreatedAt = userAppCreatedAt;
        this.phoneIsVerified = phoneIsVerified;
    }

    /**
     * Adds each field's hash and multiplies by 31, in declaration order; nulls add 0 and booleans
     * 1 or 0. For id 2 and a null bornAt: 2*31 = 62, then (62 + 0)*31 = 1922. int overflow wraps
     * silently.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.bornAt == null ? 0 : this.bornAt.hashCode())) * 31;
        result = (result + (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 31;
        result = (result + (this.customGender == null ? 0 : this.customGender.hashCode())) * 31;
        result = (result + (this.developerModeEnabled ? 1 : 0)) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        result = (result + (this.globalCredit == null ? 0 : this.globalCredit.hashCode())) * 31;
        result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        result = (result + (this.isConnectedToFacebook ? 1 : 0)) * 31;
        result = (result + (this.isDebitCardOnly ? 1 : 0)) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (Integer.hashCode(this.merchantsVisitedCount) + result) * 31;
        result = (Integer.hashCode(this.ordersCount) + result) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.termsAcceptedAt == null ? 0 : this.termsAcceptedAt.hashCode())) * 31;
        result = (result + (this.totalSavings == null ? 0 : this.totalSavings.hashCode())) * 31;
        result = (result + (this.userAppCreatedAt == null ? 0 : this.userAppCreatedAt.hashCode())) * 31;
        // phoneIsVerified is added last, without a further multiply.
        return result + (this.phoneIsVerified ? 1 : 0);
    }

    /**
     * trimMargin strips each line up to its bar and drops the blank first and last lines, leaving
     * a UserEntity [ header, one field per line, and a closing bracket. Every field is printed,
     * email and phone included.
     */
    @Override
    public final String toString() {
        return kotlin.text.StringsKt.trimMargin("\n  |UserEntity [\n  |  id: " + id + "\n  |  bornAt: " + this.bornAt + "\n  |  customAttributes: " + this.customAttributes + "\n  |  customGender: " + this.customGender + "\n  |  developerModeEnabled: " + this.developerModeEnabled + "\n  |  email: " + this.email + "\n  |  firstName: " + this.firstName + "\n  |  gender: " + this.gender + "\n  |  globalCredit: " + this.globalCredit + "\n  |  userId: " + this.userId + "\n  |  isConnectedToFacebook: " + this.isConnectedToFacebook + "\n  |  isDebitCardOnly: " + this.isDebitCardOnly + "\n  |  lastName: " + this.lastName + "\n  |  merchantsVisitedCount: " + this.merchantsVisitedCount + "\n  |  ordersCount: " + this.ordersCount + "\n  |  phone: " + this.phone + "\n  |  termsAcceptedAt: " + this.termsAcceptedAt + "\n  |  totalSavings: " + this.totalSavings + "\n  |  userAppCreatedAt: " + this.userAppCreatedAt + "\n  |  phoneIsVerified: " + this.phoneIsVerified + "\n  |]\n  ", "|");
    }

    /**
     * The same instance returns true at once; otherwise it requires a UserEntity and compares each
     * field, stopping at the first mismatch. Primitives use ==, reference fields use null-safe
     * Intrinsics.areEqual, and gender uses == by reference. It reads the same fields as hashCode,
     * so equal entities hash alike.
     */
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof UserEntity && this.id == ((UserEntity)o).id && kotlin.jvm.internal.Intrinsics.areEqual(this.bornAt, ((UserEntity)o).bornAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.customAttributes, ((UserEntity)o).customAttributes) && kotlin.jvm.internal.Intrinsics.areEqual(this.customGender, ((UserEntity)o).customGender) && this.developerModeEnabled == ((UserEntity)o).developerModeEnabled && kotlin.jvm.internal.Intrinsics.areEqual(this.email, ((UserEntity)o).email) && kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, ((UserEntity)o).firstName) && this.gender == ((UserEntity)o).gender && kotlin.jvm.internal.Intrinsics.areEqual(this.globalCredit, ((UserEntity)o).globalCredit) && kotlin.jvm.internal.Intrinsics.areEqual(this.userId, ((UserEntity)o).userId) && this.isConnectedToFacebook == ((UserEntity)o).isConnectedToFacebook && this.isDebitCardOnly == ((UserEntity)o).isDebitCardOnly && kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, ((UserEntity)o).lastName) && this.merchantsVisitedCount == ((UserEntity)o).merchantsVisitedCount && this.ordersCount == ((UserEntity)o).ordersCount && kotlin.jvm.internal.Intrinsics.areEqual(this.phone, ((UserEntity)o).phone) && kotlin.jvm.internal.Intrinsics.areEqual(this.termsAcceptedAt, ((UserEntity)o).termsAcceptedAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalSavings, ((UserEntity)o).totalSavings) && kotlin.jvm.internal.Intrinsics.areEqual(this.userAppCreatedAt, ((UserEntity)o).userAppCreatedAt) && this.phoneIsVerified == ((UserEntity)o).phoneIsVerified);
    }

    // Column adapters for the fields stored in a non-primitive form.
    public static final class UserEntityAdapter
    {
        /**
         * Converts the attribute map to and from its byte array column.
         */
        public final ColumnAdapter<Map<String, String>, byte[]> customAttributesAdapter;
        /**
         * Converts gender to and from its String column.
         */
        public final ColumnAdapter<User.Gender, String> genderAdapter;

        /**
         * Keeps both adapters as given.
         */
        public UserEntityAdapter(final ColumnAdapter<Map<String, String>, byte[]> customAttributesAdapter, final ColumnAdapter<User.Gender, String> genderAdapter) {
            this.customAttributesAdapter = customAttributesAdapter;
            this.genderAdapter = genderAdapter;
        }
    }
}
