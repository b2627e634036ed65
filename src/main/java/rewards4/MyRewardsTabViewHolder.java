/*
 * Shows a list of reward cards from RewardsAvailableViewState, with an empty-state message, and
 * turns user actions into RewardsAvailableEvent dispatches. The constructor inflates the tab
 * binding and connects both the empty-state holder and the card router to dispatch. It also hands
 * the list the given CardGroupAdapter. Each render pushes the state's items to that adapter and
 * its message to the empty-state holder.
 */
package rewards4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;
import rewards.ui.CardRewardRouter;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentMyRewardsTabBinding;
import ui.feed.CardGroupAdapter;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import rewards2.RewardsAvailableEvent;
import rewards2.RewardsAvailableViewState;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class MyRewardsTabViewHolder extends BaseViewHolder {

    public final CardGroupAdapter adapter;
    public final BoundStateHolder<Object, ?> emptyStateBinder;

    public MyRewardsTabViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, CardRewardRouter cardRewardRouter, ViewStateFactory viewStateFactory, CardGroupAdapter cardGroupAdapter) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentMyRewardsTabBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(cardRewardRouter, "actionRouter");
        // Kept so render submits to the same adapter instance that the RecyclerView below
        // displays.
        this.adapter = cardGroupAdapter;
        LevelupEmptyState1Binding levelupEmptyState1Binding = ((LevelupFragmentMyRewardsTabBinding) this.binding).emptyStateBinding;
        Intrinsics.checkNotNullExpressionValue(levelupEmptyState1Binding, "binding.emptyStateMessageContainer");
        BoundStateHolder boundStateHolder = viewStateFactory.create(levelupEmptyState1Binding);
        // The empty-state view can emit any event, but only RewardsAvailableEvent.Init is
        // dispatched; everything else, including null, is dropped.
        boundStateHolder.listener = new EventListener2<Object>() {
            @Override
            public final void onEvent(Object event) {
                RewardsAvailableEvent.Init init;
                if (event instanceof RewardsAvailableEvent.Init) {
                    init = (RewardsAvailableEvent.Init) event;
                } else {
                    init = null;
                }
                if (init != null) {
                    MyRewardsTabViewHolder.this.dispatch(init);
                }
            }
        };
        this.emptyStateBinder = boundStateHolder;
        RecyclerView recyclerView = ((LevelupFragmentMyRewardsTabBinding) this.binding).rewardList;
        recyclerView.setAdapter(cardGroupAdapter);
        // A null item animator turns off RecyclerView item animations, so list updates appear
        // without animated moves or fades.
        recyclerView.setItemAnimator(null);
        cardRewardRouter.setRewardCallback(new EventListener2() {
            @Override
            public final void onEvent(Object event) {
                // Every router event is cast to RewardsAvailableEvent, so another type throws
                // ClassCastException, and a null event fails the not-null check.
                RewardsAvailableEvent rewardsAvailableEvent = (RewardsAvailableEvent) event;
                Intrinsics.checkNotNullParameter(rewardsAvailableEvent, "it");
                MyRewardsTabViewHolder.this.dispatch(rewardsAvailableEvent);
            }
        });
    }

    @Override
    public final void render(Object state) {
        RewardsAvailableViewState rewardsAvailableViewState = (RewardsAvailableViewState) state;
        Intrinsics.checkNotNullParameter(rewardsAvailableViewState, "state");
        // Items go to the adapter before the empty-state message is bound, both taken from the
        // same state object.
        CardGroupAdapter.submitItems(this.adapter, rewardsAvailableViewState.items, null, 2, null);
        this.emptyStateBinder.bind(rewardsAvailableViewState.emptyStateMessage);
    }
}
