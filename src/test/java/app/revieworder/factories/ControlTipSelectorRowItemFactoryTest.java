/*
 * Builds a tip selector row through ControlTipSelectorRowItemFactory, whose action listener
 * appends to a plain list. It binds a row with two choices where the first starts selected, clicks
 * the second choice's root view, and checks that the holder's selected index, the activated flags
 * and the single reported action all moved to that choice.
 */
package app.revieworder.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import text.TextBinder;
import ui.feed.BaseViewHolder;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.ItemAction;
import ui.feed.SelectorItem;
import ui.feed.TipSelectorViewHolder;

/** A tap on a tip choice moves the highlight to it and reports that choice's argument. */
@RunWith(RobolectricTestRunner.class)
public class ControlTipSelectorRowItemFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void tappingAChoiceSelectsItAndReportsItsArgument() {
        List<ItemAction> actions = new ArrayList<>();
        // The factory's listener is actions::add, so every action the holder emits lands in the
        // list in order, and the test can count them after the click.
        BaseViewHolder holder = new ControlTipSelectorRowItemFactory(actions::add)
                .createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        // Item 0 ("10%") is bound as selected and item 1 ("20%") is not, so a correct move shows
        // as index 0 losing activation and index 1 gaining it.
        holder.bind(new ControlTipSelectorRowItem(true, TextBinder.EMPTY, TextBinder.EMPTY, false,
                Arrays.asList(new SelectorItem(TextBinder.EMPTY, true, "10%"), new SelectorItem(TextBinder.EMPTY, false, "20%")),
                TextBinder.EMPTY, false, null, null, 0));
        TipSelectorViewHolder tips = (TipSelectorViewHolder) holder;

        // performClick runs the view's own click listener under Robolectric, the same path a real
        // tap takes.
        tips.selectorBindings.get(1).root.performClick();

        assertEquals(Integer.valueOf(1), tips.selectedIndex);
        assertTrue(tips.selectorBindings.get(1).root.isActivated());
        assertFalse(tips.selectorBindings.get(0).root.isActivated());
        // Exactly one action is expected, and it must carry the argument of the clicked choice,
        // not of the choice selected before.
        assertEquals(1, actions.size());
        assertEquals("20%", actions.get(0).actionArgument);
    }
}
