package signin;

import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.RegistrationFlowActivity;

import app.database.DatabaseProvider;
import journey.Journey;
import pay.ServerUser;

/** Steps the sign-in / sign-up job tests share: a person on the registration flow's screens. */
final class SignInSteps {

    private SignInSteps() {
    }

    /** From the signed-out home's status link ("sign in") to the registration flow's email step. */
    static void openRegistrationFromHome(final Journey j) {
        j.tap(R.id.header_status_layout);
        j.on(RegistrationFlowActivity.class);
        j.find(android.R.id.text1);
    }

    /** On the email step: an email that has no account leads to the sign-up form, filled in and sent. */
    static void signUp(final Journey j, final String email, final String first) {
        j.type(android.R.id.text1, email).tap(android.R.id.button1);
        j.find(R.id.levelup_user_first_name);
        j.draw("sign_up_" + first);
        j.type(R.id.levelup_user_first_name, first).type(R.id.levelup_user_last_name, "Lee")
                .type(android.R.id.text2, "secret12").tap(android.R.id.button1);
    }

    /** The user id the app has signed in (the app database's access token row), waiting for it. */
    static long signedInUserId(final Journey j) {
        j.until(() -> DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOneOrNull() != null, "a signed-in user");
        return DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOne().userId;
    }

    /** Whether the server signs this email in with this password (the account exists with it). */
    static long serverUserId(final String email, final String password) throws java.io.IOException {
        final String answer = ServerUser.request(com.meldelia.levelup.core.net.RequestExecutor.cachedBaseUrl, "POST", "v15/access_tokens",
                "{\"access_token\": {\"username\": \"" + email + "\", \"password\": \"" + password + "\"}}", null);
        return com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("access_token").get("user_id").getAsLong();
    }

    /** The field's error as the screen shows it (null when the field is accepted). */
    static CharSequence error(final Journey j, final int fieldId) {
        final EditText field = j.find(fieldId);
        assertNotNull(field);
        return field.getError();
    }
}
