package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldelia.levelup.design.databinding.LevelupItemTableRowDividerBinding;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * {@link BaseViewHolder} that displays a table row divider.
 */
public final class DividerViewHolder extends BaseViewHolder {

    /**
     * @param parent the {@code View} into which the new {@code View} will be added after it is
     *               bound to an adapter position.
     */
    public DividerViewHolder(@NonNull ViewGroup parent) {
        // The divider has nothing to click, so it gets the no-op listener instead of taking one
        // from its caller.
        super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent,
                        Reflection.getOrCreateKotlinClass(LevelupItemTableRowDividerBinding.class)),
                NoOpActionListener.INSTANCE);
    }

    /**
     * Any ListItem may be passed here; the row shows the same divider whatever it receives.
     */
    @Override
    public void bind(@NonNull ListItem item) {
        /* Nothing to bind. */
    }
}
