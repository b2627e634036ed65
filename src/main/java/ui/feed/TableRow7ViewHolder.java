package ui.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.design.databinding.LevelupItemTableRow7Binding;
import com.meldelia.levelup.design.image.FlexImageView;

import android.view.LayoutInflater;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import kotlin.jvm.internal.Reflection;
import android.view.View;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

/**
 * A view holder for a {@link TableRowItem7}.
 */
public final class TableRow7ViewHolder extends BaseViewHolder {
    /**
     * Always 0, assigned in the static block below. ClickDispatcher reads it but does not use the
     * value to pick an action.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final FlexImageLoader imageLoader;

    /**
     * The image loader may be null and is passed as is to FlexImageBindings.bind for the icon.
     */
    public TableRow7ViewHolder(@NonNull ViewGroup parent,
                        @Nullable FlexImageLoader imageLoader,
                        @NonNull ActionListener actionListener) {
        super(AppUtils.inflateBinding(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        Reflection.getOrCreateKotlinClass(LevelupItemTableRow7Binding.class)),
                actionListener);
        this.imageLoader = imageLoader;
    }

    /**
     * Bits in {@code defaultsMask} select default values for the matching arguments.
     */
    public TableRow7ViewHolder(@NonNull ViewGroup parent,
                        @Nullable FlexImageLoader imageLoader,
                        int defaultsMask) {
        // Bit 2 replaces imageLoader with null. Bit 4 supplies NoOpActionListener.INSTANCE as the
        // action listener.
        this(parent,
                (defaultsMask & 2) != 0 ? null : imageLoader,
                (defaultsMask & 4) != 0 ? NoOpActionListener.INSTANCE : null);
    }

    @Override
    public void bind(@NonNull ListItem item) {
        final TableRowItem7 data = (TableRowItem7) item;
        final LevelupItemTableRow7Binding binding = (LevelupItemTableRow7Binding) this.binding;

        //
        // The root layout of the row.
        //
        {
            final View root = binding.rowLayout;

            {
                // If this row has an action argument...
                final boolean rowHasAction = data.actionArgument != null;

                // Clickable and enabled follow the action argument, so a row without one does not
                // take clicks.
                root.setClickable(rowHasAction); // ...the row is clickable.
                root.setEnabled(rowHasAction); // ...the row is enabled.

                root.setOnClickListener(view -> onItemAction(data, data.actionArgument));
            }

            {
                final TextResource bodyText = data.bodyText;
                final Context context = root.getContext();
                // String.valueOf turns a null resolution into the text "null". A body of "Total"
                // and a detail of "$5" give "Total, $5".
                final String bodyString = String.valueOf(bodyText.resolve(context));

                final TextResource rightDetailText = data.rightDetailText;
                final String rightDetailString = String.valueOf(rightDetailText.resolve(root.getContext()));

                // Both texts go into the description even when the right detail view is hidden.
                root.setContentDescription(bodyString + ", " + rightDetailString);
            }
        }

        //
        // A small icon showing on the left side of the row.
        //
        {
            final FlexImageView view = binding.icon;

            //
            // Show the icon only when requested.
            //
            view.setVisibility(data.showIcon ? View.VISIBLE : View.GONE);

            //
            // Set the icon's final image resource.
            //
            FlexImageBindings.bind(view, data.icon, this.imageLoader);

            //
            // Set a click listener that can be distinguished from the clicks on the row itself.
            //
            if (data.iconActionArgument != null) {
                // Kind 2 makes ClickDispatcher pass iconActionArgument, not the row's
                // actionArgument, to onItemAction.
                view.setOnClickListener(clicked -> onItemAction(data, data.iconActionArgument));
            } else {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
        }

        //
        // The text view on the right side of the row.
        //
        {
            final TextView view = binding.rightDetail;
            view.setVisibility(data.showRightDetailText ? View.VISIBLE : View.GONE);
            // Text is bound even while the view is GONE, so it is already current when shown.
            TextBinder.bind(view, data.rightDetailText);
        }

        //
        // The body on the left side of the row.
        //
        {
            final TextView view = binding.bodyText;
            TextBinder.bind(view, data.bodyText);
        }
    }
}
