package ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.image.FlexImageBindings;
import text.TextResource;

/**
 * An empty-state list item bound through EmptyStateViewHolder: the message shows only while the item is empty, a button
 * shows only with a text, and the constructive button reports the item's constructive argument.
 */
@RunWith(RobolectricTestRunner.class)
public final class EmptyStateItemBindingTest {

    private static TextResource text(final String value) {
        return new TextResource(null, value, null, null, null, 29);
    }

    @Test
    public void bindsTextsButtonsAndTheConstructiveAction() {
        final Context context = RuntimeEnvironment.getApplication();
        final List<ItemAction> actions = new ArrayList<>();
        final EmptyStateViewHolder holder = new EmptyStateViewHolder(new FrameLayout(context), (image, view) -> { }, actions::add);
        // Bits 0x10 and 0x100: no destructive text, no neutral text. (The default image, bit 0x40, is the pinned
        // drawable 0x7f0800f1, which the linked resources don't hold yet.)
        final EmptyStateItem item = new EmptyStateItem(text("Pull to try again."), "retry", text("Retry"), null,
                text("Nothing here"), FlexImageBindings.EMPTY_IMAGE, null, true, 0x110);

        holder.bind(item);

        final LevelupEmptyState1Binding binding = (LevelupEmptyState1Binding) holder.binding;
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.dialog.header.getVisibility());
        assertEquals("Nothing here", binding.dialog.header.getText().toString());
        assertEquals("Pull to try again.", binding.dialog.body.getText().toString());
        assertEquals(View.VISIBLE, binding.dialog.constructiveButton.getVisibility());
        assertEquals("Retry", binding.dialog.constructiveButton.getText().toString());
        assertEquals(View.GONE, binding.dialog.neutralButton.getVisibility());
        assertEquals(View.GONE, binding.dialog.destructiveButton.getVisibility());

        binding.dialog.constructiveButton.performClick();
        assertEquals(1, actions.size());
        assertSame(item, actions.get(0).item);
        assertEquals("retry", actions.get(0).actionArgument);

        holder.bind(new EmptyStateItem(null, null, null, null, null, FlexImageBindings.EMPTY_IMAGE, null, false, 0x3BF));
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
    }
}
