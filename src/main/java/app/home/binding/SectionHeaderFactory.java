/*
 * Creates HomeScreenItem row holders: every createViewHolder call returns a new
 * HomeScreenItemViewHolder on the given parent using the shared listener, and a null parent
 * throws.
 */
package app.home.binding;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import homescreen.HomeScreenItem;
import homescreen.HomeScreenItemViewHolder;

public final class SectionHeaderFactory implements ViewHolderFactory<HomeScreenItem> {
    
    public final ActionListener listener;
    
    public SectionHeaderFactory(ActionListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final BaseViewHolder<HomeScreenItem, ?> createViewHolder(ViewGroup it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new HomeScreenItemViewHolder(it, listener);
    }
    
}
