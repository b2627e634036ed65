/*
 * Builds a BooleanConfigViewHolder for each BooleanConfigItem row. DeveloperItemFactoryRegistrar
 * pairs this factory with that item class and passes the shared listener, so toggles reach that
 * listener.
 */
package app.di3;

import android.view.ViewGroup;
import app.configeditor2.BooleanConfigItem;
import app.configeditor2.BooleanConfigViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class DeveloperItemViewHolderFactory implements ViewHolderFactory<BooleanConfigItem> {
    public final ActionListener actionHandler;

    public DeveloperItemViewHolderFactory(ActionListener actionListener) {
        this.actionHandler = actionListener;
    }

    @Override
    public BaseViewHolder<BooleanConfigItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws when the parent view group is null, before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new BooleanConfigViewHolder(viewGroup, this.actionHandler);
    }
}
