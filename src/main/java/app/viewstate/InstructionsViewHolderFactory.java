/*
 * Builds an InstructionsViewHolder for each InstructionsItem row; one shared instance is
 * registered for InstructionsItem.class in ItemViewHolderRegistry.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.InstructionsItem;
import app.ixletra.completed.InstructionsViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class InstructionsViewHolderFactory implements ViewHolderFactory<InstructionsItem> {
    public static final InstructionsViewHolderFactory instance;

    static {
        InstructionsViewHolderFactory instructionsViewHolderFactory = new InstructionsViewHolderFactory();
        instance = instructionsViewHolderFactory;
    }

    @Override
    public final BaseViewHolder<InstructionsItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Rejects a null parent before constructing the holder, which needs only that parent.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new InstructionsViewHolder(viewGroup);
    }
}
