/*
 * Checks that the send-gift-card details fragment hands on the chosen amount. A subclass records
 * each card passed to onGiftCardSelected, and the fragment is given a blank GiftCard as arguments.
 * Then the 2500 preset is checked and Next is clicked.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.GiftCard;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Choosing a preset gift card amount and tapping Next hands the card with that amount on. */
@RunWith(RobolectricTestRunner.class)
public final class SendGiftCardDetailsFragmentTest {

    /**
     * Overrides the selection callback without calling super, so the test sees what Next hands on
     * instead of the fragment acting on it.
     */
    public static final class Details extends SendGiftCardDetailsFragment {
        final List<GiftCard> selected = new ArrayList<>();

        @Override
        public void onGiftCardSelected(GiftCard giftCard) {
            selected.add(giftCard);
        }
    }

    @Test
    public void chosenAmountIsSelected() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        AppCompatActivity activity = controller.setup().get();
        Details details = new Details();
        details.putGiftCardArguments(new Bundle(), new GiftCard());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();

        // RadioGroup.check takes a child view id. The test expects the selected card's amount to
        // equal that id, 2500.
        details.getValueGroup().check(2500);
        details.getBinding().nextButton.performClick();
        // Runs any work the click posted to the main looper before the recorded cards are read.
        ShadowLooper.idleMainLooper();

        assertEquals(1, details.selected.size());
        assertEquals(2500L, details.selected.get(0).getValue().getAmount());
    }
}
