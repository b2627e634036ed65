/*
 * Launches the tip activity under Robolectric with a TipFlow extra and runs the main looper. It
 * then searches the content view tree and checks two things: the first EditText shows the flow's
 * first monetary value formatted with its currency symbol, and the first Toolbar carries the tip
 * title string. Koin's global context is stopped after each test so no context is left over for
 * the next test's application.
 */
package com.meldelia.levelup.ui.screen.checkout.tip.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.flow.NavigationFlowIntents;
import app.flow.TipFlow;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tip screen, opened by its action with a TipFlow (TipTitle's intent plus the flow extra):
 * the tip field starts at the flow's tip amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class TipActivityTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheFlowsTipInTheTipField() {
        Intent intent = new Intent("com.meldelia.levelup.ui.screen.checkout.tip.view.TipActivity")
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new TipFlow(new MonetaryValue(250L), new MonetaryValue(1000L), true));
        TipActivity activity = Robolectric.buildActivity(TipActivity.class, intent).setup().get();
        // Runs any work the activity posted to the main looper during setup, so the tip text and
        // title are in place before the views are read.
        ShadowLooper.idleMainLooper();

        // Searching from the content root does not depend on view ids; if the layout held several
        // EditTexts, the first in depth-first order is the one checked.
        EditText tip = (EditText) find(activity.findViewById(android.R.id.content), EditText.class);
        assertEquals(new MonetaryValue(250L).getFormattedAmountWithCurrencySymbol(activity), tip.getText().toString());
        Toolbar toolbar = (Toolbar) find(activity.findViewById(android.R.id.content), Toolbar.class);
        assertEquals(activity.getString(R.string.levelup_title_tip), toolbar.getTitle().toString());
    }

    /**
     * Pre-order depth-first search: the view itself is tested before its children, and the first
     * match is returned. A non-group view of another type, or a group with no match below it,
     * yields null.
     */
    private static android.view.View find(android.view.View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
