/*
 * Builds a TableRow3ViewHolder for each TextRowItem, handing it the image loader and action
 * listener supplied at construction.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow3ViewHolder;
import ui.feed.TextRowItem;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseFactoryE implements ViewHolderFactory<TextRowItem> {
    public final FlexImageLoader binding;
    public final ActionListener env;

    public ShowcaseFactoryE(FlexImageLoader binding, ActionListener env) {
        this.binding = binding;
        this.env = env;
    }

    public BaseViewHolder<TextRowItem, ?> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "it");
        // Every holder built here shares those two objects. Only the parent differs between calls,
        // and it must not be null.
        return new TableRow3ViewHolder(parent, this.binding, this.env);
    }
}
