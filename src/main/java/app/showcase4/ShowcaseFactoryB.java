/*
 * Builds a TableRow1ViewHolder for each TableRowItem1, passing every holder the image loader and
 * action listener given at construction.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow1ViewHolder;
import ui.feed.TableRowItem1;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseFactoryB implements ViewHolderFactory<TableRowItem1> {
    public final FlexImageLoader binding;
    public final ActionListener env;

    public ShowcaseFactoryB(FlexImageLoader binding, ActionListener env) {
        this.binding = binding;
        this.env = env;
    }

    public BaseViewHolder<TableRowItem1, ?> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "it");
        // Nothing is cached: each call creates a new holder inside the given parent, which must
        // not be null.
        return new TableRow1ViewHolder(parent, this.binding, this.env);
    }
}
