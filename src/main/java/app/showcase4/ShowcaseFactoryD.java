/*
 * Builds a DetailedTableRowViewHolder for each TableRowItemDetailed, sharing the image loader and
 * action listener given at construction with every holder.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseFactoryD implements ViewHolderFactory<TableRowItemDetailed> {
    public final FlexImageLoader binding;
    public final ActionListener env;

    public ShowcaseFactoryD(FlexImageLoader binding, ActionListener env) {
        this.binding = binding;
        this.env = env;
    }

    public BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "it");
        // A null parent is rejected before construction. Otherwise each call returns a new holder
        // with the same loader and listener.
        return new DetailedTableRowViewHolder(parent, this.binding, this.env);
    }
}
