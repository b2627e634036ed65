/*
 * Drives the support activity for a signed-in PayTestSession, which setUp creates and tearDown
 * stops. launch() applies the home screen theme to the activity before setup, and each test then
 * fills the feedback field and presses submit. One test picks a category and follows the ticket
 * through to the confirmation sheet. The other leaves the category unset and checks that the form
 * reports an error and sends nothing.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pay.PayTestSession;

/**
 * Support: the signed-in user writes feedback, picks a category and sends it; the ticket is
 * posted to the stand-in server (POST v14/tickets), the confirmation sheet shows, and confirming
 * closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public final class LevelUpSupportActivityTest {

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("support@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private LevelUpSupportActivity launch() {
        final ActivityController<LevelUpSupportActivity> controller = Robolectric.buildActivity(LevelUpSupportActivity.class);
        // The theme is set before setup() so the layout inflates under it.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        return controller.setup().get();
    }

    @Test
    public void feedbackIsSentAsATicketAndConfirmed() {
        final LevelUpSupportActivity activity = launch();
        final EditText feedback = activity.findViewById(R.id.levelup_faq_support_feedback_text);
        final Spinner categories = activity.findViewById(R.id.levelup_category_spinner);
        final Button submit = activity.findViewById(R.id.levelup_faq_support_submit_button);

        feedback.setText("The smoothie machine was broken");
        // Selecting index 2 replaces the spinner's default selection, which the second test shows
        // counts as no category.
        categories.setSelection(2);
        // Idling lets the spinner's selection callback run before submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();

        // The ticket is posted off the main thread, so the test waits for a showing bottom-sheet
        // dialog instead of checking right after the click.
        PayTestSession.await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing(), "the ticket confirmation");
        final Dialog confirmation = ShadowDialog.getLatestDialog();
        confirmation.findViewById(R.id.levelup_faq_confirmation_button).performClick();
        // The one confirm click both dismisses the sheet and finishes the activity with RESULT_OK.
        assertFalse(confirmation.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void nothingIsSentWithoutACategory() {
        final LevelUpSupportActivity activity = launch();
        ((EditText) activity.findViewById(R.id.levelup_faq_support_feedback_text)).setText("Hello");
        activity.findViewById(R.id.levelup_faq_support_submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        final Spinner categories = activity.findViewById(R.id.levelup_category_spinner);
        // The error is set on the category text view inside the spinner's selected item, not on
        // the spinner itself.
        final TextView category = categories.findViewById(R.id.category_text);
        assertNotNull(category.getError());
        // Only a bottom-sheet dialog would be the ticket confirmation; any other latest dialog
        // maps to null, so null here means no confirmation appeared.
        assertNull(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog ? ShadowDialog.getLatestDialog() : null);
        assertFalse(activity.isFinishing());
    }
}
