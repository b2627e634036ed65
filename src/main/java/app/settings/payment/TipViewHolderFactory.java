package app.settings.payment;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolderFactory that builds a DetailedTableRowViewHolder for each TableRowItemDetailed row,
 * with the shared image loader and listener. With PaymentEventRouter as that listener, a tap
 * forwards the row's actionArgument to the navigation dispatcher.
 */
public final class TipViewHolderFactory
    implements ViewHolderFactory<TableRowItemDetailed> {
    public final ActionListener eventHandler;
    public final FlexImageLoader imageFetcher;

    public TipViewHolderFactory(
        final FlexImageLoader flexImageLoader,
        final ActionListener actionListener) {

        this.imageFetcher = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(
        final ViewGroup viewGroup) {

        // Throws for a null parent.
        Intrinsics.checkNotNullParameter(viewGroup, "it");

        return new DetailedTableRowViewHolder(
            viewGroup,
            this.imageFetcher, this.eventHandler);
    }
}
