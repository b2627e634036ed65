package app.di3;

import android.view.ViewGroup;
import app.devmenu2.GarneMexOptionItem;
import app.devmenu2.GarneMexOptionViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

/**
 * Builds a GarneMexOptionViewHolder for each option row. Each holder gets the shared
 * actionHandler, so taps reach DeveloperFormEffectHandler.
 */
public final class FormViewHolderFactory implements ViewHolderFactory<GarneMexOptionItem> {
    public final ActionListener actionHandler;

    public FormViewHolderFactory(ActionListener actionListener) {
        this.actionHandler = actionListener;
    }

    @Override
    public BaseViewHolder<GarneMexOptionItem, ?> createViewHolder(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new GarneMexOptionViewHolder(viewGroup, this.actionHandler);
    }
}
