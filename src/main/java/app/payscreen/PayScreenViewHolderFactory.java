/*
 * Supplies view holders for table header items in the pay screen feed, each built on the given
 * parent with a null second argument and NoOpActionListener.INSTANCE as its listener.
 */
package app.payscreen;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PayScreenViewHolderFactory implements ViewHolderFactory<TableHeaderItem1> {
    public static final PayScreenViewHolderFactory INSTANCE = new PayScreenViewHolderFactory();

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableHeader1ViewHolder(it, null, ui.feed.NoOpActionListener.INSTANCE);
    }
}
