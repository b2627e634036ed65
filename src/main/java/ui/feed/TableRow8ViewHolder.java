/*
 * Binds a basic table row item to its inflated layout. The row root gets a click listener tied to
 * the item's actionArgument and a content description from the body text, and two text views
 * receive the right detail text and the body text. DEFAULT_VALUE is a constant 0 set in the static
 * initializer.
 */
package ui.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldelia.levelup.design.databinding.LevelupItemTableRow8Binding;

import android.view.View;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Reflection;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

public final class TableRow8ViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE;

    public TableRow8ViewHolder(@NonNull ViewGroup parent,
                        @NonNull ActionListener actionListener) {
        super(AppUtils.inflateBinding(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        Reflection.getOrCreateKotlinClass(LevelupItemTableRow8Binding.class)),
                actionListener);
    }

    @Override
    public void bind(@NonNull ListItem item) {
        // Any item that is not a TableRowItemBasic fails here with a ClassCastException.
        final TableRowItemBasic data = (TableRowItemBasic) item;
        final LevelupItemTableRow8Binding binding = (LevelupItemTableRow8Binding) this.binding;

        //
        // The root layout of the row.
        //
        {
            final View root = binding.rowLayout;

            {
                // If this row has an action argument...
                final boolean rowHasAction = data.actionArgument != null;

                root.setClickable(rowHasAction); // ...the row is clickable.
                root.setEnabled(rowHasAction); // ...the row is enabled.

                // The listener is set whether or not actionArgument is null, and it reads
                // data.actionArgument at click time.
                root.setOnClickListener(view -> onItemAction(data, data.actionArgument));
            }

            {
                final TextResource bodyText = data.bodyText;
                final Context context = root.getContext();

                // Only the body text is described; the right detail text is left out of the
                // content description.
                root.setContentDescription(bodyText.resolve(context));
            }
        }

        //
        // The text view on the right side of the row.
        //
        {
            final TextView view = binding.rightDetail;
            // Visibility follows showRightDetailText, but the text is bound either way.
            view.setVisibility(data.showRightDetailText ? View.VISIBLE : View.GONE);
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

    static {
        DEFAULT_VALUE = 0;
    }
}
