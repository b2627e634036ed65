/*
 * Binds a CardButtonGroupItem onto an inflated card layout that has one text and three buttons:
 * constructive, neutral and destructive. The view binding is inflated once, in the constructor.
 * Each bind call rewrites the text and all three click listeners, so a recycled holder reports
 * only the item it was last bound to. A button click passes the item, together with that button's
 * own argument, to onItemAction.
 */
package ui.feed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import android.view.View;
import android.view.LayoutInflater;

import com.meldelia.levelup.design.databinding.LevelupItemCardButtonGroupBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import app.ui.base2.AppUtils;

public final class CardButtonGroupViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;

    public CardButtonGroupViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemCardButtonGroupBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        // The cast throws ClassCastException if this holder is handed any other ListItem type.
        CardButtonGroupItem cardButtonGroupItem = (CardButtonGroupItem) listItem;
        LevelupItemCardButtonGroupBinding levelupItemCardButtonGroupBinding = (LevelupItemCardButtonGroupBinding) this.binding;
        TextView textView = levelupItemCardButtonGroupBinding.text;
        Intrinsics.checkNotNullExpressionValue(textView, "text");
        TextBinder.bind(textView, cardButtonGroupItem.text);
        AppCompatButton constructiveButton = levelupItemCardButtonGroupBinding.constructiveButton;
        Intrinsics.checkNotNullExpressionValue(constructiveButton, "");
        TextBinder.bind(constructiveButton, cardButtonGroupItem.constructiveText);
        // The constructive button's visibility is not changed here; only its text and listener are
        // set.
        constructiveButton.setOnClickListener(view -> onItemAction(cardButtonGroupItem, cardButtonGroupItem.constructiveArgument));
        AppCompatButton neutralButton = levelupItemCardButtonGroupBinding.neutralButton;
        Intrinsics.checkNotNullExpressionValue(neutralButton, "");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden neutral button takes no space in the
        // layout. Its text and listener are still bound while it is hidden.
        neutralButton.setVisibility(cardButtonGroupItem.neutralText.visible ? 0 : 8);
        TextBinder.bind(neutralButton, cardButtonGroupItem.neutralText.text);
        neutralButton.setOnClickListener(view -> onItemAction(cardButtonGroupItem, cardButtonGroupItem.neutralArgument));
        AppCompatButton destructiveButton = levelupItemCardButtonGroupBinding.destructiveButton;
        Intrinsics.checkNotNullExpressionValue(destructiveButton, "");
        destructiveButton.setVisibility(cardButtonGroupItem.destructiveText.visible ? 0 : 8);
        TextBinder.bind(destructiveButton, cardButtonGroupItem.destructiveText.text);
        destructiveButton.setOnClickListener(view -> onItemAction(cardButtonGroupItem, cardButtonGroupItem.destructiveArgument));
    }
}
