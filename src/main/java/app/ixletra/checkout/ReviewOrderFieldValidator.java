/*
 * Recomputes validity for the review-order fields: curbside and phone fields must not be blank
 * while enabled, and special instructions always pass.
 */
package app.ixletra.checkout;

import text.TextBinder;
import text.TextStyle;
import text.TextResource;
import com.kurejuicebar.kurejuicebar.android.app.R;

public final class ReviewOrderFieldValidator {
    // An enabled field with blank text is invalid
    public final ReviewOrderFieldState validateField(ReviewOrderFieldState reviewOrderFieldState) {
        boolean valid;
        // Blank includes whitespace-only text. A disabled field, such as hidden curbside details,
        // is valid even when empty.
        if (kotlin.text.StringsKt.isBlank(reviewOrderFieldState.text) && reviewOrderFieldState.enabled) {
            valid = false;
        } else {
            valid = true;
        }
        // Mask 11 keeps text, enabled and showError, so validation sets isValid and errorText but
        // never shows or hides an error; an invalid field gets the cannot-be-blank message, and a
        // valid one gets empty text.
        return ReviewOrderFieldState.copy$default(reviewOrderFieldState, null, false, valid, false, valid ? TextBinder.EMPTY : new TextResource((com.meldelia.levelup.core.model.MonetaryValue) null, (String) null, Integer.valueOf(R.string.levelup_global_error_field_cannot_be_blank), kotlin.collections.ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 11);
    }

    public final ReviewOrderFields validateFields(ReviewOrderFields fields) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fields, "fields");
        // Special instructions are always set valid with empty error text, so they never make the
        // form invalid.
        return fields.withFields(validateField(fields.curbsideColor), validateField(fields.curbsideMake), validateField(fields.curbsideModel), validateField(fields.phoneNumber), ReviewOrderFieldState.copy$default(fields.specialInstructions, null, false, true, false, TextBinder.EMPTY, 11));
    }
}
