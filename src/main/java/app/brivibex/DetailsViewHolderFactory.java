/*
 * Creates punch card view holders for BriviBexPunchCardItem entries; LoyaltyItemFactoryBuilder
 * registers this factory. Each holder gets its own inner item factory, built from a new
 * BriviBexItemsBuilder over the shared image loader. Each holder also receives the shared
 * RecycledViewPool.
 */
package app.brivibex;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;

import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;

import java.util.Objects;

import loyalty3.BriviBexPunchCardItem;
import loyalty3.BriviBexPunchCardViewHolder;

import menu.BundleKeys;

import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsViewHolderFactory implements ViewHolderFactory<BriviBexPunchCardItem> {
    public final FlexImageLoader imageLoader;
    public final BriviBexModuleList modules;
    /**
     * The same pool goes to every punch card holder, so their inner RecyclerViews can reuse one
     * another's views.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public DetailsViewHolderFactory(BriviBexModuleList briviBexModuleList, FlexImageLoader flexImageLoader, RecyclerView.RecycledViewPool recycledViewPool) {
        this.modules = briviBexModuleList;
        this.imageLoader = flexImageLoader;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public BaseViewHolder<BriviBexPunchCardItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        BriviBexModuleList briviBexModuleList = this.modules;
        FlexImageLoader flexImageLoader = this.imageLoader;
        Objects.requireNonNull(briviBexModuleList);
        // A fresh BriviBexItemsBuilder per holder registers the header and spacer factories that
        // the holder's inner list uses.
        return new BriviBexPunchCardViewHolder(viewGroup, BundleKeys.itemViewHolderFactory(new BriviBexItemsBuilder(flexImageLoader)), this.recycledViewPool);
    }
}
