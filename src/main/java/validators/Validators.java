package validators;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Checks of the text the user typed into form fields. A field that fails gets its error text set,
 * so callers that want every field marked run all checks before combining the results.
 */
public final class Validators {

    private Validators() {
    }

    /**
     * A field passes when its trimmed text is not empty; an email field (input type
     * textEmailAddress or textWebEmailAddress) must also hold an email address.
     *
     * @return true when the field passes; else its error text is set.
     */
    public static boolean isValid(@NonNull final EditText field) {
        if (!isNotEmpty(field)) {
            return false;
        }

        final int variation = field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        final boolean isEmail = variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);

        if (isEmail && !Patterns.EMAIL_ADDRESS.matcher(field.getText().toString().trim()).matches()) {
            setErrorText(field, R.string.levelup_global_error_field_invalid_email);
            return false;
        }

        return true;
    }

    /**
     * Same as {@link #isValid(EditText)}.
     */
    public static boolean validate(@NonNull final EditText field) {
        return isValid(field);
    }

    /**
     * @return true when the field's trimmed text is not empty; else its error text is set to
     *         "cannot be blank".
     */
    public static boolean isNotEmpty(@NonNull final TextView field) {
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            setErrorText(field, R.string.levelup_global_error_field_cannot_be_blank);
            return false;
        }

        field.setError(null);
        return true;
    }

    /**
     * Same as {@link #isNotEmpty(TextView)}.
     */
    public static boolean isNotBlank(@NonNull final TextView field) {
        return isNotEmpty(field);
    }

    /**
     * An amount field (formatted as money while typing, e.g. "$0.00") passes when its digits make
     * an amount above zero.
     *
     * @return true when the field passes; else its error text is set to "cannot be blank".
     */
    public static boolean isAmountValid(@NonNull final TextView field) {
        final String digits = field.getText().toString().replaceAll("[^0-9]", "");

        if (digits.replace("0", "").isEmpty()) {
            setErrorText(field, R.string.levelup_global_error_field_cannot_be_blank);
            return false;
        }

        field.setError(null);
        return true;
    }

    /**
     * Shows the string as the field's error.
     */
    public static void setErrorText(@NonNull final TextView field, @StringRes final int message) {
        field.setError(field.getContext().getString(message));
    }
}
