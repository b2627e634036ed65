/*
 * Stateless factory that creates a BriviBexAnimationViewHolder for each BriviBexAnimationItem. The
 * holder needs only its parent view group, so LoyaltyItemFactoryBuilder registers one shared
 * INSTANCE.
 */
package app.brivibex;

import android.view.ViewGroup;

import loyalty3.BriviBexAnimationItem;
import loyalty3.BriviBexAnimationViewHolder;

import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleViewHolderFactory implements ViewHolderFactory<BriviBexAnimationItem> {
    public static final SimpleViewHolderFactory INSTANCE = new SimpleViewHolderFactory();

    @Override
    public BaseViewHolder<BriviBexAnimationItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new BriviBexAnimationViewHolder(viewGroup);
    }
}
