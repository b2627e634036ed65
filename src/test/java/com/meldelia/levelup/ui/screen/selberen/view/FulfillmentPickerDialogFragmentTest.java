/*
 * Checks the fulfillment picker dialog end to end. A stub landing fragment records whatever the
 * listener callback delivers. The picker is opened as a child of that landing with PICKUP as the
 * preselected type. The test then taps the delivery option and checks two things: the landing
 * received DELIVERY, and the picker is no longer in the landing's child fragment manager.
 */
package com.meldelia.levelup.ui.screen.selberen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pickup-or-delivery picker on the menu landing reports the tapped choice to the screen that
 * opened it and closes.
 */
@RunWith(RobolectricTestRunner.class)
public final class FulfillmentPickerDialogFragmentTest {

    /**
     * Stands in for the screen that opens the picker and implements the listener interface, so the
     * test can see which type was reported.
     */
    public static final class Landing extends Fragment implements FulfillmentPickerDialogFragment.FulfillmentTypeListener {
        /**
         * Stays null until the picker calls back, so a missed callback fails the first assertion.
         */
        OrderConveyance.FulfillmentType selected;

        @Override
        public void onFulfillmentTypeSelected(OrderConveyance.FulfillmentType fulfillmentType) {
            selected = fulfillmentType;
        }
    }

    @Test
    public void tappingDeliveryReportsDeliveryAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Sets an AppCompat theme on the host before any fragment view is inflated, so the
        // picker's layout resolves its theme attributes.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        Landing landing = new Landing();
        // commitNow attaches the landing at once, so its child fragment manager is ready before
        // the picker is shown inside it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, landing).commitNow();
        FulfillmentPickerDialogFragment picker = new FulfillmentPickerDialogFragment();
        Bundle arguments = new Bundle();
        // Starts from PICKUP, so tapping delivery is a real change of choice.
        arguments.putSerializable(FulfillmentPickerDialogFragment.KEY_FULFILLMENT_TYPE, OrderConveyance.FulfillmentType.PICKUP);
        picker.setArguments(arguments);
        // The picker goes into the landing's child fragment manager under the tag "picker", which
        // is the same manager and tag the final assertion looks up.
        picker.show(landing.getChildFragmentManager(), "picker");
        // Running the main looper performs the pending show transaction, so requireView below has
        // a view to return.
        shadowOf(Looper.getMainLooper()).idle();

        picker.requireView().findViewById(R.id.levelup_fulfillment_picker_delivery).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(OrderConveyance.FulfillmentType.DELIVERY, landing.selected);
        // A null lookup means the picker dismissed itself after reporting the choice.
        assertNull(landing.getChildFragmentManager().findFragmentByTag("picker"));
    }
}
