/*
 * View holder for the rewards status screen. It inflates the binding, attaches the given
 * CardGroupAdapter to the RecyclerView, and installs an observer on the ItemObserverHolder that
 * dispatches each RewardsAction from list items through this holder. render pushes the state's
 * items into that adapter and shows either the loading view or the list.
 */
package app.rewards5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.observers.ItemObserverHolder;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;

import com.meldelia.levelup.ui.databinding.LevelupFragmentRewardsStatusBinding;

import rewards3.RewardsAction;
import rewards3.RewardsStatusViewState;

import ui.feed.CardGroupAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class RewardsStatusViewHolder extends BaseViewHolder {
    public final CardGroupAdapter adapter;

    public RewardsStatusViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, ItemObserverHolder itemObserverHolder, CardGroupAdapter cardGroupAdapter) {
        // The binding is inflated inside the super call, before the null checks below run. A null
        // inflater therefore fails inside inflation rather than at its check.
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentRewardsStatusBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(itemObserverHolder, "actionRouter");
        this.adapter = cardGroupAdapter;
        RecyclerView recyclerView = ((LevelupFragmentRewardsStatusBinding) binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(this.adapter);
        // Assigning the field replaces any observer already on the holder, so only the most
        // recently built view holder receives the actions.
        itemObserverHolder.itemObserver = new EventListener2() {
            @Override
            public final void onEvent(Object o) {
                RewardsAction rewardsAction = (RewardsAction) o;
                Intrinsics.checkNotNullParameter(rewardsAction, "it");
                RewardsStatusViewHolder.this.dispatch(rewardsAction);
            }
        };
    }

    @Override
    public final void render(Object o) {
        RewardsStatusViewState rewardsStatusViewState = (RewardsStatusViewState) o;
        Intrinsics.checkNotNullParameter(rewardsStatusViewState, "state");
        // Items are submitted on every render, even while loading, so the list already holds them
        // when it becomes visible.
        CardGroupAdapter.submitItems(this.adapter, rewardsStatusViewState.items, null, 2, null);
        LevelupFragmentRewardsStatusBinding binding = (LevelupFragmentRewardsStatusBinding) this.binding;
        View progress = binding.loading.root;
        Intrinsics.checkNotNullExpressionValue(progress, "progress.progress");
        // 0 is View.VISIBLE and 8 is View.GONE. With loading true, the progress view shows and the
        // list is removed from layout; with loading false it is the reverse, so exactly one of the
        // two is shown.
        progress.setVisibility(rewardsStatusViewState.loading ? 0 : 8);
        View recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setVisibility(rewardsStatusViewState.loading ? 8 : 0);
    }
}
