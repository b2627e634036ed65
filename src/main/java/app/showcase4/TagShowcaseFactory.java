package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardContentFeedAlertItem;
import ui.feed.FeedAlertViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates FeedAlertViewHolder for CardContentFeedAlertItem rows, sharing one actionListener across
 * all holders.
 */
public final class TagShowcaseFactory implements ViewHolderFactory<CardContentFeedAlertItem> {
    public final ActionListener actionListener;

    public TagShowcaseFactory(@NotNull ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<CardContentFeedAlertItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new FeedAlertViewHolder(it, this.actionListener);
    }
}
