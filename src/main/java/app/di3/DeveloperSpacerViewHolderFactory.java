/*
 * Builds a StringConfigViewHolder for each StringConfigItem row. DeveloperItemFactoryRegistrar
 * pairs this factory with that item class and passes the shared listener, so row actions go to
 * that listener.
 */
package app.di3;

import android.view.ViewGroup;
import app.configeditor2.StringConfigItem;
import app.configeditor2.StringConfigViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class DeveloperSpacerViewHolderFactory implements ViewHolderFactory<StringConfigItem> {
    public final ActionListener actionHandler;

    public DeveloperSpacerViewHolderFactory(ActionListener actionListener) {
        this.actionHandler = actionListener;
    }

    @Override
    public BaseViewHolder<StringConfigItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws when the parent view group is null, before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new StringConfigViewHolder(viewGroup, this.actionHandler);
    }
}
