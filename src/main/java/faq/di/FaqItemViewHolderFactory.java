/*
 * Creates a TableRow1ViewHolder for each parent view group it receives. Every holder gets the same
 * image loader and action listener, so clicks from all rows reach one listener.
 */
package faq.di;

import android.view.ViewGroup;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow1ViewHolder;
import ui.feed.TableRowItem1;
import ui.feed.ViewHolderFactory;
import app.image.FlexImageLoader;

/**
 * Creates the view holders of the FAQ table rows.
 */
public final class FaqItemViewHolderFactory implements ViewHolderFactory<TableRowItem1> {

    public final FlexImageLoader config;

    public final ActionListener eventListener;

    public FaqItemViewHolderFactory(FlexImageLoader config, ActionListener eventListener) {
        this.config = config;
        this.eventListener = eventListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<TableRowItem1, ?> createViewHolder(ViewGroup it) {
        // A new holder is created on each call; nothing is cached or reused here.
        return new TableRow1ViewHolder(it, this.config, this.eventListener);
    }
}
