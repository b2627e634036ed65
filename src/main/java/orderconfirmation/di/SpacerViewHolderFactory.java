/*
 * Shared stateless factory that builds a TrackerHorizontalViewHolder for each
 * TrackerHorizontalItem row from the parent alone, with no image loader or listener. It is the
 * last pair ItemViewHolderRegistrar adds.
 */
package orderconfirmation.di;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.TrackerHorizontalItem;
import ui.feed.TrackerHorizontalViewHolder;
import ui.feed.ViewHolderFactory;

public final class SpacerViewHolderFactory implements ViewHolderFactory<TrackerHorizontalItem> {
    public static final SpacerViewHolderFactory instance = new SpacerViewHolderFactory();

    @Override
    public final BaseViewHolder<TrackerHorizontalItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TrackerHorizontalViewHolder(viewGroup);
    }
}
