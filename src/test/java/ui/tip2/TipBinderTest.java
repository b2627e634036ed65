/*
 * Builds a TipBinder around a TipScreen in a Robolectric activity themed with the home-screen
 * style. Each test types text into the tip field, presses the primary button and reads the
 * NavigationEvent the binder sends to the events list. Every test makes a fresh binder, and the
 * main looper is idled after each click so that events posted to the main thread arrive before the
 * assertions.
 */
package ui.tip2;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.databinding.LevelupFragmentTipBinding;

import java.util.ArrayList;
import java.util.List;

import app.screen.TipScreen;
import navigation6.NavigationEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ui.feed.BaseViewHolder;
import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;
import ui.feed.ListItem;

/**
 * The custom tip screen's view (TipBinder): the typed dollar tip is saved in cents, and a tip over
 * the 450.00 maximum is refused with MaxTipExceeded instead.
 */
@RunWith(RobolectricTestRunner.class)
public final class TipBinderTest {

    private final List<NavigationEvent> events = new ArrayList<>();

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The activity is only built, not started; it supplies the inflater and the views'
        // context, and its theme is set before any binder inflates a layout.
        activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
    }

    private TipBinder binder(final long tip) {
        // The first amount is the starting tip; with 0L the field shows only the currency symbol.
        final TipScreen screen = new TipScreen(new MonetaryValue(tip), new MonetaryValue(2589L), true);
        return new TipBinder(LayoutInflater.from(activity), new FrameLayout(activity),
                new CardGroupAdapter(new ItemViewHolderFactory() {
                    @Override
                    public BaseViewHolder<?, ?> createViewHolder(final android.view.ViewGroup parent, final int viewType) {
                        return null;
                    }

                    @Override
                    public int getItemViewType(final ListItem data) {
                        return 0;
                    }
                }), events::add, screen, new InputFilter[0]);
    }

    /**
     * Sets the field's text and clicks save, then runs the tasks queued on the main looper, so
     * that an event posted rather than sent directly still reaches events.
     */
    private void typeAndSave(final TipBinder binder, final String text) {
        final LevelupFragmentTipBinding binding = (LevelupFragmentTipBinding) binder.binding;
        binding.input.getInputField().setText(text);
        binding.buttonOverlay.getPrimaryButton().performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typedDollarsAreSavedInCents() {
        final TipBinder binder = binder(0L);
        // A zero tip starts with just the currency symbol in the field.
        assertEquals("$", ((LevelupFragmentTipBinding) binder.binding).input.getInputField().getText().toString());
        // "$4.25" is 4.25 dollars, which is saved as 425 cents.
        typeAndSave(binder, "$4.25");
        assertEquals(1, events.size());
        assertEquals(425L, ((NavigationEvent.FinishWithResult) events.get(0)).tip.getAmount());
    }

    @Test
    public void symbolAloneIsNoTip() {
        // The field starts at 300 cents, but saving only "$" gives a tip of 0, not the earlier
        // 300.
        typeAndSave(binder(300L), "$");
        assertEquals(0L, ((NavigationEvent.FinishWithResult) events.get(0)).tip.getAmount());
    }

    @Test
    public void tipOverTheMaximumIsRefused() {
        // One cent over 450.00 is refused; exactly 450.00 (45000 cents) is accepted, so the
        // maximum itself is allowed.
        typeAndSave(binder(0L), "$450.01");
        assertEquals(NavigationEvent.MaxTipExceeded.instance, events.get(0));
        // Clearing the list lets the second binder's event be read at index 0.
        events.clear();
        typeAndSave(binder(0L), "$450.00");
        assertEquals(45000L, ((NavigationEvent.FinishWithResult) events.get(0)).tip.getAmount());
    }
}
