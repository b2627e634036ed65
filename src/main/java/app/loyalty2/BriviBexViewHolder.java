/*
 * Binds the rewards screen's view state to a vertical list and a progress indicator. The
 * constructor inflates the layout binding, attaches the feed adapter, and routes events from the
 * navigation presenter into this holder's dispatch. render pushes the state's items into the
 * adapter and shows either the list or the spinner, never both. A nested item decoration stretches
 * the second row when exactly two rows are on screen.
 */
package app.loyalty2;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.databinding.LevelupFragmentBriviBexBinding;

import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;

import app.rewards7.RewardsEvent;
import app.rewards7.BriviBexViewState;

import navigation2.NavigationPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;
import app.ui.base2.AppUtils;

public final class BriviBexViewHolder extends BaseViewHolder<BriviBexViewState, RewardsEvent, LevelupFragmentBriviBexBinding> {
    /**
     * Kept from the constructor because render feeds each new item list through it; it may be null
     * as passed in.
     */
    public final FeedAdapter adapter;

    public BriviBexViewHolder(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @NotNull NavigationPresenter navigationPresenter, @Nullable FeedAdapter feedAdapter) {
        super((LevelupFragmentBriviBexBinding) AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentBriviBexBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(navigationPresenter, "actionRouter");
        this.adapter = feedAdapter;
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Orientation 1 is LinearLayoutManager's vertical value, and false keeps the layout
        // unreversed, so rows stack top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(feedAdapter);
        // Overwrites the presenter's callback, so events raised there reach listeners of this
        // holder through dispatch rather than through any earlier callback.
        navigationPresenter.callback = new EventListener2<RewardsEvent>() {
            @Override
            public final void onEvent(@NotNull RewardsEvent briviBexEvent) {
                Intrinsics.checkNotNullParameter(briviBexEvent, "it");
                BriviBexViewHolder.this.dispatch(briviBexEvent);
            }
        };
    }

    @Override
    public final void render(@NotNull BriviBexViewState briviBexViewState) {
        Intrinsics.checkNotNullParameter(briviBexViewState, "state");
        // Items are submitted on every render, including while loading, even though the list is
        // hidden then.
        FeedAdapter.submitItems$default(this.adapter, briviBexViewState.items, null, 2, null);
        LevelupFragmentBriviBexBinding binding = this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "briviBexRecyclerView");
        // 8 and 0 are View.GONE and View.VISIBLE; the list and the progress view take opposite
        // values, so exactly one shows.
        recyclerView.setVisibility(briviBexViewState.loading ? 8 : 0);
        View progressBar = binding.progress.getRoot();
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress.progress");
        progressBar.setVisibility(briviBexViewState.loading ? 0 : 8);
        binding.recyclerView.addItemDecoration(new FillHeightDecoration());
    }

    // With exactly two items, stretches the second one so both fill the list's height.
    public static final class FillHeightDecoration extends RecyclerView.ItemDecoration {
        /**
         * Example: a parent of height 1000 with children of 400 and 200 leaves 400 of slack, so
         * the second child's minimum becomes round((200 + 400) * 0.985) = 591. The slack is
         * negative when the children overflow, which lowers the minimum instead.
         */
        @Override
        public final void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(canvas, "c");
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            if (recyclerView.getChildCount() == 2) {
                int height = recyclerView.getHeight();
                View childAt = recyclerView.getChildAt(0);
                int height2 = height - childAt.getHeight();
                View childAt2 = recyclerView.getChildAt(1);
                int height3 = height2 - childAt2.getHeight();
                childAt2.setMinimumHeight(MathKt.roundToInt(((double) (childAt2.getHeight() + height3)) * 0.985d));
                return;
            }
            // With any other child count the decoration does nothing beyond the default drawing.
            super.onDraw(canvas, recyclerView, state);
        }
    }
}
