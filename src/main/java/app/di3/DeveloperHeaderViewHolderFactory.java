/*
 * Builds an ArrayConfigViewHolder for each ArrayConfigItem row. DeveloperItemFactoryRegistrar
 * pairs this factory with that item class and passes the shared listener, so row actions go to
 * that listener.
 */
package app.di3;

import android.view.ViewGroup;
import app.configuration.array.ArrayConfigItem;
import app.configuration.array.ArrayConfigViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class DeveloperHeaderViewHolderFactory implements ViewHolderFactory<ArrayConfigItem> {
    public final ActionListener actionHandler;

    public DeveloperHeaderViewHolderFactory(ActionListener actionListener) {
        this.actionHandler = actionListener;
    }

    @Override
    public BaseViewHolder<ArrayConfigItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws when the parent view group is null, before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new ArrayConfigViewHolder(viewGroup, this.actionHandler);
    }
}
