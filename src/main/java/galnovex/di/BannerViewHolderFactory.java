/*
 * Stateless factory that builds header-row view holders for TableHeaderItem1 entries, always wired
 * to the shared NoOpActionListener instead of a listener supplied by the caller.
 */
package galnovex.di;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.ViewHolderFactory;

public final class BannerViewHolderFactory implements ViewHolderFactory<TableHeaderItem1> {
    /**
     * One shared instance is enough because the factory holds no state; ContentFeedAdapterConfig
     * registers this instance.
     */
    public static final BannerViewHolderFactory INSTANCE = new BannerViewHolderFactory();

    @Override
    public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableHeader1ViewHolder(it, null, ui.feed.NoOpActionListener.INSTANCE);
    }
}
