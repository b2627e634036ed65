package app.validation;

import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

/**
 * Field validation helper for validating the input as it is displayed in the UI.
 * - If the field is hidden it is valid by default.
 * - If the field is visible and it is blank it is invalid.
 * - If the field is visible and contains non-blank text it is valid.
 */
public final class VisibleFieldValidator {
    /**
     * @return [true] if the field is hidden or visible and contains non-blank input.
     */
    public final boolean isFieldValid(EditText field) {
        // INVISIBLE and GONE both count as hidden, so a blank field that is merely invisible still
        // passes.
        return field.getVisibility() != View.VISIBLE || !StringsKt.isBlank(field.getText());
    }
}
