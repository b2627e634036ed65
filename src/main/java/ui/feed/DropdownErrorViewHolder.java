/*
 * Binds a DropdownErrorItem to its row: the label, body and subtext text, the label and subtext
 * visibility from the item's flags, and the icon loaded through the FlexImageLoader passed at
 * construction. A tap on the wrapper reports the item together with its actionArgument.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import com.meldelia.levelup.design.databinding.LevelupItemDropdownErrorBinding;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class DropdownErrorViewHolder extends BaseViewHolder<DropdownErrorItem, LevelupItemDropdownErrorBinding> {

    public static final int initialIndex = 0;

    @NonNull
    public final FlexImageLoader imageFetcher;

    public DropdownErrorViewHolder(@NonNull ViewGroup parent, @NonNull ActionListener actionListener, @NonNull FlexImageLoader imageFetcher) {
        super((LevelupItemDropdownErrorBinding) AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupItemDropdownErrorBinding.class)), actionListener);
        this.imageFetcher = imageFetcher;
    }


    @Override
    public final void bind(@NonNull final DropdownErrorItem item) {


        TextBinder.bind(binding.label, item.label);
        // GONE rather than INVISIBLE, so a hidden label takes no space in the layout.
        binding.label.setVisibility(item.showLabel ? View.VISIBLE : View.GONE);

        TextBinder.bind(binding.body, item.body);
        TextBinder.bind(binding.subtext, item.subtext);
        binding.subtext.setVisibility(item.showSubtext ? View.VISIBLE : View.GONE);

        FlexImageBindings.bind(binding.icon, item.icon, imageFetcher);

        // actionArgument is null when the item's defaultsMask had bit 2 set, and it is forwarded
        // as is.
        binding.wrapper.setOnClickListener(view -> onItemAction(item, item.actionArgument));
    }
}
