/*
 * Stateless factory that builds a TableHeader1ViewHolder for TableHeaderItem1 rows. It passes null
 * as the second argument and NoOpActionListener.INSTANCE instead of a caller's listener, so one
 * shared INSTANCE serves every list.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.ViewHolderFactory;

public final class ButtonHolderFactory implements ViewHolderFactory<TableHeaderItem1> {
    public static final ButtonHolderFactory INSTANCE = new ButtonHolderFactory();

    @Override
    public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup viewGroup) {
        return new TableHeader1ViewHolder(viewGroup, null, ui.feed.NoOpActionListener.INSTANCE);
    }
}
