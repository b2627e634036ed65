package app.settings.payment;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow1ViewHolder;
import ui.feed.TableRowItem1;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolderFactory that builds a TableRow1ViewHolder for each TableRowItem1 row, with the shared
 * image loader and listener. PaymentEventRouter forwards each tap's stored actionArgument to
 * navigation.
 */
public final class TokenViewHolderFactory
    implements ViewHolderFactory<TableRowItem1> {
    public final ActionListener eventHandler;
    public final FlexImageLoader imageFetcher;

    public TokenViewHolderFactory(
        final FlexImageLoader flexImageLoader,
        final ActionListener actionListener) {

        this.imageFetcher = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<TableRowItem1, ?> createViewHolder(
        final ViewGroup viewGroup) {

        // Throws for a null parent.
        Intrinsics.checkNotNullParameter(viewGroup, "it");

        return new TableRow1ViewHolder(viewGroup,
            this.imageFetcher, this.eventHandler);
    }
}
