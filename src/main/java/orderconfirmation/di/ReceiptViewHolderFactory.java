/*
 * Builds a TableRow7ViewHolder for each TableRowItem7 row from the parent, the image loader given
 * at construction and a fixed third argument of 4. It takes no action listener, so these holders
 * have no link to the feed's OrderConfirmationEventListener.
 */
package orderconfirmation.di;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.TableRow7ViewHolder;
import ui.feed.TableRowItem7;
import ui.feed.ViewHolderFactory;

public final class ReceiptViewHolderFactory implements ViewHolderFactory<TableRowItem7> {
    public final FlexImageLoader config;

    public ReceiptViewHolderFactory(FlexImageLoader flexImageLoader) {
        this.config = flexImageLoader;
    }

    @Override
    public final BaseViewHolder<TableRowItem7, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TableRow7ViewHolder(viewGroup, this.config, 4);
    }
}
