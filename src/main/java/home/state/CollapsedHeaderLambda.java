/*
 * Action that ContentFeedBinder.render passes as the last argument to ExpandCollapseListener. It
 * puts the home feed into its compact look: it sets a toolbar title, turns off pull-to-refresh,
 * hides the header's status row and title, and shows the toolbar menu items. ExpandedChangeHandler
 * undoes each of these steps.
 */
package home.state;

import android.view.View;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupContentFeedHomeHeaderBinding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentContentFeedHomeBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsedHeaderLambda extends Lambda implements Function0 {
    public final ContentFeedBinder $tmp0;
    /**
     * Name taken from HomeViewState.name when render ran. Null selects the string resource title
     * instead.
     */
    public final String $title;

    public CollapsedHeaderLambda(ContentFeedBinder contentFeedBinder, String str) {
        super(0);
        this.$tmp0 = contentFeedBinder;
        this.$title = str;
    }

    @Override
    public final Object invoke() {
        ContentFeedBinder contentFeedBinder = this.$tmp0;
        String str = this.$title;
        LevelupFragmentContentFeedHomeBinding levelupFragmentContentFeedHomeBinding = (LevelupFragmentContentFeedHomeBinding) contentFeedBinder.binding;
        levelupFragmentContentFeedHomeBinding.collapsingToolbarLayoutParallax.collapsingToolbar.setTitle(str == null
                ? contentFeedBinder.context.getString(R.string.levelup_content_feed_header_collapsed_title)
                : str);
        // ExpandedChangeHandler turns refresh back on, so these two callbacks must stay paired or
        // the swipe gesture would stay off.
        levelupFragmentContentFeedHomeBinding.swipeRefresh.setEnabled(false);
        LevelupContentFeedHomeHeaderBinding levelupContentFeedHomeHeaderBinding = contentFeedBinder.headerBinding;
        View statusRoot = levelupContentFeedHomeHeaderBinding.headerStatus.rootView;
        Intrinsics.checkNotNullExpressionValue(statusRoot, "headerStatusLayout.root");
        statusRoot.setVisibility(View.GONE);
        View titleView = levelupContentFeedHomeHeaderBinding.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "headerTitle");
        titleView.setVisibility(View.GONE);
        // Passing true shows the toolbar's settings and locations items and hides the inline
        // menuContainer.
        contentFeedBinder.setMenuItemsVisible(true);
        return Unit.INSTANCE;
    }
}
