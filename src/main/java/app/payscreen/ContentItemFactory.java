/*
 * Creates a TableRow1ViewHolder for each TableRowItem1, using the loader and listener fixed at
 * construction. ScanTypeItemRegistration installs it for rows nested inside vertical item groups.
 */
package app.payscreen;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow1ViewHolder;
import ui.feed.TableRowItem1;
import ui.feed.ViewHolderFactory;

public final class ContentItemFactory implements ViewHolderFactory<TableRowItem1> {
    public final FlexImageLoader cache;
    public final ActionListener listener;

    public ContentItemFactory(FlexImageLoader cache, ActionListener listener) {
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder<TableRowItem1, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableRow1ViewHolder(it, cache, listener);
    }
}
