/*
 * Binds a TextRowItem into a table-row layout. It sets the main text, wires the row click to the
 * item's action argument, and uses the main text as the row's content description. It then shows
 * or hides the trailing icon, decorative text and detail text according to the item's flags,
 * binding each part either way. Images load through the loader given at construction.
 */
package ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.View;
import app.image.FlexImageLoader;
import app.image.FlexImageBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;
import com.meldelia.levelup.design.databinding.LevelupItemTableRow3Binding;
import com.meldelia.levelup.design.image.FlexImageView;
import app.ui.base2.AppUtils;

public final class TableRow3ViewHolder extends BaseViewHolder {
  public static final int VIEW_TYPE = 0;

  public final FlexImageLoader imageFetcher;

  public TableRow3ViewHolder(ViewGroup parent, FlexImageLoader imageFetcher, ActionListener actionListener)
  {
    // Intrinsics.checkNotNullParameter(parent, "parent");
    // Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
    // Intrinsics.checkNotNullParameter(actionListener, "actionListener");
    // All three arguments are null-checked before super() receives the inflated binding.
    super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupItemTableRow3Binding.class)), actionListener);
    // Kept so bind can load the trailing icon with the same loader on every bind.
    this.imageFetcher = imageFetcher;
  }

  @Override // ui.feed.BaseViewHolder
  public final void bind(ListItem item) {
    // Callers must pass a TextRowItem; any other ListItem throws ClassCastException.
    TextRowItem textRowItem = (TextRowItem) item;
    LevelupItemTableRow3Binding levelupItemTableRow3Binding = (LevelupItemTableRow3Binding) (this.binding);
    TextView text = levelupItemTableRow3Binding.text;
    Intrinsics.checkNotNullExpressionValue(text, "text");
    TextBinder.bind(text, textRowItem.text);
    final View itemClick = levelupItemTableRow3Binding.itemClick;
    // A new listener replaces the previous one on every bind, so a reused row reports the item it
    // currently shows, together with that item's action argument.
    itemClick.setOnClickListener(view -> onItemAction(textRowItem, textRowItem.actionArgument));
    // Must come after setOnClickListener, which makes the view clickable. Setting the flag
    // afterwards lets a non-clickable item switch the row off again.
    itemClick.setClickable(textRowItem.clickable);
    TextResource textResource = textRowItem.text;
    Context context = itemClick.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // The main text, resolved with the row's context, becomes the accessibility description of the
    // whole clickable row.
    itemClick.setContentDescription(textResource.resolve(context));

    FlexImageView trailingIcon = levelupItemTableRow3Binding.trailingIcon;
    Intrinsics.checkNotNullExpressionValue(trailingIcon, "");
    // Each optional part gets its visibility first and its content second, and the content is
    // bound even when the flag hides it. 0 shows the part, and 8 (View.GONE) removes it from
    // layout.
    trailingIcon.setVisibility(textRowItem.showTrailingIcon ? 0 : 8);
    FlexImageBindings.bind(trailingIcon, textRowItem.trailingIcon, this.imageFetcher);
    TextView decorativeText = levelupItemTableRow3Binding.decorativeText;
    Intrinsics.checkNotNullExpressionValue(decorativeText, "");
    decorativeText.setVisibility(textRowItem.showDecorativeText ? 0 : 8);
    TextBinder.bind(decorativeText, textRowItem.decorativeText);

    TextView detailText = levelupItemTableRow3Binding.detailText;
    Intrinsics.checkNotNullExpressionValue(detailText, "");
    detailText.setVisibility(!textRowItem.showDetailText ? 8 : 0);
    TextBinder.bind(detailText, textRowItem.detailText);
  }
}
