/*
 * Checks how TextResource and TextBinder resolve to strings under an en-US configuration. The
 * cases are plain text, a monetary value with its currency symbol, a string resource, the empty
 * binder, and binding a resolved text into a TextView.
 */
package text;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.core.model.MonetaryValue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public final class TextResourceTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void resolvesPlainText() {
        assertEquals("Hello", TextBinder.fromText("Hello").resolve(context));
    }

    @Test
    public void resolvesMoneyWithSymbol() {
        // The last argument is a bit mask. 30 leaves bit 1 clear, so the money argument is kept,
        // and 550 resolves to $5.50 under en-US.
        assertEquals("$5.50", new TextResource(new MonetaryValue(550L), null, null, null, null, 30).resolve(context));
    }

    @Test
    public void resolvesResource() {
        assertEquals(context.getString(android.R.string.ok),
                TextResource.Companion.fromResource(android.R.string.ok).resolve(context));
    }

    @Test
    public void maskDefaultsArguments() {
        // Mask 3 sets bits 1 and 2, so the given monetary value and text are replaced by defaults,
        // which read back as null. The resource id is kept and is what resolves.
        TextResource resource = new TextResource(new MonetaryValue(1L), "text", android.R.string.ok,
                Collections.emptyList(), TextStyle.DEFAULT, 3);
        assertEquals(null, resource.getMonetaryValue());
        assertEquals(null, resource.getText());
        assertEquals(context.getString(android.R.string.ok), resource.resolve(context));
    }

    @Test
    public void emptyResolvesToEmptyString() {
        assertEquals("", TextBinder.EMPTY.resolve(context));
    }

    @Test
    public void bindSetsTheResolvedText() {
        TextView view = new TextView(context);
        TextBinder.bind(view, TextBinder.fromText("Bound"));
        assertEquals("Bound", view.getText().toString());
        // Binding null clears the view to an empty text instead of keeping the previous one.
        TextBinder.bind(view, null);
        assertEquals("", view.getText().toString());
    }
}
