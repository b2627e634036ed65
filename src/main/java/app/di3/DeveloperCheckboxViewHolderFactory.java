/*
 * Builds a SpinnerConfigViewHolder for each SpinnerConfigItem row. DeveloperItemFactoryRegistrar
 * pairs this factory with that item class and passes the shared listener, so row actions go to
 * that listener.
 */
package app.di3;

import android.view.ViewGroup;
import app.configeditor2.SpinnerConfigItem;
import app.configeditor2.SpinnerConfigViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class DeveloperCheckboxViewHolderFactory implements ViewHolderFactory<SpinnerConfigItem> {
    public final ActionListener actionHandler;

    public DeveloperCheckboxViewHolderFactory(ActionListener actionListener) {
        this.actionHandler = actionListener;
    }

    @Override
    public BaseViewHolder<SpinnerConfigItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws when the parent view group is null, before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SpinnerConfigViewHolder(viewGroup, this.actionHandler);
    }
}
