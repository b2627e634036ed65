/*
 * Creates shimmer-row view holders from the parent view group alone. One shared singleton suffices
 * because the factory holds no loader or listener.
 */
package app.menu.binding;

import android.view.ViewGroup;

import app.menu.ShimmerItem;
import app.menu.ShimmerViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionViewHolderFactory implements ViewHolderFactory<ShimmerItem> {
    public static final SuggestionViewHolderFactory INSTANCE = new SuggestionViewHolderFactory();

    @Override
    public final BaseViewHolder<ShimmerItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Null-checks the parent so the failure happens here, not inside ShimmerViewHolder.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new ShimmerViewHolder(viewGroup);
    }
}
