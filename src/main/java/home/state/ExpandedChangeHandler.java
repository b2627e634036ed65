/*
 * Function reference bound to a ContentFeedBinder, passed to ExpandCollapseListener by render.
 * invoke works directly on that receiver to restore the full header: it blanks the toolbar title,
 * turns refresh back on, shows the header title, and shows the status row only when its link has
 * text.
 */
package home.state;

import android.view.View;

import com.meldelia.levelup.ui.databinding.LevelupContentFeedHomeHeaderBinding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentContentFeedHomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandedChangeHandler extends FunctionReferenceImpl implements Function1 {
    public ExpandedChangeHandler(Object obj) {
        // The bound object becomes receiver, and invoke casts it back to ContentFeedBinder, so any
        // other object fails there.
        super(1, obj, ContentFeedBinder.class, "expanded", "expanded(Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        ContentFeedBinder contentFeedBinder = (ContentFeedBinder) this.receiver;
        LevelupFragmentContentFeedHomeBinding levelupFragmentContentFeedHomeBinding = (LevelupFragmentContentFeedHomeBinding) contentFeedBinder.binding;
        // A blank title replaces the name that CollapsedHeaderLambda may have set.
        levelupFragmentContentFeedHomeBinding.collapsingToolbarLayoutParallax.collapsingToolbar.setTitle(" ");
        levelupFragmentContentFeedHomeBinding.swipeRefresh.setEnabled(true);
        LevelupContentFeedHomeHeaderBinding levelupContentFeedHomeHeaderBinding = contentFeedBinder.headerBinding;
        View statusRoot = levelupContentFeedHomeHeaderBinding.headerStatus.rootView;
        Intrinsics.checkNotNullExpressionValue(statusRoot, "headerStatusLayout.root");
        CharSequence text = levelupContentFeedHomeHeaderBinding.headerStatus.link.getText();
        Intrinsics.checkNotNullExpressionValue(text, "headerStatusLayout.link.text");
        // Hide the status row when its link has no text
        statusRoot.setVisibility((text.length() != 0 ? 0 : 1) != 0 ? View.GONE : View.VISIBLE);
        View titleView = levelupContentFeedHomeHeaderBinding.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "headerTitle");
        titleView.setVisibility(View.VISIBLE);
        // Only a false argument hides the toolbar items and shows menuContainer. True leaves the
        // menu as it was.
        if (!zBooleanValue) {
            contentFeedBinder.setMenuItemsVisible(false);
        }
        return Unit.INSTANCE;
    }
}
