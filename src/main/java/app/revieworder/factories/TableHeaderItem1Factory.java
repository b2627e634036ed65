/*
 * Stateless singleton that produces a TableHeader1ViewHolder for TableHeaderItem1 rows and holds
 * no loader or listener.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.ViewHolderFactory;

public final class TableHeaderItem1Factory implements ViewHolderFactory<TableHeaderItem1> {

    public static final TableHeaderItem1Factory INSTANCE = new TableHeaderItem1Factory();

    @Override
    public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup it) {
        // Passes null as the second argument and NoOpActionListener.INSTANCE as the listener, so
        // header holders never receive the shared action listener.
        return new TableHeader1ViewHolder(it, null, ui.feed.NoOpActionListener.INSTANCE);
    }
}
