/*
 * Creates the holder for a VerticalItemGroup: a VerticalItemGroupViewHolder whose child items come
 * from a nested item factory built by ScanTypeItemRegistration. Each holder gets its own
 * ThreadedImageLoader, backed by a fresh ResultCache and MemoryImageCache. The RecycledViewPool
 * and FlexImageLoader passed at construction are the same objects for every holder this factory
 * makes.
 */
package app.payscreen;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;
import cache.ResultCache;
import com.meldelia.levelup.core.ui.view.MemoryImageCache;
import com.meldelia.levelup.core.ui.view.ThreadedImageLoader;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.PayScreenModuleList;
import menu.BundleKeys;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ItemViewHolderFactory;
import ui.feed.VerticalItemGroup;
import ui.feed.VerticalItemGroupViewHolder;
import ui.feed.ViewHolderFactory;

import java.util.Objects;

public final class ModuleItemFactory implements ViewHolderFactory<VerticalItemGroup> {
    public final PayScreenModuleList modules;
    public final ActionListener listener;
    public final FlexImageLoader cache;
    /**
     * Shared by every group holder created here, so child views recycled in one group can be
     * reused by another.
     */
    public final RecyclerView.RecycledViewPool recycledPool;

    public ModuleItemFactory(PayScreenModuleList payScreenModuleList, ActionListener actionListener, FlexImageLoader flexImageLoader, RecyclerView.RecycledViewPool recycledViewPool) {
        this.modules = payScreenModuleList;
        this.listener = actionListener;
        this.cache = flexImageLoader;
        this.recycledPool = recycledViewPool;
    }

    @Override
    public final BaseViewHolder<VerticalItemGroup, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PayScreenModuleList payScreenModuleList = this.modules;
        ActionListener actionListener = this.listener;
        FlexImageLoader flexImageLoader = this.cache;
        PayScreenModuleList.Companion companion = PayScreenModuleList.Companion;
        // Throws NullPointerException when the module list is null, before any loader or holder is
        // built.
        Objects.requireNonNull(payScreenModuleList);
        ItemViewHolderFactory createItemFactory = BundleKeys.itemViewHolderFactory(new ScanTypeItemRegistration(actionListener, flexImageLoader, new ThreadedImageLoader(new ResultCache(), new MemoryImageCache())));
        RecyclerView.RecycledViewPool recycledViewPool = this.recycledPool;
        return new VerticalItemGroupViewHolder(it, null, createItemFactory, recycledViewPool);
    }
}
