/*
 * Pairs InputFieldItem with InputFieldViewHolder2 and passes each holder the listener given at
 * construction. ReviewOrderRegistrar registers it for the top-level list, and it uses no image
 * loader.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.InputFieldItem;
import ui.feed.InputFieldViewHolder2;
import ui.feed.ViewHolderFactory;

public final class InputFieldItemFactory implements ViewHolderFactory<InputFieldItem> {

    public final ActionListener actionRouter;

    public InputFieldItemFactory(ActionListener actionRouter) {
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<InputFieldItem, ?> createViewHolder(ViewGroup it) {
        return new InputFieldViewHolder2(it, actionRouter);
    }
}
