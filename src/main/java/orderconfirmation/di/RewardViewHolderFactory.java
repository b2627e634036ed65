/*
 * Shared stateless factory that wraps the parent ViewGroup in a new delivered-by view holder for
 * NullItem rows. ItemViewHolderRegistrar adds it as its first pair.
 */
package orderconfirmation.di;

import android.view.ViewGroup;

import app.deliveredby.DeliveredByGrubhubViewHolder;
import app.deliveredby.NullItem;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class RewardViewHolderFactory implements ViewHolderFactory<NullItem> {
    public static final RewardViewHolderFactory instance = new RewardViewHolderFactory();

    @Override
    public final BaseViewHolder<NullItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new DeliveredByGrubhubViewHolder(viewGroup);
    }
}
