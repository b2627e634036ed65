/*
 * Creates HomeScreenRewardItem row holders: each createViewHolder call returns a new
 * HomeScreenRewardViewHolder on the given parent with the shared listener; a null parent throws,
 * naming the parameter it.
 */
package app.home.binding;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import homescreen.HomeScreenRewardItem;
import homescreen.HomeScreenRewardViewHolder;

public final class SectionFooterFactory implements ViewHolderFactory<HomeScreenRewardItem> {
    
    public final ActionListener listener;
    
    public SectionFooterFactory(ActionListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final BaseViewHolder<HomeScreenRewardItem, ?> createViewHolder(ViewGroup it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new HomeScreenRewardViewHolder(it, listener);
    }
    
}
