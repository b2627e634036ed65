/*
 * Runs when the rewards app bar expands and reverses the collapsed state: the toolbar title is
 * blanked, and the large header title and subtitle become visible again.
 */
package rewards.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandedCallback extends FunctionReferenceImpl implements Function1 {
    public ExpandedCallback(Object receiver) {
        super(1, receiver, RewardsListViewHolder.class, "expanded", "expanded(Z)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        boolean z = (Boolean) o;
        RewardsListViewHolder rewardsListViewHolder = (RewardsListViewHolder) this.receiver;
        rewardsListViewHolder.toolbarBinding.collapsingToolbar.setTitle(" ");
        View view = rewardsListViewHolder.headerBinding.title;
        Intrinsics.checkNotNullExpressionValue(view, "title");
        view.setVisibility(View.VISIBLE);
        View view2 = rewardsListViewHolder.headerBinding.subtitle;
        Intrinsics.checkNotNullExpressionValue(view2, "subtitle");
        view2.setVisibility(View.VISIBLE);
        // The boolean argument blocks the menu swap. Only when it is false and the menu is enabled
        // does setMenuVisible(false) hide the toolbar item and show the header menu container
        // again.
        if (rewardsListViewHolder.showMenu && !z) {
            rewardsListViewHolder.setMenuVisible(false);
        }
        return Unit.INSTANCE;
    }
}
