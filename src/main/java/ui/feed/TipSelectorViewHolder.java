/*
 * Binds a tip selector row: a label, an optional right detail, a text link and up to four selector
 * buttons. The constructor maps positions 0 to 3 to the four selector bindings. bind walks
 * item.selectors in order, fills the matching button's text and state, and records the active
 * entry's position in selectedIndex. Each button gets a ControlTipSelectorClickListener built with
 * the item, this holder, the button's position and its entry.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.view.View;
import com.meldelia.levelup.design.databinding.LevelupItemControlTipSelectorRowBinding;
import com.meldelia.levelup.design.databinding.LevelupItemControlTipSelectorSelectedBinding;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;

import java.util.Map;
import app.ui.base2.AppUtils;

public final class TipSelectorViewHolder extends BaseViewHolder<ControlTipSelectorRowItem, LevelupItemControlTipSelectorRowBinding> {

    public static final int initialIndex = 0;

    public Integer selectedIndex;

    /**
     * Only keys 0 to 3 exist, so selectors at position 4 or later get no button.
     */
    public final Map<Integer, LevelupItemControlTipSelectorSelectedBinding> selectorBindings;

    public TipSelectorViewHolder(@NonNull ViewGroup parent, @NonNull ActionListener actionListener) {
        super((LevelupItemControlTipSelectorRowBinding) AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()),
                parent,
                Reflection.getOrCreateKotlinClass(LevelupItemControlTipSelectorRowBinding.class)), actionListener);
        selectorBindings = kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair<>(0, binding.selectorZero),
                new kotlin.Pair<>(1, binding.selectorOne),
                new kotlin.Pair<>(2, binding.selectorTwo),
                new kotlin.Pair<>(3, binding.selectorThree));
    }

    @Override
    public final void bind(@NonNull final ControlTipSelectorRowItem item) {

        TextBinder.bind(binding.label, item.label);

        TextBinder.bind(binding.rightDetail, item.rightDetail);
        binding.rightDetail.setVisibility(item.showRightDetail ? View.VISIBLE : View.GONE);

        TextBinder.bind(binding.textLink, item.textLink);
        // The link is enabled only when both the row and the link are enabled.
        binding.textLink.setEnabled(item.enabled && item.enableTextLink);
        binding.textLink.setOnClickListener(view -> onItemAction(item, item.linkActionArgument));

        int i = initialIndex;
        for (final SelectorItem entry : item.selectors) {
            final int currentIndex = i;
            i = currentIndex + 1;
            if (currentIndex < 0) {
                // The index overflowed past Integer.MAX_VALUE entries.
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Example: with six selectors, positions 4 and 5 find no binding, get returns null,
            // and nothing is set or bound for them.
            Object obj = selectorBindings.get(currentIndex);
            if (obj != null) {
                final LevelupItemControlTipSelectorSelectedBinding signingButton = (LevelupItemControlTipSelectorSelectedBinding) obj;

                if (entry.active) {
                    // If several entries are active, the last one walked is recorded.
                    selectedIndex = currentIndex;

                    // A button is activated only when the row is enabled and its entry is active,
                    // so a disabled row shows all of its bound buttons disabled and inactive.
                    setSelectorState(
                            signingButton,
                            item.enabled && entry.active,
                            item.enabled);
                } else {
                    setSelectorState(
                            signingButton,
                            item.enabled && entry.active,
                            item.enabled);
                }

                TextBinder.bind(signingButton.text, entry.text);
                signingButton.root.setOnClickListener(
                        new ControlTipSelectorClickListener(item, this, currentIndex, entry));
            }
        }
    }

    /**
     * Applies the same enabled and activated states to both the button text and its root view, so
     * the two always match.
     */
    public final void setSelectorState(
            @NonNull LevelupItemControlTipSelectorSelectedBinding binding, boolean activated, boolean enabled) {
        binding.text.setEnabled(enabled);
        binding.text.setActivated(activated);
        binding.root.setEnabled(enabled);
        binding.root.setActivated(activated);
    }

}
