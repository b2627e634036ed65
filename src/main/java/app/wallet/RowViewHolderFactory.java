/*
 * Creates a TableRow3ViewHolder per call, each using the shared image loader and
 * NoOpActionListener.INSTANCE rather than a caller-supplied listener. ItemViewHolderRegistrar
 * registers it for TextRowItem.
 */
package app.wallet;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import ui.feed.TableRow3ViewHolder;
import ui.feed.TextRowItem;
import ui.feed.ViewHolderFactory;
import app.image.FlexImageLoader;

public final class RowViewHolderFactory implements ViewHolderFactory<TextRowItem> {
    public final FlexImageLoader $dependency;

    public RowViewHolderFactory(FlexImageLoader flexImageLoader) {
        this.$dependency = flexImageLoader;
    }

    @Override
    public final BaseViewHolder<TextRowItem, ?> createViewHolder(ViewGroup parent) {
        return new TableRow3ViewHolder(parent, this.$dependency, NoOpActionListener.INSTANCE);
    }
}
