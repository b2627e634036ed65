/*
 * Pairs InputField2Item with InputFieldViewHolder3 and builds each holder from the parent view
 * group and the listener captured in the constructor. No image loader is involved.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.InputField2Item;
import ui.feed.InputFieldViewHolder3;
import ui.feed.ViewHolderFactory;

public final class InputField2ItemFactory implements ViewHolderFactory<InputField2Item> {

    public final ActionListener actionRouter;

    public InputField2ItemFactory(ActionListener actionRouter) {
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<InputField2Item, ?> createViewHolder(ViewGroup it) {
        return new InputFieldViewHolder3(it, actionRouter);
    }
}
