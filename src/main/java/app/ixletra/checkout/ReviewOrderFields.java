/*
 * Immutable snapshot of the five review-order inputs (three curbside car details, phone number,
 * special instructions) with three derived flags: whether any curbside error is shown, whether any
 * field is invalid, and whether the phone error is shown. Each flag is computed from the fields on
 * first access and then cached, which stays correct because the fields never change. A changed
 * form is a new instance from withFields or copy$default, with fresh flags. The validator and
 * reducer pass these snapshots along, replacing one or more field states at each step.
 */
package app.ixletra.checkout;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ReviewOrderFields {
    public final ReviewOrderFieldState curbsideColor;
    public final ReviewOrderFieldState curbsideMake;
    public final ReviewOrderFieldState curbsideModel;
    /**
     * kotlin.LazyKt.lazy runs each flag's function at most once (synchronized by default) and
     * returns the cached Boolean after that.
     */
    public final kotlin.Lazy hasCurbsideErrors$delegate;
    public final kotlin.Lazy hasInvalidFields$delegate;
    public final kotlin.Lazy hasPhoneError$delegate;
    public final ReviewOrderFieldState phoneNumber;
    public final ReviewOrderFieldState specialInstructions;

    public ReviewOrderFields() {
        // The trailing mask and null marker select the defaults constructor, which builds every
        // field state from scratch.
        this(null, null, null, null, null, 31, null);
    }

    public ReviewOrderFields(ReviewOrderFieldState curbsideColor, ReviewOrderFieldState curbsideMake, ReviewOrderFieldState curbsideModel, ReviewOrderFieldState phoneNumber, ReviewOrderFieldState specialInstructions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curbsideColor, "curbsideColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curbsideMake, "curbsideMake");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curbsideModel, "curbsideModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialInstructions, "specialInstructions");
        this.curbsideColor = curbsideColor;
        this.curbsideMake = curbsideMake;
        this.curbsideModel = curbsideModel;
        this.phoneNumber = phoneNumber;
        this.specialInstructions = specialInstructions;
        // True when any curbside field shows an error
        final class HasCurbsideErrors extends Lambda implements Function0 {
            HasCurbsideErrors() {
                super(0);
            }

            @Override
            public Object invoke() {
                ReviewOrderFields fields = ReviewOrderFields.this;
                // Only the three curbside fields are checked; the loop stops at the first one
                // whose error is shown.
                List list = kotlin.collections.CollectionsKt.listOf(new ReviewOrderFieldState[]{fields.curbsideColor, fields.curbsideMake, fields.curbsideModel});
                boolean found = false;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (((ReviewOrderFieldState) iterator.next()).showError) {
                            found = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(found);
            }
        }
        this.hasCurbsideErrors$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new HasCurbsideErrors());
        // True when any field is not valid
        final class HasInvalidFields extends Lambda implements Function0 {
            HasInvalidFields() {
                super(0);
            }

            @Override
            public Object invoke() {
                ReviewOrderFields fields = ReviewOrderFields.this;
                // All five fields are checked, including special instructions, which the validator
                // always marks valid; the loop stops at the first invalid field.
                List list = kotlin.collections.CollectionsKt.listOf(new ReviewOrderFieldState[]{fields.curbsideColor, fields.curbsideMake, fields.curbsideModel, fields.phoneNumber, fields.specialInstructions});
                boolean found = false;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!((ReviewOrderFieldState) iterator.next()).isValid) {
                            found = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(found);
            }
        }
        this.hasInvalidFields$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new HasInvalidFields());
        final class HasPhoneError extends Lambda implements Function0 {
            HasPhoneError() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Mirrors the phone field's showError, cached like the other flags.
                return Boolean.valueOf(ReviewOrderFields.this.phoneNumber.showError);
            }
        }
        this.hasPhoneError$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new HasPhoneError());
    }

    // Set bits of mask keep the current value of the matching field
    public static ReviewOrderFields copy$default(ReviewOrderFields reviewOrderFields, ReviewOrderFieldState curbsideColor, ReviewOrderFieldState curbsideMake, ReviewOrderFieldState curbsideModel, ReviewOrderFieldState phoneNumber, ReviewOrderFieldState specialInstructions, int mask) {
        // Example: mask 30 (2 + 4 + 8 + 16) keeps everything but curbsideColor, which comes from
        // the argument; arguments for kept fields are ignored and may be null.
        return reviewOrderFields.withFields((mask & 1) != 0 ? reviewOrderFields.curbsideColor : curbsideColor, (mask & 2) != 0 ? reviewOrderFields.curbsideMake : curbsideMake, (mask & 4) != 0 ? reviewOrderFields.curbsideModel : curbsideModel, (mask & 8) != 0 ? reviewOrderFields.phoneNumber : phoneNumber, (mask & 16) != 0 ? reviewOrderFields.specialInstructions : specialInstructions);
    }

    /**
     * Builds a new instance instead of changing this one, so the lazy flags of the result are
     * computed from the new fields; all five states must be non-null.
     */
    public final ReviewOrderFields withFields(ReviewOrderFieldState curbsideColor, ReviewOrderFieldState curbsideMake, ReviewOrderFieldState curbsideModel, ReviewOrderFieldState phoneNumber, ReviewOrderFieldState specialInstructions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curbsideColor, "curbsideColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curbsideMake, "curbsideMake");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curbsideModel, "curbsideModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialInstructions, "specialInstructions");
        return new ReviewOrderFields(curbsideColor, curbsideMake, curbsideModel, phoneNumber, specialInstructions);
    }

    /**
     * Compares the five field states in order; the cached flags are not compared, since they
     * follow from the fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewOrderFields)) {
            return false;
        }
        ReviewOrderFields reviewOrderFields = (ReviewOrderFields) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.curbsideColor, reviewOrderFields.curbsideColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.curbsideMake, reviewOrderFields.curbsideMake)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.curbsideModel, reviewOrderFields.curbsideModel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, reviewOrderFields.phoneNumber)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.specialInstructions, reviewOrderFields.specialInstructions);
    }

    public int hashCode() {
        // A 31-multiplier chain over the five field states in declaration order; the lazy flags
        // take no part in hashing.
        return this.specialInstructions.hashCode() + ((this.phoneNumber.hashCode() + ((this.curbsideModel.hashCode() + ((this.curbsideMake.hashCode() + (this.curbsideColor.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReviewOrderFields(curbsideColor=");
        builder.append(this.curbsideColor);
        builder.append(", curbsideMake=");
        builder.append(this.curbsideMake);
        builder.append(", curbsideModel=");
        builder.append(this.curbsideModel);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", specialInstructions=");
        builder.append(this.specialInstructions);
        builder.append(')');
        return builder.toString();
    }

    // Every field takes its default state
    public ReviewOrderFields(ReviewOrderFieldState curbsideColor, ReviewOrderFieldState curbsideMake, ReviewOrderFieldState curbsideModel, ReviewOrderFieldState phoneNumber, ReviewOrderFieldState specialInstructions, int mask, DefaultConstructorMarker marker) {
        // The arguments and mask are ignored. Color, make, model and special instructions start
        // empty, enabled and valid. Phone uses mask 29, which leaves enabled as the false passed
        // in, so it starts disabled and a blank phone passes validation until its first edit
        // enables it.
        this(new ReviewOrderFieldState((String) null, false, 31), new ReviewOrderFieldState((String) null, false, 31), new ReviewOrderFieldState((String) null, false, 31), new ReviewOrderFieldState((String) null, false, 29), new ReviewOrderFieldState((String) null, false, 31));
    }
}
