/*
 * Drives the promo code screen's back handling twice in one test. First, with nothing entered,
 * back must leave the activity open and add a dialog fragment under the form fragment. Then, after
 * a code-entered event reaches the form's presenter, back must finish the activity.
 */
package com.meldelia.levelup.ui.screen.promocode.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import android.os.Looper;

import promocode2.PromoCodeEvent;

/**
 * Back on the promo code screen goes through PromoCodeBackPressHandler: with no code typed it asks
 * first (a dialog on the form), with a code typed it closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PromoCodeBackPressTest {

    @After
    public void tearDown() {
        // Stops the global Koin context so it is not left running into the next test's
        // application.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void backAsksWithoutCodeAndClosesWithCode() {
        PromoCodeActivity activity = Robolectric.buildActivity(PromoCodeActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.promocode.view.PromoCodeActivity")).setup().get();
        PromoCodeFragment fragment = (PromoCodeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // Back goes through the dispatcher's registered callbacks. The idle lets the dialog's
        // fragment transaction commit before the child fragments are read.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        boolean dialogShown = false;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            dialogShown |= child instanceof DialogFragment;
        }
        assertTrue(dialogShown);

        // Pushes a code-entered event straight into the presenter's subject instead of typing into
        // the form. The idle lets that state reach the back handling before back is pressed again.
        PromoCodeFragment.getPresenterOf(fragment).eventSubject.onNext(new PromoCodeEvent.CodeEntered("SAVE10"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
