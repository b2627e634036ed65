/*
 * Turns an app bar's scroll offset into expanded or collapsed callbacks. The shared BooleanRef
 * carries the state of the previous change between calls and back to whoever created it. The
 * expanded callback receives that previous state before it is overwritten.
 */
package app.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Listens to offset changes of an {@link AppBarLayout} and calls {@link #expanded} while it is not
 * fully collapsed, or {@link #collapsed} otherwise. {@link #lastChangeExpanded} holds the state of
 * the previous change.
 */
public final class ExpandCollapseListener implements AppBarLayout.OnOffsetChangedListener {

    public final BooleanRef lastChangeExpanded;

    public final AppBarLayout appBarLayout;
    public final Function1 expanded;

    public final Function0 collapsed;

    @Override
    public final void onOffsetChanged(final AppBarLayout layout, final int verticalOffset) {
        final BooleanRef lastChangeExpanded = this.lastChangeExpanded;

        final AppBarLayout appBarLayout = this.appBarLayout;
        final Function1 expanded = this.expanded;
        final Function0 collapsed = this.collapsed;
        final boolean isExpanded;

        // The offset runs from 0 down to minus the total scroll range. With a range of 200, offset
        // -200 gives 0 and calls collapsed, while -150 gives -50 and calls expanded.
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() != 0) {
            expanded.invoke(lastChangeExpanded.element);
            isExpanded = true;
        }
        else {
            collapsed.invoke();
            isExpanded = false;
        }
        lastChangeExpanded.element = isExpanded;
    }
    public ExpandCollapseListener(final BooleanRef lastChangeExpanded, final AppBarLayout appBarLayout, final Function1 expanded, final Function0 collapsed) {
        this.lastChangeExpanded = lastChangeExpanded;
        this.appBarLayout = appBarLayout;
        this.expanded = expanded;
        this.collapsed = collapsed;
    }
}
