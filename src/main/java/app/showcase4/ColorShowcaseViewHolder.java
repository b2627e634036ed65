/*
 * Shows one ColorShowcaseItem: its name, the text of its color resource as a hex string, and a
 * swatch tinted with the resolved color.
 */
package app.showcase4;

import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.design.showcase.databinding.LevelupItemColorShowcaseBinding;

import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;

import text.TextBinder;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class ColorShowcaseViewHolder extends BaseViewHolder<ColorShowcaseItem, LevelupItemColorShowcaseBinding> {
    public ColorShowcaseViewHolder(ViewGroup parent) {
        super((LevelupItemColorShowcaseBinding) AppUtils.inflateBinding(android.view.LayoutInflater.from(parent.getContext()),
                parent, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemColorShowcaseBinding.class)), NoOpActionListener.INSTANCE);
    }

    public void bind(ColorShowcaseItem item) {
        TextView textView = ((LevelupItemColorShowcaseBinding) binding).colorNameView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.colorName");
        TextBinder.bind(textView, item.name);
        TextView textView2 = ((LevelupItemColorShowcaseBinding) binding).colorHexView;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.colorHex");
        // The color resource's value is read as a string, so the same id serves both the hex label
        // and the tint below.
        String hexString = resources.getString(item.color);
        Intrinsics.checkNotNullExpressionValue(hexString, "resources.getString(color)");
        // A 9 character value (#AARRGGBB) is shown without its alpha digits
        TextBinder.bind(textView2, hexString.length() == 9 ? TextBinder.fromText(kotlin.text.StringsKt.removeRange(hexString, 1, 3).toString()) : TextBinder.fromText(hexString));
        ((LevelupItemColorShowcaseBinding) binding).colorSwatch.setFlexTint(androidx.core.content.ContextCompat.getColor(context, item.color));
    }
}
