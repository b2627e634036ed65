/*
 * Stateless factory that creates a new SpacerViewHolder for each SpacerItem;
 * PayScreenItemRegistration registers its single shared instance.
 */
package app.payscreen;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class EmptyItemFactory implements ViewHolderFactory<SpacerItem> {
    public static final EmptyItemFactory instance = new EmptyItemFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SpacerViewHolder(it);
    }
}
