/*
 * Creates a CardScanViewHolder for each CardScanItem, passing the action listener and the
 * ThreadedImageLoader supplied at construction. ScanTypeItemRegistration hands it the loader that
 * ModuleItemFactory builds for each group holder.
 */
package app.payscreen;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardScanItem;
import ui.feed.CardScanViewHolder;
import ui.feed.ViewHolderFactory;
import com.meldelia.levelup.core.ui.view.ThreadedImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorItemFactory implements ViewHolderFactory<CardScanItem> {
    public final ActionListener listener;
    public final ThreadedImageLoader helper;

    public ErrorItemFactory(ActionListener listener, ThreadedImageLoader helper) {
        this.listener = listener;
        this.helper = helper;
    }

    @Override
    public final BaseViewHolder<CardScanItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardScanViewHolder(it, listener, helper);
    }
}
