/*
 * Builds a SpacerViewHolder for each spacer item from the parent group alone. With no
 * collaborators the factory is stateless, and ItemViewHolderRegistrar2 registers its single shared
 * instance.
 */
package app.wallet;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

/**
 * Factory producing views for spacer items.
 */
public final class StaticItemViewHolderFactory implements ViewHolderFactory<SpacerItem> {
    public static final StaticItemViewHolderFactory INSTANCE = new StaticItemViewHolderFactory();

    public StaticItemViewHolderFactory() {
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent throws NullPointerException.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SpacerViewHolder(viewGroup);
    }
}
