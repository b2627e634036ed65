/*
 * Builds a FloatConfigViewHolder for each FloatConfigItem row. DeveloperItemFactoryRegistrar pairs
 * this factory with that item class and passes the shared listener, so row actions go to that
 * listener.
 */
package app.di3;

import android.view.ViewGroup;
import app.configeditor2.FloatConfigItem;
import app.configeditor2.FloatConfigViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class DeveloperLabelViewHolderFactory implements ViewHolderFactory<FloatConfigItem> {
    public final ActionListener actionHandler;

    public DeveloperLabelViewHolderFactory(ActionListener actionListener) {
        this.actionHandler = actionListener;
    }

    @Override
    public BaseViewHolder<FloatConfigItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws when the parent view group is null, before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new FloatConfigViewHolder(viewGroup, this.actionHandler);
    }
}
