/*
 * Runs when the rewards app bar collapses. It moves the header title into the collapsing toolbar
 * and hides the large header title and subtitle. When the holder was built with the menu enabled,
 * it also shows the toolbar's settings item in place of the header menu.
 */
package rewards.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsedCallback extends FunctionReferenceImpl implements Function0 {
    public CollapsedCallback(Object receiver) {
        super(0, receiver, RewardsListViewHolder.class, "collapsed", "collapsed()V", 0);
    }

    @Override
    public final Object invoke() {
        RewardsListViewHolder rewardsListViewHolder = (RewardsListViewHolder) this.receiver;
        // Uses the title cached by the holder's last render; before any render this is an empty
        // string.
        rewardsListViewHolder.toolbarBinding.collapsingToolbar.setTitle(rewardsListViewHolder.toolbarTitle);
        View view = rewardsListViewHolder.headerBinding.title;
        Intrinsics.checkNotNullExpressionValue(view, "title");
        view.setVisibility(View.INVISIBLE);
        View view2 = rewardsListViewHolder.headerBinding.subtitle;
        Intrinsics.checkNotNullExpressionValue(view2, "subtitle");
        view2.setVisibility(View.INVISIBLE);
        if (rewardsListViewHolder.showMenu) {
            rewardsListViewHolder.setMenuVisible(true);
        }
        return Unit.INSTANCE;
    }
}
