/*
 * Checks how ViewUtils turns an ApiResponse into a dialog message and title, and how it finds
 * child views by id. Server responses are built by writing fields into a Parcel and reading them
 * back through ApiResponse's Parcel constructor. A network failure is built from an IOException
 * wrapped in a RequestResult. The expected messages are the first message in a JSON error array,
 * or else a string resource chosen by the error type.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.ApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.api2.ErrorType;
import app.api2.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The writes follow the order the Parcel constructor reads: error type name, HTTP status 500,
     * body, then an int and a serializable left as 0 and null. The data position is rewound to 0
     * before reading.
     */
    private static ApiResponse serverError(final String body) {
        final Parcel parcel = Parcel.obtain();
        parcel.writeString(ErrorType.ERROR_SERVER.name());
        parcel.writeInt(500);
        parcel.writeString(body);
        parcel.writeInt(0);
        parcel.writeSerializable(null);
        parcel.setDataPosition(0);
        final ApiResponse response = new ApiResponse(parcel);
        parcel.recycle();
        return response;
    }

    @Test
    public void errorMessageIsTheFirstServerError() {
        final ApiResponse response = serverError(
                "[{\"error\":{\"code\":\"a\",\"message\":\"Card declined\"}},{\"error\":{\"message\":\"Other\"}}]");

        assertEquals("Card declined", ViewUtils.toErrorMessage(response));
        assertEquals("Card declined", ViewUtils.getErrorMessage(context, response));
        // A server error with a readable message still gets the default dialog title.
        assertEquals(context.getString(R.string.levelup_error_dialog_title_default),
                ViewUtils.getErrorTitle(context, response));
    }

    @Test
    public void errorMessageFallsBackByErrorType() {
        // An IOException carries no server message, so toErrorMessage gives null and errorMessage
        // falls back to the network error string.
        final ApiResponse network = new ApiResponse(new RequestResult(new IOException("refused")));
        assertNull(ViewUtils.toErrorMessage(network));
        assertEquals(context.getString(R.string.levelup_error_dialog_msg_io_network),
                ViewUtils.errorMessage(context, network));

        // A body that is not JSON gives the generic message.
        assertEquals(context.getString(R.string.levelup_error_dialog_msg_generic),
                ViewUtils.getErrorMessageString(context, serverError("not json")));
    }

    @Test
    public void findViewReturnsTheViewWithTheId() {
        final FrameLayout parent = new FrameLayout(context);
        final TextView child = new TextView(context);
        child.setId(android.R.id.text1);
        parent.addView(child);

        final TextView found = ViewUtils.findView(parent, android.R.id.text1);
        assertSame(child, found);
    }

    @Test(expected = IllegalArgumentException.class)
    public void findViewThrowsForAMissingView() {
        // No child has the text2 id, so getRequiredView must throw IllegalArgumentException, as
        // the annotation expects.
        ViewUtils.getRequiredView(new FrameLayout(context), android.R.id.text2);
    }
}
