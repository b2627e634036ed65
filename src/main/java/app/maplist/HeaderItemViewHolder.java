/*
 * Binds one header row of the map list. bind casts the list item to a header item, looks up the
 * title and icon views inside the row's layout, and fills them from the item's title and its
 * optional icon resource.
 */
package app.maplist;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.map3.MapEvent;
import app.map4.LocationListItem;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;

import views.ViewUtils;

import kotlin.jvm.functions.Function1;

public final class HeaderItemViewHolder extends ItemViewHolder {

    /**
     * Header icon.
     */
    public ImageView iconView;

    /**
     * Header title.
     */
    public TextView titleView;

    /**
     * Public constructor.
     *
     * @param viewGroup the parent view group.
     * @param eventSender the event sending method.
     */
    public HeaderItemViewHolder(
            @NonNull final ViewGroup viewGroup,
            @NonNull final Function1<? super MapEvent, Unit> eventSender) {
        // The header layout is passed to the base holder together with the event sender; this
        // holder sends no events itself.
        super(viewGroup, R.layout.levelup_map_item_header, eventSender);
    }

    @Override
    public final void bind(@NonNull final Object listItem) {
        // The cast throws ClassCastException if this holder is handed any other kind of list item.
        final LocationListItem.HeaderItem headerItem = (LocationListItem.HeaderItem) listItem;

        // The views are looked up again on every bind and stored in the public fields, so the
        // fields stay unset until the first bind.
        titleView = ViewUtils.getRequiredView(itemView, R.id.levelup_map_item_header_title);
        iconView = ViewUtils.getRequiredView(itemView, R.id.levelup_map_item_header_icon);

        titleView.setText(headerItem.title);

        final @DrawableRes Integer iconResId = headerItem.iconResId;
        // With no icon, the drawable is cleared so that an icon set by an earlier bind of this
        // holder does not stay on screen.
        if (iconResId == null) {
            iconView.setImageDrawable(null);
        } else {
            iconView.setImageResource(iconResId);
        }
    }
}
