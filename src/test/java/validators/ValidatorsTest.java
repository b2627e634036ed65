/*
 * Runs the static Validators checks on real EditText fields. A blank field fails with the blank
 * error, a field typed as an email address also needs a valid address, and isAmountValid needs an
 * amount above zero. Each failure is read back from the field's error text and compared with the
 * app's string resource.
 */
package validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The input type is set before the text; it is what makes Validators apply the email check.
     */
    private EditText field(final String text, final int inputType) {
        final EditText field = new EditText(context);
        field.setInputType(inputType);
        field.setText(text);
        return field;
    }

    @Test
    public void blankFieldFailsWithTheBlankError() {
        // Three spaces are expected to count as blank, so whitespace-only text fails like empty
        // text.
        final EditText field = field("   ", InputType.TYPE_CLASS_TEXT);

        assertFalse(Validators.isValid(field));
        assertEquals(context.getString(R.string.levelup_global_error_field_cannot_be_blank), field.getError().toString());
    }

    @Test
    public void emailFieldNeedsAnEmailAddress() {
        final int email = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        final EditText bad = field("someone", email);
        assertFalse(Validators.isValid(bad));
        assertEquals(context.getString(R.string.levelup_global_error_field_invalid_email), bad.getError().toString());

        // The address passes and leaves no error despite the surrounding spaces.
        final EditText good = field(" someone@example.com ", email);
        assertTrue(Validators.validate(good));
        assertNull(good.getError());

        // Not an email field: any non-blank text passes.
        assertTrue(Validators.isValid(field("someone", InputType.TYPE_CLASS_TEXT)));
    }

    @Test
    public void amountMustBeAboveZero() {
        // "$0.00" is zero and fails, while "$0.50" is above zero and passes, so the currency
        // symbol is accepted in the text.
        assertFalse(Validators.isAmountValid(field("$0.00", InputType.TYPE_CLASS_NUMBER)));
        assertTrue(Validators.isAmountValid(field("$0.50", InputType.TYPE_CLASS_NUMBER)));
    }
}
