/*
 * Shows the rewards store card list with an empty-state message, driven by RewardsStoreViewState.
 * The constructor wires the empty-state holder to dispatch InitialEvent and gives the list the
 * supplied CardGroupAdapter. Each render submits the state's items to that adapter and binds the
 * state's empty-state message. Unlike MyRewardsTabViewHolder, it takes no card router, so no
 * router callback is set here.
 */
package rewards4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentStoreTabBinding;
import app.rewards.detail.InitialEvent;
import app.rewards.detail.RewardsStoreViewState;
import ui.feed.CardGroupAdapter;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class StoreTabViewHolder extends BaseViewHolder {

    /**
     * Kept so render submits to the same adapter instance that the RecyclerView displays.
     */
    public final CardGroupAdapter adapter;
    public final BoundStateHolder<Object, ?> emptyStateBinder;

    public StoreTabViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, ViewStateFactory viewStateFactory, CardGroupAdapter cardGroupAdapter) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentStoreTabBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.adapter = cardGroupAdapter;
        LevelupEmptyState1Binding levelupEmptyState1Binding = ((LevelupFragmentStoreTabBinding) this.binding).emptyStateMessageContainer;
        Intrinsics.checkNotNullExpressionValue(levelupEmptyState1Binding, "binding.emptyStateMessageContainer");
        BoundStateHolder boundStateHolder = viewStateFactory.create(levelupEmptyState1Binding);
        // Only an InitialEvent from the empty-state view is dispatched; other events and null are
        // ignored.
        boundStateHolder.listener = new EventListener2<Object>() {
            @Override
            public final void onEvent(Object event) {
                InitialEvent initialEvent;
                if (event instanceof InitialEvent) {
                    initialEvent = (InitialEvent) event;
                } else {
                    initialEvent = null;
                }
                if (initialEvent != null) {
                    StoreTabViewHolder.this.dispatch(initialEvent);
                }
            }
        };
        this.emptyStateBinder = boundStateHolder;
        RecyclerView recyclerView = ((LevelupFragmentStoreTabBinding) this.binding).rewardList;
        recyclerView.setAdapter(cardGroupAdapter);
        // A null item animator disables RecyclerView item animations, so list changes show without
        // animation.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public final void render(Object state) {
        RewardsStoreViewState rewardsStoreViewState = (RewardsStoreViewState) state;
        Intrinsics.checkNotNullParameter(rewardsStoreViewState, "state");
        // The cast fails with ClassCastException for any other state type, and a null state fails
        // the not-null check.
        CardGroupAdapter.submitItems(this.adapter, rewardsStoreViewState.items, null, 2, null);
        this.emptyStateBinder.bind(rewardsStoreViewState.emptyStateMessage);
    }
}
