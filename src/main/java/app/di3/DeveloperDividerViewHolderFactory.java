/*
 * Builds a LongConfigViewHolder for each LongConfigItem row. DeveloperItemFactoryRegistrar pairs
 * this factory with that item class and passes the shared listener, so row actions go to that
 * listener.
 */
package app.di3;

import android.view.ViewGroup;
import app.configeditor2.LongConfigItem;
import app.configeditor2.LongConfigViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class DeveloperDividerViewHolderFactory implements ViewHolderFactory<LongConfigItem> {
    public final ActionListener actionHandler;

    public DeveloperDividerViewHolderFactory(ActionListener actionListener) {
        this.actionHandler = actionListener;
    }

    @Override
    public BaseViewHolder<LongConfigItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws when the parent view group is null, before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new LongConfigViewHolder(viewGroup, this.actionHandler);
    }
}
